/*
 * Holds one shared default EncoderConfig, built with the argument 0.
 */
package unnamed;

public abstract class EncoderDefaults {
    public static final EncoderConfig DEFAULT_CONFIG = new EncoderConfig(0);
}
