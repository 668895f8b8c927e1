// App class: a bound reference to a GalleryViewModel setter (what Kotlin compiles `vm::setX` to),
// invoked by the method name it was made for.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of the album screens' view-model method references ({@code FunctionReference},
 * {@code UnaryFunctionRef}, {@code MethodReference}, {@code BoundFunction}, {@code BinaryFunctionRef},
 * {@code GridSizeReference}): the callers build them as {@code new X(arity, vm, GalleryViewModel.class,
 * name, signature, flags, kind)}; {@code kind} only tells the call sites apart.
 */
public class GalleryViewModelReference extends FunctionReferenceImpl implements Function1, Function2 {
    public final int kind;

    public GalleryViewModelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    private GalleryViewModel viewModel() {
        return (GalleryViewModel) this.receiver;
    }

    @Override
    public Object invoke(Object value) {
        GalleryViewModel vm = viewModel();
        switch (getName()) {
            case "setGalleryGridSize":
                vm.setGalleryGridSize(((Number) value).intValue());
                break;
            case "setCollectionGroupByDate":
                vm.setCollectionGroupByDate(((Boolean) value).booleanValue());
                break;
            case "toggleAlbumPinned":
                vm.toggleAlbumPinned(((Number) value).longValue());
                break;
            case "moveAlbumToTrash":
                AlbumSupportKt.moveAlbumToTrash(vm, ((Number) value).longValue());
                break;
            default:
                throw new IllegalStateException("no one-argument view-model method " + getName());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (!"setAlbumCover".equals(getName())) {
            throw new IllegalStateException("no two-argument view-model method " + getName());
        }
        viewModel().setAlbumCover(((Number) first).longValue(), second == null ? null : ((Number) second).longValue());
        return Unit.INSTANCE;
    }
}
