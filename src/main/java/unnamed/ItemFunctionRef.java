// App lambda: the editor's "Add text" action (EditorScreen, kind 11): adds a text object with the
// editor's default text to the open photo edit.
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFunctionRef implements Function0 {
    /** The text a new text object starts with (EditorController.addEditorText's default). */
    static final String DEFAULT_TEXT = "Text";

    public final int kind;
    public final GalleryViewModel viewModel;
    public final Context context;

    public ItemFunctionRef(int kind, GalleryViewModel viewModel, Context context) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                GalleryViewModelEditor.addEditorText(viewModel, DEFAULT_TEXT);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
