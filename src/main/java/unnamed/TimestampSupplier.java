/*
 * Layout modifier that returns the source's timestamp and passes along its fixed useOffset flag.
 */
package unnamed;

public final class TimestampSupplier implements LayoutModifier {
    public final TimestampSource source;
    public final boolean useOffset;

    public TimestampSupplier(TimestampSource source, boolean useOffset) {
        this.source = source;
        this.useOffset = useOffset;
    }

    @Override
    public final long getTimestamp() {
        return this.source.timestamp(useOffset);
    }
}
