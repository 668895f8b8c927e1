// Holder for `ValueOrdering`, a name the recovered code calls only statically: its member is a one-line
// delegate to kotlin.comparisons.ComparisonsKt.compareValues.
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class ValueOrdering {
    private ValueOrdering() {
    }

    public static int compare(Comparable a, Comparable b) { return ComparisonsKt.compareValues(a, b); }
}
