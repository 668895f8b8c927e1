// Holder for `EncodingErrors`, a name the recovered code calls only statically: Firebase encoders'
// "no encoder" failure; canonical member StringFormatter.noEncoderFor.
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class EncodingErrors {
    private EncodingErrors() {
    }

    public static EncodingException unsupported(Object value) { return StringFormatter.noEncoderFor(value); }
}
