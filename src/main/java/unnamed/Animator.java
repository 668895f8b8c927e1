package unnamed;

/**
 * Only isReady, scale and run must be implemented; both flags default to true.
 */
public interface Animator {

    default boolean isEnabled() {
        return true;
    }

    default boolean isActive() {
        return true;
    }

    boolean isReady();

    float scale(float value);

    Object run(ux2 priority, sk1 block, fi0 continuation);
}
