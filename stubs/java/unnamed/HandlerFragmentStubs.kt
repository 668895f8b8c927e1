// Stand-in for kotlin-reflect's descriptor-builder and class-lookup types, emoji2's EditText helper
// types (EmojiTextWatcher, EmojiEditableFactory) and Compose's TextUnit bit helpers (library
// fragments merged into MatroskaElementHandler that no job reaches). Only the members called there.
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.unit.TextUnit
import kotlin.reflect.jvm.internal.impl.name.Name

// --- kotlin-reflect ---

/** FunctionDescriptor.CopyBuilder. */
interface DescriptorBuilder {
    fun setOwner(owner: DeclarationOwner): DescriptorBuilder
    fun keepSourceElement(): DescriptorBuilder
    fun build(): FunctionSymbol
    fun setValueParameters(parameters: List<*>): DescriptorBuilder
    fun markSignatureChanged(): DescriptorBuilder
    fun setReturnType(type: TypeRef): DescriptorBuilder
    fun dropOriginalInParts(): DescriptorBuilder
    fun setVisibility(visibility: VisibilityKind): DescriptorBuilder
    fun setModality(modality: Int): DescriptorBuilder
    fun setDispatchReceiver(receiver: ReceiverParam?): DescriptorBuilder
    fun setName(name: Name): DescriptorBuilder
    fun hideForSignatureClash(): DescriptorBuilder
    fun setKind(kind: Int): DescriptorBuilder
    fun hideForResolution(): DescriptorBuilder
    fun withoutTypeSubstitution(): DescriptorBuilder
    fun setAnnotations(annotations: AnnotationSet): DescriptorBuilder
    fun keepOverrides(): DescriptorBuilder
}

/** DeclarationDescriptor (the owner of a copied function). */
interface DeclarationOwner

/** FunctionDescriptor. */
interface FunctionSymbol

/** An error (placeholder) function descriptor, whose copy builder returns itself. */
interface PlaceholderFunction : FunctionSymbol

/** DescriptorVisibility. */
interface VisibilityKind

/** ReceiverParameterDescriptor. */
interface ReceiverParam

/** Annotations. */
interface AnnotationSet

/** A declaration descriptor and its original. */
interface DescriptorRef {
    fun original(): DescriptorRef
}

/** The class's type constructor: its supertypes. */
interface ClassTypeConstructor {
    fun supertypes(): Collection<TypeRef>
}

/** MemberScope lookups. */
interface MemberScopeRef {
    fun findClassifier(name: Name, location: Int): Any?

    fun findClass(name: Name, ref: JavaClassRef): ResolvedClass?
}

/** ClassDescriptor. */
interface ResolvedClass : DescriptorRef {
    fun typeConstructor(): ClassTypeConstructor

    fun innerClassesScope(): MemberScopeRef?
}

/** ClassId: its package. */
class ClassIdRef(private val packageFqName: String) {
    fun packageName(): String = packageFqName
}

/** ReflectJavaClass: a Java class seen by kotlin-reflect. */
class JavaClassRef(@JvmField val klass: Class<*>) {
    fun classId(): ClassIdRef = ClassIdRef(klass.`package`?.name ?: "")
}

/** A package fragment's scopes. */
class FragmentScopes(@JvmField val memberScope: MemberScopeRef)

/** LazyJavaPackageFragment: its scopes and the class files by name. */
interface PackageFragment {
    val scopes: FragmentScopes
    val classFiles: Map<String, *>
}

/** PackageFragmentProvider. */
interface PackageFragmentLookup {
    fun findPackage(packageName: String): PackageFragment?
}

/** A mapped class of the supertype walk. */
interface MappedClass

/** Maps a class descriptor to its mapped class, or null. */
interface ClassMapper {
    fun map(klass: ResolvedClass): MappedClass?
}

/** DFS.Neighbors. */
interface NeighborProvider {
    fun neighbors(current: Any?): Iterable<*>
}

/** The type's constructor (the name the merged class calls). */
fun TypeRef.typeConstructor(): TypeConstructorRef = constructorRef()

/** The declaration of a type constructor, when it is a descriptor. */
fun TypeConstructorRef.declarationDescriptor(): DescriptorRef? = declaration() as? DescriptorRef

// --- consumers ---

/** Consumer. */
interface ValueConsumer {
    fun accept(value: Any?)
}

/** What a consumer hands its values to. */
interface ValueHandler {
    fun handle(value: Any?)
}

/** A small growable buffer of the given initial capacity. */
class CompactBuffer(capacity: Int) {
    @JvmField
    var items = arrayOfNulls<Any>(capacity)
}

// --- emoji2 ---

/** EmojiTextWatcher: re-processes emoji after text changes. */
class EditTextWatcher(@JvmField val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

/** EmojiEditTextHelper's internal state: the view and its watcher. */
class EditTextWatcherHolder {
    @JvmField
    var state: EditText? = null

    @JvmField
    var evt: EditTextWatcher? = null
}

/** EmojiEditableFactory: editables that keep DynamicLayout's change watcher. */
class WatcherEditableFactory : Editable.Factory() {
    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        @Volatile
        var instance: WatcherEditableFactory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}

/** EmojiTextViewHelper over a TextView. */
class TextViewHelper(@JvmField val textView: TextView)

// --- Compose TextUnit ---

/** TextUnit's packed type bits and value. */
object TextUnitBits {
    @JvmStatic
    fun typeOf(value: Long): Long = value and 0xFF00000000L

    @JvmStatic
    fun valueOf(value: Long): Float = TextUnit.getValue(value)
}

/** TextUnitType comparison. */
object TextUnitKind {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
