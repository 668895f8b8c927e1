// Holder for `k32`, R8's name for firebase-encoders-json's JsonDataEncoderBuilder, read only
// statically: `o` is its default fallback encoder, which fails for a type with no registered encoder
// (canonical member StringFormatter.noEncoderFor).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class k32 {
    private k32() {
    }

    public static final ObjectEncoder<Object> o = (value, context) -> { throw StringFormatter.noEncoderFor(value); };
}
