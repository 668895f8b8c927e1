package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The app's outlined helpers for building keys and hashes. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Joins a prefix, a number and a suffix, as in {@code "widget_" + id + "."}. */
    public static String wrap(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class's hashCode: {@code (acc + hash(value)) * multiplier}, null adding 0. */
    public static int addString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixString(int acc, int multiplier, String value) {
        return addString(acc, multiplier, value);
    }

    public static int mixObject(int acc, int multiplier, Object value) {
        return addString(acc, multiplier, value);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return addBoolean(acc, multiplier, value);
    }

    /** The name SpacedAlignedArrangement.hashCode calls addBoolean under. */
    public static int combine(int acc, int multiplier, boolean value) { return addBoolean(acc, multiplier, value); }

    /** The name CommentFrame.hashCode calls addString under. */
    public static int combine(int acc, int multiplier, String value) { return addString(acc, multiplier, value); }

    /** The start of a data class's toString: the parts appended in order. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The end of a data class's toString: the last value and the closing text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    // Firebase encoders' field descriptors as R8 outlined them in the encoders' static blocks (the
    // descriptor names were stripped; the Protobuf property maps stay).

    /** FieldDescriptor.Builder.withProperty on a fresh builder: the value keyed by its annotation type (the class argument). */
    public static Map<Class<?>, Object> combine(Class<?> type, Annotation value) { Map<Class<?>, Object> properties = new HashMap<>(); properties.put(value.annotationType(), value); return properties; }

    /** Builds the descriptor of the properties so far and starts the next field's Protobuf property with its tag. */
    public static Protobuf mix(Map<Class<?>, Object> properties, int nextTag) { finish(properties); return AtProtobuf.builder().tag(nextTag).build(); }

    /** FieldDescriptor.Builder.build: the descriptor's unmodifiable copy of the properties. */
    public static Map<Class<?>, Object> finish(Map<Class<?>, Object> properties) { return Collections.unmodifiableMap(new HashMap<>(properties)); }

    public static Map<Class<?>, Object> describe(Class<?> type, Annotation value) { return combine(type, value); }
    public static Map<Class<?>, Object> withProperty(Class<?> type, Annotation value) { return combine(type, value); }
    public static Map<Class<?>, Object> withClass(Class<?> type, Annotation value) { return combine(type, value); }
    public static Map<Class<?>, Object> entryOf(Class<?> type, Annotation value) { return combine(type, value); }
    public static Map<Class<?>, Object> pairOf(Class<?> type, Annotation value) { return combine(type, value); }
    public static Protobuf tag(Map<Class<?>, Object> properties, int nextTag) { return mix(properties, nextTag); }
    public static Protobuf withIndex(Map<Class<?>, Object> properties, int nextTag) { return mix(properties, nextTag); }
    public static Map<Class<?>, Object> register(Map<Class<?>, Object> properties) { return finish(properties); }
    public static Map<Class<?>, Object> buildDescriptor(Map<Class<?>, Object> properties) { return finish(properties); }
    public static Map<Class<?>, Object> build(Map<Class<?>, Object> properties) { return finish(properties); }
    public static Map<Class<?>, Object> listOf(Map<Class<?>, Object> properties) { return finish(properties); }
    public static Map<Class<?>, Object> mapOf(Map<Class<?>, Object> properties) { return finish(properties); }
    public static Map<Class<?>, Object> withAnnotation(Class<?> type, Annotation value) { return combine(type, value); }
    public static Protobuf withTag(Map<Class<?>, Object> properties, int nextTag) { return mix(properties, nextTag); }
}
