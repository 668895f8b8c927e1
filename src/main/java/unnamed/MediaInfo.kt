@file:JvmName("MediaInfoKt")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.location.Geocoder
import android.media.MediaMetadataRetriever
import java.util.Locale

// The details sheet's field readers (MediaSearchJob #11): EXIF fields of a photo, stream fields of a
// video, and the place of a location.

fun lensModel(exif: ExifReader): String? = exif.getAttribute("LensModel")?.trim()?.ifEmpty { null }

/** The original capture time ("2024:05:01 10:20:30"), else the file's EXIF time. */
fun dateTaken(exif: ExifReader): String? =
    (exif.getAttribute("DateTimeOriginal") ?: exif.getAttribute("DateTime"))?.trim()?.ifEmpty { null }

fun whiteBalance(exif: ExifReader): String? = when (exif.getInt(-1, "WhiteBalance")) {
    0 -> "Auto white balance"
    1 -> "Manual white balance"
    else -> null
}

/** Bit 0 of the EXIF Flash tag: the flash fired. */
fun hasFlashFired(exif: ExifReader): Boolean = exif.getInt(0, "Flash") and 1 != 0

/** An HDR capture, as the file name tells ("..._HDR.jpg", "hdr10"). */
fun isHdrCapable(item: MediaItem2): Boolean = item.name.contains("hdr", ignoreCase = true)

/** The GPS position of a photo, with its place name when the geocoder knows it. */
fun gpsLocation(exif: ExifReader, context: Context): GeoLocation? {
    val location = try {
        GeoLocation(
            ExifReader.convertCoordinate(exif.getAttribute("GPSLatitude"), exif.getAttribute("GPSLatitudeRef")),
            ExifReader.convertCoordinate(exif.getAttribute("GPSLongitude"), exif.getAttribute("GPSLongitudeRef")),
            null,
        )
    } catch (e: IllegalArgumentException) {
        return null
    }
    return resolveLocation(location, context)
}

/** "4032 × 3024 (12.2 MP)"; null without a size. */
fun formatResolution(width: Int, height: Int): String? {
    if (width <= 0 || height <= 0) return null
    val megapixels = width.toLong() * height / 1_000_000.0
    return String.format(Locale.US, "%d × %d (%.1f MP)", width, height, megapixels)
}

/** The video codec from the container's MIME type (video/avc -> H.264 ...). */
fun codecName(item: MediaItem2, retriever: MediaMetadataRetriever): String? {
    val mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: item.mimeType
    return when (mime.lowercase(Locale.ROOT)) {
        "video/avc" -> "H.264"
        "video/hevc" -> "H.265"
        "video/av01" -> "AV1"
        "video/x-vnd.on2.vp9" -> "VP9"
        "video/x-vnd.on2.vp8" -> "VP8"
        "video/mp4v-es" -> "MPEG-4"
        "video/3gpp" -> "H.263"
        else -> mime.substringAfter('/').uppercase(Locale.ROOT).ifEmpty { null }
    }
}

/** Whether the video has sound: "Audio" when it has an audio track, else null. */
fun audioCodec(retriever: MediaMetadataRetriever): String? =
    if (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes") "Audio" else null

/** The ISO 6709 location of a video ("+37.4219-122.0840/"). */
fun locationOf(retriever: MediaMetadataRetriever): GeoLocation? {
    val text = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION) ?: return null
    val match = Regex("([+-]\\d+(?:\\.\\d+)?)([+-]\\d+(?:\\.\\d+)?)").find(text) ?: return null
    return GeoLocation(match.groupValues[1].toDouble(), match.groupValues[2].toDouble(), null)
}

/** The place name of a location through the platform geocoder; the location as it is without one. */
@Suppress("DEPRECATION")
fun resolveLocation(location: GeoLocation, context: Context): GeoLocation {
    if (!Geocoder.isPresent()) return location
    return try {
        val address = Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        val name = address?.let { listOfNotNull(it.locality, it.adminArea, it.countryName).distinct().joinToString(", ") }
        if (name.isNullOrEmpty()) location else location.copy(placeName = name)
    } catch (e: Exception) {
        location
    }
}

/** Numbers in the details sheet: at most two decimals, trailing zeros dropped (29.97, 30). */
object FormatUtils {
    @JvmStatic
    fun format(value: Float): String =
        java.math.BigDecimal(value.toDouble()).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
