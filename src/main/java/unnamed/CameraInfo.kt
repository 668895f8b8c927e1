package unnamed

/**
 * The camera card of the media details (ComposableContentLambda case 3): model, make (shown as a
 * badge), aperture, exposure time or else shutter speed, ISO, and lens; null when the EXIF lacks it.
 */
data class CameraInfo(
    @JvmField val model: String?,
    @JvmField val make: String?,
    @JvmField val aperture: String?,
    @JvmField val exposureTime: String?,
    @JvmField val shutterSpeed: String?,
    @JvmField val iso: String?,
    @JvmField val lens: String?,
)
