// Holder for `MapCapacity`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's MapsKt.mapCapacity.
package unnamed;

import kotlin.collections.MapsKt;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static int capacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
    public static int capacityFor(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
    public static int forSize(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
