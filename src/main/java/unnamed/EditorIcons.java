// App icons of the image editor: one ImageVector per tool and action, named for it (the editor draws
// them through Icon; the Compose stand-in keeps the name as the node's icon).
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class EditorIcons {
    private EditorIcons() {
    }

    private static ImageVector icon(String name) {
        return new ImageVector.Builder(name, 24f, 24f, 24f, 24f, Color.Unspecified, 5, false).build();
    }

    public static final ImageVector okIcon = icon("Editor.Ok");
    public static final ImageVector resetIcon = icon("Editor.Reset");
    public static final ImageVector cropIcon = icon("Editor.Crop");
    public static final ImageVector adjustIcon = icon("Editor.Adjust");
    public static final ImageVector filterIcon = icon("Editor.Filter");
    public static final ImageVector textIcon = icon("Editor.Text");
    public static final ImageVector imageIcon = icon("Editor.Image");
    public static final ImageVector stickerIcon = icon("Editor.Sticker");
    public static final ImageVector brushIcon = icon("Editor.Brush");
    public static final ImageVector rotateIcon = icon("Editor.Rotate");
    public static final ImageVector mirrorIcon = icon("Editor.Mirror");
    public static final ImageVector ratioIcon = icon("Editor.Ratio");

    /** The icon of an editor tool. */
    public static ImageVector forTool(EditorTool tool) {
        switch (tool) {
            case Crop: return cropIcon;
            case Adjust: return adjustIcon;
            case Filter: return filterIcon;
            case Text: return textIcon;
            case Image: return imageIcon;
            case Sticker: return stickerIcon;
            default: return brushIcon;
        }
    }
}
