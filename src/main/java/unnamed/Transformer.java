/*
 * Extends Converter with a single call mapping one value to another.
 */
package unnamed;

public interface Transformer
extends Converter {
    public Object transform(Object value);
}
