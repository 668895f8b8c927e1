/*
 * Immutable header name and value. A null value throws NullPointerException, while the name is
 * stored unchecked.
 */
package unnamed;

/**
 * A header name and value pair.
 */
public final class HeaderEntry {
    public final String name;
    public final String value;

    public HeaderEntry(String name, String value) {
        this.name = name;
        if (value == null) throw new NullPointerException("value == null");
        this.value = value;
    }
}
