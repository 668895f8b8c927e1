/*
 * Single-method callback that takes a float array and an amount; it returns nothing, so any output
 * goes through the array or through other side effects.
 */
package unnamed;

public interface FloatTransformer {
    void transform(float[] values, float amount);
}
