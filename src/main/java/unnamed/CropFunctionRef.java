// App lambda: the editor's crop references to GalleryViewModel (EditorScreen), called with the
// transform and the ratio: kind 2 updateEditorCrop, 3 commitEditorCropPreview.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference bound to a GalleryViewModel receiver; kind picks which editor helper the
 * two arguments go to.
 */
public final class CropFunctionRef extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public CropFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transform, Object ratio) {
        // The bound receiver must be a GalleryViewModel, or this cast fails on each invoke.
        GalleryViewModel vm = (GalleryViewModel) this.receiver;
        switch (kind) {
            case 2:
                GalleryViewModelEditor.updateEditorCrop(vm, (ImageTransform) transform, (CropRatio) ratio);
                break;
            case 3:
                GalleryViewModelEditor.commitEditorCropPreview(vm, (ImageTransform) transform, (CropRatio) ratio);
                break;
            // Kinds other than 2 and 3 throw, so the reference must be built with one of them.
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
