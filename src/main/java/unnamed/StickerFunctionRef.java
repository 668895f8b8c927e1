// App lambda: the editor's reference to GalleryViewModel.updateEditorSticker (EditorScreen, kind 1).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Only kind 1 is handled. A reference built with any other kind throws IllegalStateException on
 * every call.
 */
public final class StickerFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public StickerFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // FunctionReferenceImpl keeps the bound receiver that invoke reads back, along with the
        // owner, name, signature and flags Kotlin uses for the reference's identity.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // The receiver must be a GalleryViewModel. Any other receiver fails here with
        // ClassCastException before the kind is checked.
        GalleryViewModel vm = (GalleryViewModel) this.receiver;
        switch (kind) {
            case 1:
                GalleryViewModelEditor.updateEditorSticker(vm, (StickerObject) arg);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
