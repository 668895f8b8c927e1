// Stand-in for Coil 3's DataSource (Coil is not served here): where fetched image data came from.
package coil3.decode;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
