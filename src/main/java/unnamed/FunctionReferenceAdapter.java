// App lambda: the editor's no-argument bound references to GalleryViewModel's editor members
// (EditorScreen): kind 7 undoEditor, 8 redoEditor, 9 closeEditor.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference whose receiver must be a GalleryViewModel. invoke uses kind to pick one static
 * GalleryViewModelEditor call.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * Arity, owner, name, signature and flags go to FunctionReferenceImpl unchanged. kind is kept
     * only to choose the target in invoke.
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // If the bound receiver is not a GalleryViewModel, this cast throws ClassCastException.
        GalleryViewModel vm = (GalleryViewModel) this.receiver;
        switch (kind) {
            case 7:
                GalleryViewModelEditor.undoEditor(vm);
                break;
            case 8:
                GalleryViewModelEditor.redoEditor(vm);
                break;
            case 9:
                GalleryViewModelEditor.closeEditor(vm);
                break;
            default:
                // Kinds other than 7, 8 and 9 throw when invoked, not when constructed.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
