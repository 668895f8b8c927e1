/*
 * Exception carrying the details of a failed decoder set-up: message, cause, sample MIME type,
 * whether a secure decoder was required, optional codec info and a diagnostic string. The short
 * constructor derives all of these from a format and an error code, then delegates to the full
 * one.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class DecoderInitException extends Exception {
    public final String diagnosticInfo;
    public final String mimeType;
    public final MediaCodecInfo codecInfo;
    public final boolean secureDecoderRequired;

    /**
     * Builds the diagnostic string from the sign and magnitude of the error code, so -5 ends in
     * neg_5 and 42 ends in 42. codecInfo is left null, and the MIME type is taken from
     * format.sampleMimeType.
     */
    public DecoderInitException(TrackFormat format, MediaCodecUtil.DecoderQueryException cause, boolean secureDecoderRequired, int errorCode) {
        this("Decoder init failed: [" + errorCode + "], " + format, cause, format.sampleMimeType, secureDecoderRequired, null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
    }

    public DecoderInitException(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, MediaCodecInfo codecInfo, String diagnosticInfo) {
        super(message, cause);
        this.mimeType = mimeType;
        this.secureDecoderRequired = secureDecoderRequired;
        this.codecInfo = codecInfo;
        this.diagnosticInfo = diagnosticInfo;
    }
}
