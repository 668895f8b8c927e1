package unnamed;

public interface ItemArranger {
    void arrange(DensityScope densityScope, int total, int[] sizes, LayoutDirectionValue layoutDirectionValue, int[] positions);

    /**
     * Arrangers that don't override this report a weight of 0.
     */
    default float getWeight() {
        return 0.0f;
    }
}
