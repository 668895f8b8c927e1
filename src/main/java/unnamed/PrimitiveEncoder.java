/*
 * Writes a String or a Boolean straight into a ValueEncoderContext, with the shared STRING_ENCODER
 * and BOOLEAN_ENCODER instances selecting the branch by kind.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {
    public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);
    /**
     * 0 writes strings; every other value takes the Boolean branch.
     */
    public final int kind;

    public PrimitiveEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0: {
                String value = (String) obj;
                ValueEncoderContext context = (ValueEncoderContext) obj2;
                ObjectEncoder defaultEncoder = k32.o;
                context.add(value);
                return;
            }
            default: {
                Boolean value = (Boolean) obj;
                ValueEncoderContext context = (ValueEncoderContext) obj2;
                ObjectEncoder defaultEncoder = k32.o;
                // Unboxing makes a null Boolean throw NullPointerException here; a value of the
                // wrong type fails earlier with ClassCastException.
                context.add(value.booleanValue());
                return;
            }
        }
    }
}
