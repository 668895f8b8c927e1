// Stand-in for Jetpack Compose Foundation's composed clickable without an interaction source
// (the lambda ClickableKt's clickable(enabled, onClickLabel, role, onClick) composes; the recovered
// androidx.compose.foundation.a calls it by this name): remembers an interaction source, applies
// LocalIndication and chains a ClickableElement.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SimpleClickableComposed extends Lambda implements Function3 {
    public final boolean enabled;
    public final String onClickLabel;
    public final Function0 onClick;

    public SimpleClickableComposed(boolean enabled, String onClickLabel, Function0 onClick) {
        super(3);
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-756081143);
        Indication indication = (Indication) composer.consume(e.a);
        Object source = composer.rememberedValue();
        if (source == Composer.Empty) {
            source = new MutableInteractionSource();
            composer.updateRememberedValue(source);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) source;
        Modifier result = e.a(Modifier.Companion, interactionSource, indication).then(new ClickableElement(interactionSource, null, enabled, onClickLabel, null, onClick));
        composer.endReplaceGroup();
        return result;
    }
}
