/*
 * Draws Compose surfaces. Border and BorderWithShape fill in defaulted parameters from the
 * defaults bit mask and add their own elevation to the one already provided through
 * contentColorProvider. They then provide the content color and the summed elevation to a
 * composable lambda built around SurfaceContent or ClickableSurfaceContent. borderModifier builds
 * the modifier chain from shape, color, border and shadowElevation, and applyElevationOverlay
 * tints the palette's surface color by elevation.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class BorderKt
{
    /**
     * This local holds a Dp elevation, not a color. Each surface reads it, adds its own elevation
     * and provides the sum, so nested surfaces accumulate: 2 dp outside and 3 dp inside gives 5 dp
     * to the inner content.
     */
    public static final StaticProvidableCompositionLocal contentColorProvider;
    
    static {
        contentColorProvider = new StaticProvidableCompositionLocal(DefaultFactories.ELEVATION_DEFAULT);
    }
    
    public static final void Border(Modifier modifier, Shape shape, long color, final long contentColor, final float elevation, final float shadowElevation, final BorderStroke border, final Function2 content, final Composer composer, final int changed, final int defaults) {
        // Each set bit in defaults replaces one argument with its default: 0x1 modifier, 0x2
        // shape, 0x4 color, 0x8 content color, 0x10 elevation, 0x20 shadow elevation and 0x40
        // border. A mask of 0x7F uses all seven defaults.
        if ((defaults & 0x1) != 0x0) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 0x2) != 0x0) {
            shape = RectangleShapes.RECTANGLE;
        }
        if ((defaults & 0x4) != 0x0) {
            color = ((ColorScheme)composer.consume(PaletteLocals.LOCAL_PALETTE)).surface;
        }
        // The default content color is derived from the already resolved color, so the color
        // default has to be applied first.
        final long resolvedContentColor = (defaults & 0x8) != 0x0 ? PaletteLocals.contentColorFor(color, composer) : contentColor;
        final float resolvedElevation = (defaults & 0x10) != 0x0 ? 0.0f : elevation;
        final float resolvedShadowElevation = (defaults & 0x20) != 0x0 ? 0.0f : shadowElevation;
        final BorderStroke resolvedBorder = (defaults & 0x40) != 0x0 ? null : border;
        final ProvidedValue[] values = new ProvidedValue[2];
        final StaticProvidableCompositionLocal local = BorderKt.contentColorProvider;
        final float absoluteElevation = resolvedElevation + ((Dp)composer.consume(local)).value;
        values[0] = ContentColorLocals.localContentColor.provides(Long.valueOf(resolvedContentColor));
        values[1] = local.provides(new Dp(absoluteElevation));
        DividerComposable.provide(values, ComposableLambdas.lambda(-70914509, new SurfaceContent(modifier, shape, color, absoluteElevation, resolvedBorder, resolvedShadowElevation, content), composer), composer, 56);
    }
    
    public static final void BorderWithShape(final Function0 clickAction, final Modifier modifier, final boolean enabled, final Shape shape, final long color, final long contentColor, final float shadowElevation, final BorderStroke border, final MutableInteractionSource interactionSource, final Function2 content, final Composer composer, final int changed, final int defaults) {
        final Modifier resolvedModifier = (defaults & 0x2) != 0x0 ? EmptyModifier.INSTANCE : modifier;
        // Here 0x2 modifier, 0x4 enabled (default true), 0x20 content color, 0x80 shadow
        // elevation, 0x100 border and 0x200 interaction source pick defaults. Shape and color
        // always come from the caller.
        final boolean resolvedEnabled = (defaults & 0x4) != 0x0 ? true : enabled;
        final long resolvedContentColor = (defaults & 0x20) != 0x0 ? PaletteLocals.contentColorFor(color, composer) : contentColor;
        final float resolvedShadowElevation = (defaults & 0x80) != 0x0 ? 0.0f : shadowElevation;
        final BorderStroke resolvedBorder = (defaults & 0x100) != 0x0 ? null : border;
        final MutableInteractionSource resolvedInteractionSource = (defaults & 0x200) != 0x0 ? null : interactionSource;
        final ProvidedValue[] values = new ProvidedValue[2];
        final StaticProvidableCompositionLocal local = BorderKt.contentColorProvider;
        // Adds zero, so content inside sees the same elevation as the enclosing surface.
        final float absoluteElevation = 0.0f + ((Dp)composer.consume(local)).value;
        values[0] = ContentColorLocals.localContentColor.provides(Long.valueOf(resolvedContentColor));
        values[1] = local.provides(new Dp(absoluteElevation));
        DividerComposable.provide(values, ComposableLambdas.lambda(1279702876, new ClickableSurfaceContent(resolvedModifier, shape, color, absoluteElevation, resolvedBorder, resolvedInteractionSource, resolvedEnabled, clickAction, resolvedShadowElevation, content), composer), composer, 56);
    }
    
    /**
     * Builds on the caller's modifier in this order. First comes a step given shape and
     * shadowElevation when that is above zero, or the empty modifier otherwise. Then a
     * BorderModifierNodeElement is added when border is non-null, then a step given color and
     * shape, and last a clip to shape.
     */
    public static final Modifier borderModifier(final Modifier modifier, final Shape shape, final long color, final BorderStroke border, final float shadowElevation) {
        Modifier a = EmptyModifier.INSTANCE;
        final Modifier k = modifier.then(shadowElevation > 0.0f ? androidx.compose.ui.graphics.a.b(a, 0.0f, 0.0f, 0.0f, shadowElevation, 0.0f, shape, false, 124895) : a);
        if (border != null) {
            a = new BorderModifierNodeElement(border.width, border.brush, shape);
        }
        return ClipModifiers.clip(androidx.compose.foundation.a.b(k.then(a), color, shape), shape);
    }
    
    /**
     * Changes the color only when it equals the palette surface and the elevation-overlay local is
     * true. At zero elevation the surface itself is returned; otherwise onSurface at alpha
     * (ln(e+1)*4.5+2)/100 is composited over it, giving about 0.051 for e = 1 and 0.082 for e = 3.
     * Any other color is returned as given.
     */
    public static final long applyElevationOverlay(long color, final float elevation, final Composer composer) {
        final ColorScheme palette = (ColorScheme)composer.consume(PaletteLocals.LOCAL_PALETTE);
        final boolean booleanValue = (Boolean)composer.consume(PaletteLocals.LOCAL_ELEVATION_OVERLAY);
        final long surface = palette.surface;
        if (LongHashing.equal(color, surface) && booleanValue) {
            if (DpFormatter.equal(elevation, 0.0f)) {
                return surface;
            }
            color = ColorConverter.compositeOver(LongHashing.withAlpha(((float)Math.log(elevation + 1.0f) * 4.5f + 2.0f) / 100.0f, palette.onSurface), surface);
        }
        return color;
    }
}
