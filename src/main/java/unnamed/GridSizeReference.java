// App class: a GalleryViewModel method reference made by the album screens (see GalleryViewModelReference).
package unnamed;

public final class GridSizeReference extends GalleryViewModelReference implements FunctionRef, FunctionHandle {
    public GridSizeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
