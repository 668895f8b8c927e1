// Stand-in for Jetpack Compose UI's SuspendPointerInputElement (not served here): the keys and the
// suspend block of Modifier.pointerInput. When the modifier is materialized for a node, bind()
// remembers a SuspendingPointerInputModifierNodeImpl that runs the block (a new one when the keys
// change) and puts it in the chain in place of this element.
package androidx.compose.ui.input.pointer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import android.content.res.Configuration;
import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public final class SuspendPointerInputElement extends ModifierNodeElement {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final Function2 pointerInputHandler;

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, Function2 pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.pointerInputHandler = pointerInputHandler;
    }

    public Modifier bind(Composer composer) {
        composer.startReplaceGroup(-1917286208);
        Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
        Configuration config = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
        boolean changed = composer.changed(Arrays.asList(key1, key2, keys == null ? null : Arrays.asList(keys)));
        Object node = composer.rememberedValue();
        if (changed || node == Composer.Empty) {
            long size = IntOffset.pack(Math.round(config.screenWidthDp * density.getDensity()), Math.round(config.screenHeightDp * density.getDensity()));
            node = new SuspendingPointerInputModifierNodeImpl(pointerInputHandler, density, size, viewConfiguration);
            composer.updateRememberedValue(node);
        } else {
            ((SuspendingPointerInputModifierNodeImpl) node).pointerInputHandler = pointerInputHandler;
        }
        composer.endReplaceGroup();
        return (Modifier) node;
    }
}
