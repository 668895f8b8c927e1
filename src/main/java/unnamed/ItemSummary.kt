package unnamed

/**
 * Totals of one album on the albums screens: the summed size of its media in bytes and the newest
 * dateModified among them (0 for an album without media). The "date" sort order ranks albums by
 * [date] (ReverseRankComparator kinds 0 and 1).
 */
data class ItemSummary(@JvmField val size: Long, @JvmField val date: Long)
