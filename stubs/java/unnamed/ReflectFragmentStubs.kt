// Stand-in for kotlin-reflect's internal annotation-loading types (a library fragment merged into
// AiIndexRepository: its AnnotationLoader role; no job reaches it). Only the members called there.
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's AnnotationAndConstantLoader. */
interface AnnotationLoader {
    fun loadClassAnnotations(container: ClassContainer): List<*>

    fun loadCallableAnnotations(container: OwnerContainer, proto: ProtoMessage, kind: Int): List<*>?

    fun loadPropertyConstant(container: OwnerContainer, proto: PropertyProto, expectedType: TypeRef): Any?

    fun loadAnnotationDefaultValue(container: OwnerContainer, proto: PropertyProto, expectedType: TypeRef): Any?

    fun loadBackingFieldAnnotations(container: OwnerContainer, proto: PropertyProto): List<*>

    fun loadDelegateFieldAnnotations(container: OwnerContainer, proto: PropertyProto): List<*>

    fun loadExtensionReceiverAnnotations(container: OwnerContainer, proto: ProtoMessage, kind: Int): List<*>?

    fun loadEnumEntryAnnotations(container: OwnerContainer, proto: EnumEntryProto): List<*>

    fun loadValueParameterAnnotations(container: OwnerContainer, callable: ProtoMessage, kind: Int, index: Int, proto: ValueParameterProto): List<*>

    fun loadTypeAnnotations(proto: TypeProto, nameResolver: StringTable): List<*>

    fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: StringTable): List<*>
}

/** A protobuf-lite message (MessageLite / ExtendableMessage). */
interface ProtoMessage {
    fun hasExtension(extension: Any?): Boolean

    fun getExtension(extension: Any?): Any?
}

interface ConstructorProto : ProtoMessage

interface FunctionProto : ProtoMessage

interface PropertyProto : ProtoMessage

interface TypeProto : ProtoMessage

interface TypeParameterProto : ProtoMessage

interface EnumEntryProto : ProtoMessage

interface ValueParameterProto : ProtoMessage

/** ProtoBuf.Annotation. */
interface AnnotationProto {
    val id: Int
    val arguments: List<*>
}

/** ProtoBuf.Annotation.Argument. */
interface ArgumentProto {
    val nameId: Int
    val value: AnnotationArgValue
}

/** ProtoBuf.Annotation.Argument.Value. */
interface AnnotationArgValue {
    val flags: Int
    val type: ArgValueType
    val intValue: Long
    val floatValue: Float
    val doubleValue: Double
    val stringValue: Int
    val classId: Int
    val enumValueId: Int
    val annotation: AnnotationProto
    val elements: List<*>
    val dimensionCount: Int
}

/** ProtoBuf.Annotation.Argument.Value.Type. */
enum class ArgValueType { BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY }

/** The NameResolver of a proto file. */
interface StringTable {
    fun getString(index: Int): String

    fun getClassId(index: Int): Any
}

/** ProtoContainer: where a member's proto comes from. */
interface OwnerContainer {
    val nameResolver: StringTable
}

/** ProtoContainer.Class. */
interface ClassContainer : OwnerContainer {
    val classProto: ProtoMessage
}

/** The protobuf extensions that carry annotations (SerializerExtensionProtocol). */
interface AnnotationExtensions {
    val constructorAnnotation: Any?
    val classAnnotation: Any?
    val functionAnnotation: Any?
    val propertyAnnotation: Any?
    val propertyGetterAnnotation: Any?
    val propertySetterAnnotation: Any?
    val enumEntryAnnotation: Any?
    val compileTimeValue: Any?
    val parameterAnnotation: Any?
    val typeAnnotation: Any?
    val typeParameterAnnotation: Any?
}

/** KotlinType. */
interface TypeRef {
    fun constructorRef(): TypeConstructorRef
}

/** TypeConstructor. */
interface TypeConstructorRef {
    fun declaration(): Any?
}

/** ModuleDescriptor. */
interface ModuleScope {
    fun builtIns(): BuiltIns

    fun findClass(classId: Any, missingClasses: MissingClasses): ClassDescriptorRef
}

/** KotlinBuiltIns. typeOf gives the type of a deserialized constant. */
interface BuiltIns {
    fun anyType(): TypeRef

    fun arrayElementType(arrayType: TypeRef): TypeRef

    fun typeOf(value: ConstValue): TypeRef

    fun isBuiltInClass(descriptor: ClassDescriptorRef, fqName: String): Boolean
}

/** NotFoundClasses. */
interface MissingClasses

/** ClassDescriptor. */
interface ClassDescriptorRef {
    val module: ModuleScope

    fun constructors(): Collection<*>

    fun defaultType(): TypeRef

    fun isError(): Boolean

    fun kindOrdinal(): Int
}

/** ClassConstructorDescriptor. */
interface ConstructorRef {
    fun valueParameters(): List<*>
}

/** ValueParameterDescriptor. */
interface ParameterRef {
    val name: Name
    val type: TypeRef
}

/** AnnotationDescriptorImpl. */
class AnnotationInstance(val type: TypeRef, val allValueArguments: Map<*, *>, val source: Any)

/** SourceElement. */
object SourceElements {
    @JvmField
    val NONE = Any()
}

/** Flags.IS_UNSIGNED and the other boolean flag fields. */
object ProtoFlags {
    class BooleanFlag(private val offset: Int) {
        fun get(flags: Int): Boolean = (flags shr offset) and 1 != 0
    }

    @JvmField
    val IS_UNSIGNED = BooleanFlag(0)
}

/** The protobuf getExtensionOrNull helper. */
object ProtoExtensions {
    @JvmStatic
    fun getExtensionOrNull(proto: ProtoMessage, extension: Any?): Any? =
        if (proto.hasExtension(extension)) proto.getExtension(extension) else null
}

/** NameResolver.getClassId. */
object ClassIds {
    @JvmStatic
    fun get(nameResolver: StringTable, index: Int): Any = nameResolver.getClassId(index)
}

/** findNonGenericClassAcrossDependencies. */
object ClassLookup {
    @JvmStatic
    fun findClass(module: ModuleScope, classId: Any, missingClasses: MissingClasses): ClassDescriptorRef =
        module.findClass(classId, missingClasses)
}

/** ErrorUtils.isError. */
object ErrorTypes {
    @JvmStatic
    fun isError(descriptor: ClassDescriptorRef): Boolean = descriptor.isError()
}

/** DescriptorUtils kind check: the class kind's 1-based ordinal. */
object ClassKinds {
    @JvmStatic
    fun matches(descriptor: ClassDescriptorRef, kind: Int): Boolean = descriptor.kindOrdinal() + 1 == kind
}

/** KotlinBuiltIns.isConstructedFromGivenClass. */
object BuiltInTypes {
    @JvmStatic
    fun isClass(descriptor: ClassDescriptorRef, fqName: String): Boolean =
        descriptor.module.builtIns().isBuiltInClass(descriptor, fqName)
}

/** StandardNames.FqNames. */
object BuiltInNames {
    const val CLASS_REFERENCE = "kotlin.reflect.KClass"
}

/** KotlinTypeChecker.DEFAULT.equalTypes. */
object TypeEquality {
    /**
     * Compares the two types with ==, while KotlinTypeChecker.DEFAULT.equalTypes checks types
     * structurally, so in this stub two distinct objects for the same type count as different.
     */
    @JvmStatic
    fun same(a: TypeRef, b: TypeRef): Boolean = a == b
}

/** The when-mapping of AnnotatedCallableKind (kind is the 1-based enum index). */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(kind: Int): Int = kind - 1
}

/** ConstantValue and its kinds. */
abstract class ConstValue(open val value: Any?) {
    /**
     * Every kind here asks builtIns().typeOf for its type, while in kotlin-reflect each
     * ConstantValue subclass supplies its own getType, for example an IntValue gives the built-in
     * int type.
     */
    fun typeIn(module: ModuleScope): TypeRef = module.builtIns().typeOf(this)
}

class UnsignedConst(value: Any) : ConstValue(value)

class ByteConst(value: Byte) : ConstValue(value)

class CharConst(value: Char) : ConstValue(value)

class ShortConst(value: Short) : ConstValue(value)

class IntConst(value: Int) : ConstValue(value)

class LongConst(value: Long) : ConstValue(value)

class PrimitiveConst(value: Any) : ConstValue(value)

class StringConst(value: String) : ConstValue(value)

class ClassConst(classId: Any, val arrayDimensions: Int) : ConstValue(classId)

class EnumConst(val enumClassId: Any, val enumEntryName: Name) : ConstValue(enumClassId to enumEntryName)

class AnnotationConst(value: Any) : ConstValue(value)

abstract class ArrayConstBase(override val value: List<*>) : ConstValue(value)

class ArrayConst(value: List<*>, val type: TypeRef) : ArrayConstBase(value)

class ErrorConst(val message: String) : ConstValue(message)
