// Stand-in for Jetpack Compose UI's PointerInputScope (not served here): the receiver of a
// pointerInput block. awaitPointerEventScope runs its (restricted suspend) block with the scope;
// viewConfiguration is the composition's LocalViewConfiguration.
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface PointerInputScope extends Density {
    long getSize();

    ViewConfiguration getViewConfiguration();

    <R> Object awaitPointerEventScope(Function2<? super AwaitPointerEventScope, ? super Continuation<? super R>, ?> block, Continuation<? super R> continuation);
}
