package unnamed;

/**
 * A pair of a descriptor and its flags.
 */
public final class ConfigPair {
    public final DescriptorEntry descriptor;
    public final DescriptorFlags proto;

    /**
     * Both fields are stored as given, and neither is checked for null.
     */
    public ConfigPair(DescriptorEntry descriptor, DescriptorFlags proto) {
        this.descriptor = descriptor;
        this.proto = proto;
    }
}
