/*
 * A mutable box for one value of any type, null until assigned.
 */
package unnamed;

public final class ValueHolder<StoredValue> {
    public StoredValue value;
}
