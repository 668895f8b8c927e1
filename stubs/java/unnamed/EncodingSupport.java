// Holder for `EncodingSupport`, a name the recovered code calls only statically: Firebase encoders'
// field descriptors as R8 outlined them; canonical members on unnamed.HashCombiner (combine, mix, finish).
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import java.lang.annotation.Annotation;
import java.util.Map;

public final class EncodingSupport {
    private EncodingSupport() {
    }

    public static Map<Class<?>, Object> describe(Class<?> type, Annotation value) { return HashCombiner.combine(type, value); }

    public static Protobuf tag(Map<Class<?>, Object> properties, int nextTag) { return HashCombiner.mix(properties, nextTag); }

    public static Map<Class<?>, Object> finish(Map<Class<?>, Object> properties) { return HashCombiner.finish(properties); }
}
