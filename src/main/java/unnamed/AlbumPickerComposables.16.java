package unnamed;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AlbumPickerComposables {

    public static final ConfigFlags readConfigFlags(MutableStateHolder2 mutableStateHolder2) {
        // The holder must hold ConfigFlags, otherwise this cast throws.
        return (ConfigFlags) mutableStateHolder2.getValue();
    }

    // Lower-cases the path, turns backslashes into slashes and drops trailing slashes.
    public static final String normalizePath(String str) {
        // The default locale makes the result device-dependent; under Turkish, "I" lowers to a
        // dotless i.
        String lowerCase = str.toLowerCase(Locale.getDefault());
        // Backslashes are replaced before trimming so trailing backslashes are dropped too;
        // "Dir\Sub\" becomes "dir/sub".
        return TextUtilsKt.trimEnd(lowerCase.replace('\\', '/'), '/');
    }

    // Returns the last non-blank segment of a slash-separated path, or "" if there is none.
    public static final String lastPathSegment(String str) {
        ArrayList segments = new ArrayList<>();
        for (Object segment : TextUtilsKt.split(str, new char[]{'/'})) {
            // Blank segments are skipped, so "a//b/" yields "b", while "/" or "" yields "".
            if (!TextUtilsKt.isBlank((String) segment)) {
                segments.add(segment);
            }
        }
        String str2 = (String) CollectionUtilsKt.lastOrNull(segments);
        return str2 == null ? "" : str2;
    }

    public static final List readItemList(MutableStateHolder2 mutableStateHolder2) {
        return (List) mutableStateHolder2.getValue();
    }

    // Keeps the items whose folder name matches that of the given item.
    public static final ArrayList filterSameFolder(List list, MediaItem mediaItem) {
        List<Object> arrayList = new ArrayList<>();
        for (Object obj : list) {
            if (normalizeFolderName((MediaItem) obj).equals(normalizeFolderName(mediaItem))) {
                arrayList.add(obj);
            }
        }
        return (ArrayList) arrayList;
    }
}
