/*
 * Pairs a long, micros, with a valid flag; DEFAULT is a shared instance whose flag is false.
 */
package unnamed;

public final class TimeSpan
{
    public static final TimeSpan DEFAULT;
    public final long micros;
    public final boolean valid;
    
    static {
        DEFAULT = new TimeSpan(-9223372036854775807L, false);
    }
    
    public TimeSpan(final long micros, final boolean valid) {
        this.micros = micros;
        this.valid = valid;
    }
}
