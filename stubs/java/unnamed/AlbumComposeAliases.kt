// Stand-in names for Jetpack Compose and Kotlin-stdlib calls as the recovered albums screens
// (AlbumPickerComposables.java) name them: R8-merged helper classes with no library counterpart of
// their own. Every member is a one-line delegate to the canonical stand-in or library member;
// nothing here has behaviour of its own.
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Composer helpers the compiler inlines: key-hash update, node ends, a string read in its own group. */
object StringFormatter {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        Updater.updateCompositeKeyHash(hash, composer, value, setter as Function2<Any?, Any?, kotlin.Unit>)
    @JvmStatic fun applyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun setCompositeKey(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun endNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first); composer.end(second); composer.end(third)
    }
    @JvmStatic fun getTitle(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources_androidKt.stringResource(id, inner, 0)
        composer.end(isNode)
        return text
    }
    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean) = getTitle(composer, key, id, inner, isNode)
    @JvmStatic fun groupedStringResource(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean) = getTitle(composer, key, id, inner, isNode)
    @JvmStatic fun stringInGroup(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean) = getTitle(composer, key, id, inner, isNode)
    // Names SearchComponents calls: updateCompositeKey = Updater.updateCompositeKeyHash; endGroups closes three groups.
    @JvmStatic fun updateCompositeKey(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endNode(composer, first, second, third)
}

/** ComposedModifierKt.materialize. */
object ModifierUtils { @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materialize(composer, modifier) }
object ModifierMaterializer { @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materialize(composer, modifier) }
object ModifierResolver { @JvmStatic fun applyModifier(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materialize(composer, modifier) }

/** Intrinsics.areEqual and stringResource (merged into one class by R8). */
object CommonUtils {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = StringResources_androidKt.stringResource(id, composer, 0)
    @JvmStatic fun stringResourceFormatted(id: Int, args: Array<Any?>, composer: Composer): String =
        StringResources_androidKt.stringResource(id, args, composer, 0)
}
object ComposeUtils {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = StringResources_androidKt.stringResource(id, composer, 0)
}

/** StringsKt.isBlank/trim and Material3 Text (merged by R8). */
object Texts {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer, changed, changed1, defaults)
}

/** Material3 Text. */
object TextComposables {
    @JvmStatic fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer, changed, changed1, defaults)
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            style, composer, changed, changed1, defaults)
}

/** CollectionsKt helpers: firstOrNull, and plus of two lists into a new ArrayList. */
object IterableExtensions {
    @JvmStatic fun firstOrNull(items: Iterable<*>): Any? = items.firstOrNull()
    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): java.util.ArrayList<Any?> =
        java.util.ArrayList<Any?>(first).apply { addAll(second) }
}
object CollectionUtilsKt {
    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): java.util.ArrayList<Any?> = IterableExtensions.plus(first, second)
    @JvmStatic fun first(items: Iterable<*>): Any? = items.first()
    @JvmStatic fun firstOrNull(items: Iterable<*>): Any? = items.firstOrNull()
    @JvmStatic fun lastOrNull(items: List<*>): Any? = items.lastOrNull()
    @JvmStatic fun sortedWith(items: Iterable<*>, comparator: Comparator<*>): List<Any?> = (items as Iterable<Any?>).sortedWith(comparator as Comparator<Any?>)
    @JvmStatic fun toList(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()
}
object Lists {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)
    @JvmStatic fun listOf(item: Any?): List<Any?> = java.util.Collections.singletonList(item)
}

/** Modifier.clip and RoundedCornerShape(dp). */
object ClipModifiers { @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = ClipKt.clip(modifier, shape) }
object CornerShapes { @JvmStatic fun rounded(size: Float): Shape = RoundedCornerShapeKt.RoundedCornerShape(size) }

/** MaterialTheme.colorScheme / typography, and LocalColorScheme. */
object ThemeAccess {
    @JvmStatic fun colors(composer: Composer): ColorScheme = composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
    @JvmStatic fun typography(composer: Composer): Typography = composer.consume(TypographyKt.LocalTypography) as Typography
}
object LocalColors {
    @JvmField val current = ColorSchemeKt.LocalColorScheme
    @JvmField val localColorScheme = ColorSchemeKt.LocalColorScheme
}
