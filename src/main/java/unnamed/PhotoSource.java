package unnamed;

/** Where a photo widget takes its pictures from: nothing yet, picked photos, or albums and groups. */
public enum PhotoSource {
    None,
    Photos,
    Albums
}
