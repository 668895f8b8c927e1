package unnamed;

/**
 * The crop overlay's measured size (an IntSize: width in the high 32 bits, height in the low ones),
 * which the overlay's gesture keeps current for CropDragHandler.
 */
public final class SizedNode {
    public long size;
}
