// MediaInfoKt.cameraModel as MediaSearchJob (#11, the details loader) calls it: the viewer's own
// cameraModel in MediaDetailsKt.kt does the work. Part of the MediaInfoKt facade (MediaInfo.kt).
@file:JvmName("MediaInfoKt")
@file:JvmMultifileClass

package unnamed

/** Camera make and model joined ("Google Pixel 7"), or null when the EXIF names neither. */
@JvmName("cameraModel")
fun cameraModelOf(exif: ExifReader): String? = cameraModel(exif)
