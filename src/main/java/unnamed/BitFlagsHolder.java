/*
 * Splits the two lowest bits of flags into final booleans, each true when its bit is clear.
 */
package unnamed;

public abstract class BitFlagsHolder {
    public final boolean notFlag1;
    public final boolean notFlag2;

    public BitFlagsHolder(int flags) {
        boolean notFlag1 = (flags & 1) == 0;
        boolean notFlag2 = (flags & 2) == 0;
        this.notFlag1 = notFlag1;
        this.notFlag2 = notFlag2;
    }
}
