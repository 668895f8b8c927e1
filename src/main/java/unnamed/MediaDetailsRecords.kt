// The viewer details sheet's records and EXIF reader (moved here from src/viewer-pending/unnamed/ViewerPlayerParts.kt
// so that MediaSearchJob #11, which builds them, compiles).
package unnamed

import android.media.ExifInterface
import java.io.InputStream

/** A place: coordinates and, once reverse-geocoded, its name. */
data class GeoLocation(@JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField val placeName: String?) {
    /** The place name under the name ComposableContentLambda (case 2) reads. */
    @JvmField val name: String? = placeName
}

/** A face or object label with its kind ("Face" / "Object") and confidence (0..100). */
data class TaggedLabel(@JvmField val kind: String, @JvmField val score: Int, @JvmField val label: String)

/**
 * EXIF of an image through android.media.ExifInterface. Missing numbers read as NaN (doubles) or the given
 * default (ints); convertCoordinate turns a "deg/1,min/1,sec/100" value and its N/S/E/W reference into
 * signed decimal degrees.
 */
class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun getAttribute(tag: String): String? = exif.getAttribute(tag)
    fun getAttributeDouble(tag: String): Double = exif.getAttributeDouble(tag, Double.NaN)
    fun getAttributeInt(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
    fun getDouble(tag: String): Double = getAttributeDouble(tag)
    fun getInt(defaultValue: Int, tag: String): Int = getAttributeInt(defaultValue, tag)

    companion object {
        @JvmStatic
        fun convertCoordinate(value: String?, ref: String?): Double {
            require(value != null && ref != null) { "missing coordinate" }
            val parts = value.split(',')
            require(parts.size == 3) { "bad coordinate $value" }
            fun rational(text: String): Double {
                val pair = text.trim().split('/')
                return if (pair.size == 2) pair[0].toDouble() / pair[1].toDouble() else pair[0].toDouble()
            }
            val degrees = rational(parts[0]) + rational(parts[1]) / 60.0 + rational(parts[2]) / 3600.0
            return when (ref.uppercase()) {
                "S", "W" -> -degrees
                "N", "E" -> degrees
                else -> throw IllegalArgumentException("bad reference $ref")
            }
        }
    }
}

/**
 * An image's details as the details sheet shows them (MediaSearchJob's #11 builds it as ExifInfo):
 * aperture, camera, exposure bias, ISO, focal length, lens, date taken, white balance, colour space,
 * location and HDR. The (mask, hdr) form leaves every text empty.
 */
class ImageDetails(
    @JvmField val aperture: String?, cameraModel: String?, @JvmField val exposureBias: String?, @JvmField val iso: String?,
    @JvmField val focalLength: String?, @JvmField val lens: String?, @JvmField val dateTaken: String?, @JvmField val whiteBalance: String?,
    @JvmField val colorSpace: String?, @JvmField val location: GeoLocation?, @JvmField val hdr: Boolean,
) {
    /** The camera's make and model; empty when the EXIF names neither. */
    @JvmField val cameraModel: String = cameraModel ?: ""

    constructor(mask: Int, hdr: Boolean) : this(null, null, null, null, null, null, null, null, null, null, hdr)
}

/** A video's details: resolution, frame rate, codec, HDR, colour standard, audio codec and location. */
class VideoDetails(
    @JvmField val resolution: String?, @JvmField val frameRate: String?, @JvmField val codec: String?, @JvmField val hdr: String?,
    @JvmField val colorStandard: String?, @JvmField val audioCodec: String?, @JvmField val location: GeoLocation?,
) {
    constructor(resolution: String?, mask: Int) : this(resolution, null, null, null, null, null, null)
}
