package unnamed

/**
 * One image found by the AI learning scan: its fingerprint ("dateModified:size") and the fingerprint
 * stored with its index record (null when it has none, or when learning is forced).
 */
data class MediaImageEntry(
    @JvmField val mediaId: Long,
    @JvmField val displayName: String,
    @JvmField val albumName: String,
    @JvmField val mimeType: String,
    @JvmField val fingerprint: String,
    @JvmField val indexedFingerprint: String?,
)
