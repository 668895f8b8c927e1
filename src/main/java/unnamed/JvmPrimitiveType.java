/*
 * Holds one shared PrimitiveJvmType instance for each of the eight JVM primitive kinds and renders
 * any instance of this type as text through TypeMappers.render.
 */
package unnamed;

public abstract class JvmPrimitiveType {

    public static final PrimitiveJvmType booleanType = new PrimitiveJvmType(PrimitiveKind.BOOLEAN);
    public static final PrimitiveJvmType charType = new PrimitiveJvmType(PrimitiveKind.CHAR);
    public static final PrimitiveJvmType byteType = new PrimitiveJvmType(PrimitiveKind.BYTE);
    public static final PrimitiveJvmType shortType = new PrimitiveJvmType(PrimitiveKind.SHORT);
    public static final PrimitiveJvmType intType = new PrimitiveJvmType(PrimitiveKind.INT);
    public static final PrimitiveJvmType floatType = new PrimitiveJvmType(PrimitiveKind.FLOAT);
    public static final PrimitiveJvmType longType = new PrimitiveJvmType(PrimitiveKind.LONG);
    public static final PrimitiveJvmType doubleType = new PrimitiveJvmType(PrimitiveKind.DOUBLE);

    /**
     * The text form is produced by TypeMappers, so its format is controlled there rather than
     * here.
     */
    @Override
    public final String toString() {
        return TypeMappers.render(this);
    }
}
