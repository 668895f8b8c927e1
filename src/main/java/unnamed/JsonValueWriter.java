/*
 * Serializes objects to JSON through Android's JsonWriter and serves as both the object and the
 * value encoder context passed to registered encoders. encodeValue picks a representation by
 * runtime type. Encoders call back into add and encodeField to write their fields, so nested
 * objects recurse through this same writer. Most writes call ensureActive first, which throws when
 * the active flag is false.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    /**
     * Encoders looked up by exact class; their output is wrapped in a JSON object.
     */
    public final Map objectEncoders;
    /**
     * Value encoders, also looked up by exact class, write a bare value with no surrounding
     * object.
     */
    public final Map valueEncoders;
    /**
     * Used for any class that has no registered encoder and is not an enum; its output is wrapped
     * in a JSON object.
     */
    public final Encoder fallbackEncoder;
    /**
     * When true, null-valued fields are left out entirely; when false they are written as JSON
     * null.
     */
    public final boolean skipNulls;
    public final boolean active;

    public JsonValueWriter(
            Writer out,
            Map objectEncoders,
            Map valueEncoders,
            Encoder fallbackEncoder,
            boolean skipNulls) {
        this.active = true;
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    /** Encodes a value inline inside an array or a field. */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        // Type checks run in a fixed order: null, Number, arrays, collections, maps, object
        // encoders, value encoders, enums, then the fallback. So any Number is written as a plain
        // number even if an encoder is registered for its class.
        if (obj == null) {
            writer.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            writer.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            // A byte array becomes a single Base64 string instead of a JSON array of numbers.
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                ensureActive();
                writer.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            writer.beginArray();
            // Primitive arrays are written element by element, while Number[] and other object
            // arrays recurse through encodeValue so each element gets the same dispatch. An empty
            // array gives [].
            if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                for (int item : ints) writer.value(item);
            } else if (obj instanceof long[]) {
                long[] longs = (long[]) obj;
                for (long item : longs) {
                    ensureActive();
                    writer.value(item);
                }
            } else if (obj instanceof double[]) {
                double[] doubles = (double[]) obj;
                for (double item : doubles) writer.value(item);
            } else if (obj instanceof boolean[]) {
                boolean[] bools = (boolean[]) obj;
                for (boolean item : bools) writer.value(item);
            } else if (obj instanceof Number[]) {
                Number[] nums = (Number[]) obj;
                for (Number item : nums) encodeValue(item);
            } else {
                Object[] values = (Object[]) obj;
                for (Object item : values) encodeValue(item);
            }
            writer.endArray();
        } else {
            // Collections become JSON arrays in iteration order, each element encoded recursively.
            if (obj instanceof Collection) {
                Collection<?> values = (Collection<?>) obj;
                writer.beginArray();
                Iterator<?> it = values.iterator();
                while (it.hasNext()) {
                    encodeValue(it.next());
                }
                writer.endArray();
                return this;
            }
            if (obj instanceof Map) {
                Map<?, ?> map2 = (Map<?, ?>) obj;
                writer.beginObject();
                for (Map.Entry<?, ?> entry : map2.entrySet()) {
                    Object key = entry.getKey();
                    // Map values go through encodeField and so follow the skipNulls rule. A key
                    // that is not a String fails the cast and is rethrown as EncodingException
                    // naming the key and its class.
                    try {
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e2) {
                        throw new EncodingException(String.format(
                                "Only String keys are currently supported in maps, got %s of type %s instead.",
                                key,
                                key.getClass()), e2);
                    }
                }
                writer.endObject();
                return this;
            } else {
                Class<?> klass = obj.getClass();
                // Lookup uses the exact runtime class, so a subclass of a registered type does not
                // match and falls through to the later checks.
                BaseEncoder unsafeEncoder = (Encoder) this.objectEncoders.get(klass);
                if (unsafeEncoder != null) {
                    writer.beginObject();
                    unsafeEncoder.encode(obj, this);
                    writer.endObject();
                } else {
                    BaseEncoder unsafeVEncoder = (ValueEncoder) this.valueEncoders.get(klass);
                    if (unsafeVEncoder != null) {
                        unsafeVEncoder.encode(obj, this);
                    } else {
                        // Enums with no registered encoder are written as their constant name.
                        if (obj instanceof Enum) {
                            String name = ((Enum<?>) obj).name();
                            ensureActive();
                            writer.value(name);
                            return this;
                        }
                        writer.beginObject();
                        this.fallbackEncoder.encode(obj, this);
                        writer.endObject();
                    }
                }
            }
        }
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Writes the field name, then the long; skipNulls does not apply because a primitive
        // cannot be null.
        String name = field.name;
        ensureActive();
        JsonWriter writer = this.writer;
        writer.name(name);
        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureActive();
        this.writer.value(value);
        return this;
    }

    /** Encodes and writes out the given field and value pair. */
    public final JsonValueWriter encodeField(Object obj, String name) throws IOException {
        // With skipNulls, a null value writes neither the name nor a value, so the field is
        // absent; without it, the name is written followed by null.
        if (this.skipNulls) {
            if (obj == null) {
                return this;
            }
            ensureActive();
            this.writer.name(name);
            return encodeValue(obj);
        }
        ensureActive();
        this.writer.name(name);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        return encodeValue(obj);
    }

    /**
     * Called before writes; throws the illegal-state error with this message when active is false.
     */
    public final void ensureActive() {
        if (!this.active) {
            CoroutineErrors.illegalState("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Object-valued fields go through encodeField, so they follow the skipNulls rule.
        encodeField(value, field.name);
        return this;
    }
}
