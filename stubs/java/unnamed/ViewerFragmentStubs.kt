// Stand-in for the library fragments merged into the viewer file MediaDetailsKt.kt that no job reaches:
// kotlin-reflect's DescriptorFactory types (property accessors, enum members, receiver parameters) and
// Compose foundation's text-cursor geometry. Plain holders of what the merged code builds and reads.
package unnamed

/** kotlin-reflect Name. */
class NameRef private constructor(val asString: String) {
    override fun toString() = asString
    companion object {
        @JvmStatic fun identifier(name: String) = NameRef(name)
    }
}

/** kotlin-reflect Annotations. */
interface AnnotationsRef
/** kotlin-reflect SourceElement. */
interface SourceRef
/** kotlin-reflect DescriptorVisibility. */
class VisibilityRef(val name: String)
/** kotlin-reflect KotlinType. */
interface KotlinTypeRef
/** kotlin-reflect TypeConstructor. */
interface TypeConstructorValue
/** kotlin-reflect TypeAttributes. */
object TypeAttributesRef { @JvmField val EMPTY = Any() }

/** kotlin-reflect CallableDescriptor (kind, containing declaration). */
interface CallableRef {
    fun kind(): Int
    fun containing(): Any?
}
/** kotlin-reflect CallableDescriptor that owns receiver parameters. */
interface CallableOwner
/** kotlin-reflect PropertyDescriptor. */
interface PropertyRef : CallableOwner {
    fun source(): SourceRef?
    fun visibility(): VisibilityRef
    fun modality(): Int
    val type: KotlinTypeRef
}
/** kotlin-reflect ClassDescriptor. */
interface ClassRef : CallableOwner {
    fun source(): SourceRef
    fun typeConstructor(): TypeConstructorValue
    fun defaultType(): KotlinTypeRef
}

/** kotlin-reflect Annotations.EMPTY. */
object SentinelObject { @JvmField val EMPTY_ANNOTATIONS: AnnotationsRef = object : AnnotationsRef {} }
/** kotlin-reflect DescriptorVisibilities. */
object Visibilities { @JvmField val PUBLIC = VisibilityRef("public") }
/** kotlin-reflect StandardNames. */
object NameConstants {
    @JvmField val ENTRIES = NameRef.identifier("entries")
    @JvmField val VALUE_OF = NameRef.identifier("valueOf")
    @JvmField val VALUES = NameRef.identifier("values")
}
/** kotlin-reflect StandardNames.FqNames.enumEntries. */
object KnownNames { @JvmField val ENTRIES_NAME = "kotlin.enums.EnumEntries"; @JvmField val ENUM_ENTRIES: Any = ENTRIES_NAME }

/** kotlin-reflect DescriptorUtils: module of a descriptor and kind tests. */
object DescriptorLookup {
    @JvmStatic fun moduleOf(descriptor: Any?): Any? = descriptor
    @JvmStatic fun isKindOf(descriptor: Any?, kind: Int): Boolean = descriptor is CallableRef && descriptor.kind() == kind
}

/** kotlin-reflect builtIns of a descriptor. */
interface BuiltInsRef {
    fun stringType(): KotlinTypeRef
    fun arrayType(element: KotlinTypeRef): KotlinTypeRef
}
object BuiltInsLookup { @JvmStatic fun builtIns(descriptor: Any?): BuiltInsRef = descriptor as BuiltInsRef }

/** kotlin-reflect TypeProjectionImpl. */
class TypeProjectionImpl(val type: KotlinTypeRef)

/** kotlin-reflect KotlinTypeFactory.simpleType. */
class SimpleTypeRef(val attributes: Any, val constructor: TypeConstructorValue, val arguments: List<*>, val nullable: Boolean) : KotlinTypeRef
object TypeFactory {
    @JvmStatic fun simpleType(attributes: Any, constructor: TypeConstructorValue, arguments: List<*>, nullable: Boolean): KotlinTypeRef =
        SimpleTypeRef(attributes, constructor, arguments, nullable)
}

/** kotlin-reflect receiver values. */
class ContextReceiverValue(val owner: CallableOwner, val type: KotlinTypeRef, val label: NameRef)
class ExtensionReceiverValue(val owner: CallableOwner, val type: KotlinTypeRef)

/** kotlin-reflect ReceiverParameterDescriptorImpl. */
class ReceiverParameterImpl(val owner: CallableOwner, val value: Any, val annotations: AnnotationsRef?, val name: NameRef?) {
    constructor(owner: CallableOwner, value: Any, annotations: AnnotationsRef?) : this(owner, value, annotations, null)
}

/** kotlin-reflect ValueParameterDescriptorImpl. */
class ValueParameterImpl(val owner: Any?, val original: Any?, val index: Int, val annotations: AnnotationsRef, val name: NameRef, val type: KotlinTypeRef,
    val declaresDefault: Boolean, val isCrossinline: Boolean, val isNoinline: Boolean, val varargElementType: KotlinTypeRef?, val source: SourceRef)

/** kotlin-reflect PropertyGetterDescriptorImpl. */
class GetterImpl(val property: PropertyRef, val annotations: AnnotationsRef?, val modality: Int, val visibility: VisibilityRef?, val isDefault: Boolean,
    val isExternal: Boolean, val isInline: Boolean, val kind: Int, val original: Any?, val source: SourceRef?) {
    var returnType: KotlinTypeRef? = null
        private set
    fun setReturnType(type: KotlinTypeRef?) { returnType = type }
}

/** kotlin-reflect PropertySetterDescriptorImpl. */
class SetterImpl(val property: PropertyRef, val annotations: AnnotationsRef?, val modality: Int, val visibility: VisibilityRef?, val isDefault: Boolean,
    val isExternal: Boolean, val isInline: Boolean, val kind: Int, val original: Any?, val source: SourceRef?) {
    var parameter: ValueParameterImpl? = null
    companion object {
        @JvmStatic fun createParameter(setter: SetterImpl, type: KotlinTypeRef, annotations: AnnotationsRef?): ValueParameterImpl =
            ValueParameterImpl(setter, null, 0, annotations ?: SentinelObject.EMPTY_ANNOTATIONS, NameRef.identifier("<set-?>"), type,
                false, false, false, null, setter.source ?: object : SourceRef {})
    }
}

/** kotlin-reflect PropertyDescriptorImpl. */
class PropertyImpl private constructor(val owner: ClassRef, private val modalityValue: Int, private val visibilityValue: VisibilityRef,
    val isVar: Boolean, val name: NameRef, val kind: Int, private val sourceValue: SourceRef) : PropertyRef {
    override fun source(): SourceRef? = sourceValue
    override fun visibility(): VisibilityRef = visibilityValue
    override fun modality(): Int = modalityValue
    override val type: KotlinTypeRef
        get() = checkNotNull(returnType()) { "type not set" }
    var getter: GetterImpl? = null
    private var typeValue: KotlinTypeRef? = null
    fun initialize(getter: GetterImpl?, setter: SetterImpl?, backingField: Any?, delegateField: Any?) { this.getter = getter }
    fun setType(type: KotlinTypeRef, typeParameters: List<*>, dispatchReceiver: Any?, extensionReceiver: Any?, contextReceivers: List<*>) {
        this.typeValue = type
    }
    fun returnType(): KotlinTypeRef? = typeValue
    companion object {
        @JvmStatic fun create(owner: ClassRef, modality: Int, visibility: VisibilityRef, isVar: Boolean, name: NameRef, kind: Int, source: SourceRef) =
            PropertyImpl(owner, modality, visibility, isVar, name, kind, source)
    }
}

/** kotlin-reflect SimpleFunctionDescriptorImpl. */
class FunctionImpl private constructor(val owner: ClassRef, val name: NameRef, val kind: Int, val source: SourceRef) {
    var valueParameters: List<*> = emptyList<Any>()
        private set
    var returnType: KotlinTypeRef? = null
        private set
    var visibility: VisibilityRef? = null
        private set
    fun initialize(extensionReceiver: Any?, dispatchReceiver: Any?, contextReceivers: List<*>, typeParameters: List<*>, valueParameters: List<*>,
        returnType: KotlinTypeRef, modality: Int, visibility: VisibilityRef): FunctionImpl {
        this.valueParameters = valueParameters
        this.returnType = returnType
        this.visibility = visibility
        return this
    }
    companion object {
        @JvmStatic fun create(owner: ClassRef, name: NameRef, kind: Int, source: SourceRef) = FunctionImpl(owner, name, kind, source)
    }
}

/** Compose foundation text: a layout rectangle (pixels). */
class RectValue(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object { @JvmField val ZERO = RectValue(0f, 0f, 0f, 0f) }
}
/** Compose foundation text: the offset mapping between the original and the transformed text. */
interface OffsetMappingValue { fun originalToTransformed(offset: Int): Int }
/** Compose foundation text: TransformedText. */
class TransformedTextValue(@JvmField val text: CharSequence, @JvmField val offsetMapping: OffsetMappingValue)
/** Compose foundation text: the layout result's cursor rectangle. */
interface TextLayoutValue { fun getCursorRect(offset: Int): RectValue }
/** Compose foundation text: the default cursor width (2 dp). */
object CursorMetrics { @JvmField val WIDTH: Float = 2.0f }

/** kotlin-reflect findClassAcrossModuleDependencies (module, classId): the class the module resolves, or null. */
fun ClassLookup.findClass(module: Any?, classId: Any): ClassRef? = (module as? ModuleClasses)?.findClass(classId)
/** A module that resolves class ids to class descriptors. */
interface ModuleClasses { fun findClass(classId: Any): ClassRef? }
