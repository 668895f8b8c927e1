// Stand-ins for the content lambdas of Material3's Surface and clickable Surface (the first
// commit's copy of Surface.kt is BorderKt, whose private surface modifier and tonal-elevation
// colour they call back, as the real lambdas do): a Box with the surface modifier (shadow, border,
// background, clip), clickable as a button in the second form, holding the content with minimum
// constraints passed on. No job reaches them; they compile only with BorderKt.
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Surface's content: its Box, with the content inside (minimum constraints passed on). */
public class SurfaceContent implements Function2<Composer, Integer, Unit> {
    final Modifier modifier;
    final Shape shape;
    final long color;
    final float absoluteElevation;
    final BorderStroke border;
    final float shadowElevation;
    final Function2 content;

    SurfaceContent(Modifier modifier, Shape shape, long color, float absoluteElevation, BorderStroke border, float shadowElevation, Function2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.absoluteElevation = absoluteElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        long background = BorderKt.applyElevationOverlay(color, absoluteElevation, composer);
        Modifier surface = interaction(BorderKt.borderModifier(modifier, shape, background, border, shadowElevation));
        BoxKt.Box(surface, null, true, (scope, c, k) -> content.invoke(c, 0), composer, 0, 2);
        return Unit.INSTANCE;
    }

    /** What follows the surface modifier: nothing for a plain Surface. */
    Modifier interaction(Modifier surface) {
        return surface;
    }
}

/** The clickable Surface's content: the same Box, clickable as a button while enabled. */
final class ClickableSurfaceContent extends SurfaceContent {
    final MutableInteractionSource interactionSource;
    final boolean enabled;
    final Function0 onClick;

    ClickableSurfaceContent(Modifier modifier, Shape shape, long color, float absoluteElevation, BorderStroke border, MutableInteractionSource interactionSource,
            boolean enabled, Function0 onClick, float shadowElevation, Function2 content) {
        super(modifier, shape, color, absoluteElevation, border, shadowElevation, content);
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    Modifier interaction(Modifier surface) {
        return surface.then(new ClickableElement(interactionSource, null, enabled, null, Role.Button, onClick));
    }
}
