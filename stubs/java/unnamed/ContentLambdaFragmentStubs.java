// Stand-ins for the library types of ContentLambda's fragments, under the names ContentLambda gives
// them; no job reaches them. Kind 0 is Activity Compose's rememberLauncherForActivityResult effect
// with AndroidX Activity's ActivityResultRegistry.register inlined (DisposableSlot = the launcher
// holder, ContentHolder = the registry, ItemSpec = the contract, EntryHolder = CallbackAndContract,
// SavedCanvas = ActivityResult, RegistryItem = the registered launcher, LauncherCallback = the
// callback reading the latest onResult); kind 1 is Compose UI's legacy text-input request taking
// its inputs (SessionState = the request, ElementSize = TextFieldValue, ResultHolder = the input
// service adapter, OwnerNode = its text-input modifier node, InputOptions = ImeOptions, InputHandler
// = the edit-command handler); kind 2 is Compose UI's Popup effect (ButtonView = PopupLayout);
// kind 3 is Navigation's restore-state callback (LoaderState, ResultCursor = Kotlin's Ref.BooleanRef,
// Ref.IntRef); the default kind is Compose foundation's text cursor (CursorAnimationState, ClipHolder
// = OffsetMapping, CanvasState = the text field state, LayoutResult = its layout proxy).
// DisposableHandle is the effects' DisposableEffectResult: it undoes what kinds 0 and 2 set up.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupProperties;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ActivityResultRegistry as kind 0 reads it: request codes per key, callbacks, and results waiting for them. */
final class ContentHolder {
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    private final Random random = new Random();
    private final Map<Integer, String> rcToKey = new HashMap<>();
    private final Map<String, Integer> keyToRc = new HashMap<>();
    public final LinkedHashMap<String, EntryHolder> callbacks = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> parsedResults = new LinkedHashMap<>();
    public final Bundle pendingResults = new Bundle();

    /** Gives the key a request code (at or above 0x10000, not yet taken) unless it has one. */
    public void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int rc;
        do {
            rc = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        } while (rcToKey.containsKey(rc));
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    /** Drops the key's request code, callback and waiting results. */
    public void unregister(String key) {
        Integer rc = keyToRc.remove(key);
        if (rc != null) {
            rcToKey.remove(rc);
        }
        callbacks.remove(key);
        parsedResults.remove(key);
        pendingResults.remove(key);
    }
}

/** ActivityResultContract: turns a returned code and data into the output. */
interface ItemSpec {
    Object parseResult(Intent data, int resultCode);
}

/** ActivityResultRegistry.CallbackAndContract. */
final class EntryHolder {
    public final LauncherCallback callback;
    public final ItemSpec contract;

    EntryHolder(LauncherCallback callback, ItemSpec contract) {
        this.callback = callback;
        this.contract = contract;
    }
}

/** ActivityResult: a result code and its data. */
final class SavedCanvas {
    public final int code;
    public final Intent data;

    SavedCanvas(int code, Intent data) {
        this.code = code;
        this.data = data;
    }
}

/** The callback rememberLauncherForActivityResult registers: it hands a result to the latest onResult in [state]. */
final class LauncherCallback {
    private final MutableState state;

    LauncherCallback(MutableState state, int kind) {
        this.state = state;
    }

    public void accept(Object result) {
        ((Function1) state.getValue()).invoke(result);
    }
}

/** The launcher ActivityResultRegistry.register hands out for a key. */
final class RegistryItem {
    private final ContentHolder registry;
    private final String key;
    private final ItemSpec contract;

    RegistryItem(ContentHolder registry, String key, ItemSpec contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void unregister() {
        registry.unregister(key);
    }
}

/** Activity Compose's ActivityResultLauncherHolder: the launcher registered while the effect is in the composition. */
final class DisposableSlot {
    public RegistryItem current;

    public void unregister() {
        if (current == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        current.unregister();
    }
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
                ((DisposableSlot) target).unregister();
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

/** Kotlin's Ref.BooleanRef as the restore callback uses it. */
final class LoaderState {
    public boolean done;
}

/** Kotlin's Ref.IntRef as the restore callback uses it: the index of the first entry not yet restored. */
final class ResultCursor {
    public int index;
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
