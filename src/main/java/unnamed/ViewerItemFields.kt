// MediaItem2 fields under the names the viewer (MediaDetailsKt.kt) reads them.
package unnamed

/** The file name (MediaStore DISPLAY_NAME). */
val MediaItem2.displayName: String get() = name

/** Photo or video. */
val MediaItem2.mediaType: MediaType get() = type

/** When the item was taken, in seconds since the epoch (the item's DATE_ADDED). */
val MediaItem2.dateTaken: Long get() = dateAdded
