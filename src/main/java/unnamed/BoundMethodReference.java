package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument view-model method (Kotlin's {@code viewModel::method}),
 * chosen by kind. Its kinds are numbered apart from ActionCallback's (ActionCallback's kind 5 is the
 * editor tool), so the two stay separate classes. Kinds:
 * 5 - GalleryViewModel.setGalleryGridSize(Int): the create-album photo picker's grid size.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 5:
                ((GalleryViewModel) this.receiver).setGalleryGridSize(((Number) argument).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
