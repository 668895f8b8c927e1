// App lambda: the editor's one-argument references to GalleryViewModel's text, image and sticker
// members (EditorScreen): kind 22 updateEditorText, 23 deleteEditorText, 24 updateEditorImage,
// 25 deleteEditorImage, 26 installTelegramStickerPack, 27 deleteTelegramStickerPack,
// 28 addEditorSticker.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards a one-argument call on the bound receiver to one of GalleryViewModelEditor's editor
 * members, chosen by kind, casting the argument to that member's parameter type.
 */
public final class EditorFunctionRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the target member; only 22 through 28 are handled.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * invoke reads.
     */
    public EditorFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // The bound receiver must be a GalleryViewModel, or this cast throws ClassCastException.
        GalleryViewModel vm = (GalleryViewModel) this.receiver;
        switch (kind) {
            case 22:
                GalleryViewModelEditor.updateEditorText(vm, (TextObject) arg);
                break;
            case 23:
                GalleryViewModelEditor.deleteEditorText(vm, (String) arg);
                break;
            case 24:
                GalleryViewModelEditor.updateEditorImage(vm, (ImageObject) arg);
                break;
            case 25:
                GalleryViewModelEditor.deleteEditorImage(vm, (String) arg);
                break;
            case 26:
                GalleryViewModelEditor.installTelegramStickerPack(vm, (String) arg);
                break;
            case 27:
                GalleryViewModelEditor.deleteTelegramStickerPack(vm, (String) arg);
                break;
            case 28:
                GalleryViewModelEditor.addEditorSticker(vm, (Sticker) arg);
                break;
            // Any other kind throws instead of silently doing nothing.
            default:
                throw new IllegalStateException("kind " + kind);
        }
        // Each handled kind drops its target's result and returns Unit.
        return Unit.INSTANCE;
    }
}
