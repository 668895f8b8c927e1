package unnamed

/**
 * Reads the album covers stored under "album_cover_media_ids": a string set of "albumId:mediaId"
 * entries (album 12 with cover 345 is "12:345"). Entries that are not two numbers are skipped; a
 * missing set gives an empty map; for a repeated album id the later entry wins.
 */
object IdOrderParser {
    @JvmStatic
    fun parse(entries: Set<*>?): Map<Long, Long> {
        if (entries == null) return emptyMap()
        val covers = LinkedHashMap<Long, Long>()
        for (entry in entries) {
            val parts = (entry as? String)?.split(':') ?: continue
            if (parts.size != 2) continue
            val albumId = parts[0].trim().toLongOrNull() ?: continue
            val mediaId = parts[1].trim().toLongOrNull() ?: continue
            covers[albumId] = mediaId
        }
        return covers
    }
}
