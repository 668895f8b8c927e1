// Stand-ins for the library types of ContentLambda's fragments, under the names ContentLambda gives
// them. Kind 0 is Activity Compose's rememberLauncherForActivityResult effect with AndroidX
// Activity's ActivityResultRegistry.register inlined: the Activity Compose stand-in runs it, with the
// real stand-in types (ActivityResultLauncherHolder, ActivityResultRegistry, ActivityResultContract,
// CallbackAndContract, ActivityResult, the recovered ActivityLauncher); LauncherCallback here is the
// callback reading the latest onResult. Kind 3 is Navigation's restore-state callback: the
// NavController stand-in runs it (LoaderState, ResultCursor in their own files). No job reaches the
// rest: kind 1 is Compose UI's legacy text-input request taking its inputs (SessionState = the
// request, ElementSize = TextFieldValue, ResultHolder = the input service adapter, OwnerNode = its
// text-input modifier node, InputOptions = ImeOptions, InputHandler = the edit-command handler);
// kind 2 is Compose UI's Popup effect (ButtonView = PopupLayout); the default kind is Compose
// foundation's text cursor (CursorAnimationState, ClipHolder = OffsetMapping, CanvasState = the text
// field state, LayoutResult = its layout proxy).
// DisposableHandle is the effects' DisposableEffectResult: it undoes what kinds 0 and 2 set up.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The callback rememberLauncherForActivityResult registers: it hands a result to the latest onResult in [state]. */
final class LauncherCallback implements ActivityResultCallback<Object> {
    private final MutableState state;

    LauncherCallback(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public void onActivityResult(Object result) {
        ((Function1) state.getValue()).invoke(result);
    }

    public void accept(Object result) { onActivityResult(result); }
}

/** What disposing kind 0's and kind 2's effects undoes: kind 0 unregisters the launcher, kind 3 takes the popup down. */
final class DisposableHandle implements DisposableEffectResult {
    private final Object target;
    private final int kind;

    DisposableHandle(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((ActivityResultLauncherHolder) target).unregister();
                break;
            case 3:
                ((ButtonView) target).dismiss();
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

/** TextFieldValue: `b` is the packed selection (start in the high 32 bits). */
final class ElementSize {
    public final long b;

    ElementSize(long selection) {
        this.b = selection;
    }
}

/** ImeOptions. */
interface InputOptions {
}

/** The handler of the edit commands the input method sends. */
interface InputHandler {
}

/** The text-input modifier node: the text field's services and the composition locals at its place. */
final class OwnerNode {
    public final Object primaryService;
    public final Object secondaryService;
    public final CompositionLocalMap locals;

    OwnerNode(Object primaryService, Object secondaryService, CompositionLocalMap locals) {
        this.primaryService = primaryService;
        this.secondaryService = secondaryService;
        this.locals = locals;
    }
}

/** The platform text-input adapter: the node it serves, or null. */
final class ResultHolder {
    public OwnerNode node;
}

/** The legacy text-input request: the value, options and handlers of the current session. */
final class SessionState {
    public ElementSize fieldValue;
    public InputOptions options;
    public InputHandler handler;
    public Function1 onUpdate;
    public Object primaryService;
    public Object secondaryService;
    public Density density;
}

/** Compose UI's PopupLayout: a view shown in its own window. */
final class ButtonView extends View {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public Function0 onDismissRequest;
    public PopupProperties properties;
    public String testTag;

    ButtonView(Context context, WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        super(context);
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
    }

    /** Takes the popup's current callbacks and properties; a focusable popup takes key input. */
    public void update(Function0 onDismissRequest, PopupProperties properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        if (properties.focusable) {
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (isAttachedToWindow()) {
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    /** Removes the popup's window. */
    public void dismiss() {
        windowManager.removeViewImmediate(this);
    }
}

/** Compose foundation's CursorAnimationState: the blinking cursor's alpha. */
final class CursorAnimationState {
    public final Animatable<Float, ?> animatable;

    CursorAnimationState(Animatable<Float, ?> animatable) {
        this.animatable = animatable;
    }
}

/** OffsetMapping (the same thing as OffsetMappingValue): `map` is originalToTransformed. */
interface ClipHolder extends OffsetMappingValue {
    default int map(int offset) {
        return originalToTransformed(offset);
    }
}

/** A text layout as the cursor reads it: the cursor rectangle at an offset. */
interface CursorRects {
    CropRect cursorRect(int offset);
}

/** The text field's layout proxy: the layout it wraps. */
final class LayoutResult {
    public final CursorRects layout;

    LayoutResult(CursorRects layout) {
        this.layout = layout;
    }
}

/** The text field's state: its current layout, or null before the first layout. */
final class CanvasState {
    private LayoutResult layoutResult;

    public LayoutResult layoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(LayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }
}
