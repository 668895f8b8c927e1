package unnamed

/**
 * One image found by the AI learning scan (MediaImageSyncRunner): its learning key ("8:id:date
 * modified:size" and whether embeddings, labels and people are learned) and the key stored with its
 * index record (null when it has none, or when learning is forced).
 */
data class MediaImageEntry(
    @JvmField val mediaId: Long,
    @JvmField val displayName: String,
    @JvmField val albumName: String,
    @JvmField val mimeType: String,
    @JvmField val fingerprint: String,
    @JvmField val indexedFingerprint: String?,
)
