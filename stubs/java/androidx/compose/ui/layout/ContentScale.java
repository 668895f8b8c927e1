// Stand-in for Jetpack Compose UI's ContentScale and its Companion values (not served here).
package androidx.compose.ui.layout;

public final class ContentScale {
    public static final ContentScale Crop = new ContentScale("Crop");
    public static final ContentScale Fit = new ContentScale("Fit");
    public static final ContentScale FillBounds = new ContentScale("FillBounds");
    public static final ContentScale FillWidth = new ContentScale("FillWidth");
    public static final ContentScale FillHeight = new ContentScale("FillHeight");
    public static final ContentScale Inside = new ContentScale("Inside");
    public static final ContentScale None = new ContentScale("None");

    // Names other recovered files read (ContentScales).
    public static final ContentScale crop = Crop, CROP = Crop, FIT = Fit;

    public final String name;

    private ContentScale(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
