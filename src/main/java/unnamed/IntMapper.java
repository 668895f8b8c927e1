/*
 * Declares a one-method contract that turns any object into an int.
 */
package unnamed;

public abstract interface IntMapper {
    int toInt(Object value);
}
