/*
 * A single Function1 that runs one of five callbacks chosen by kind, each reading its captured
 * values from the generic slots owner, content, params, label and extra. Kind 0 is a
 * disposable-effect body that registers an activity-result callback under a key and returns a
 * handle wrapping the launcher holder. Kind 2 is a disposable-effect body that attaches a popup
 * view to its window manager. Kind 1 copies input settings into a session, and kind 3 navigates to
 * a back stack entry with the entries collected since the last call. Any other kind draws a text
 * cursor. The slot types depend on kind, so each constructor call must fill the slots in the order
 * that kind's case casts them.
 */
package unnamed;

import android.os.Bundle;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupProperties;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ContentLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. The first constructor fixes it at 2 and the second takes it
     * from the caller; any value other than 0 to 3 runs the cursor-drawing branch.
     */
    public final int kind;
    public final Object owner;
    public final Object content;
    public final Object params;
    public final Object label;
    public final Object extra;

    /**
     * Popup variant (kind 2): the view goes in owner, and the dismiss callback, properties, tag
     * and direction are later handed unchanged to view.update.
     */
    public ContentLambda(ButtonView view, Function0 onDismiss, PopupProperties colors, String tag, LayoutDirection direction) {
        super(1);
        this.kind = 2;
        this.owner = view;
        this.content = onDismiss;
        this.params = colors;
        this.label = tag;
        this.extra = direction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object params = this.params;
        Object label = this.label;
        Object content = this.content;
        Object owner = this.owner;
        switch (i) {
            case 0:
                {
                    DisposableEffectScope viewHolderScope = (DisposableEffectScope) obj;
                    ActivityResultLauncherHolder disposableSlot = (ActivityResultLauncherHolder) owner;
                    ActivityResultRegistry contentHolder = (ActivityResultRegistry) content;
                    String key = (String) label;
                    ActivityResultContract itemSpec = (ActivityResultContract) params;
                    MutableState state = (MutableState) extra;
                    LauncherCallback provider = new LauncherCallback(state, 0);
                    Bundle bundle = contentHolder.pendingResults;
                    // A null key throws here, before anything is registered.
                    key.getClass();
                    contentHolder.registerKey(key);
                    // The callback is stored before any pending result is delivered, so results
                    // parsed or saved earlier reach the new provider in the steps below.
                    contentHolder.callbacks.put(key, new ActivityResultRegistry.CallbackAndContract(provider, itemSpec));
                    LinkedHashMap parsedResults = contentHolder.parsedResults;
                    // A result already parsed for this key is delivered and removed, so a later
                    // registration under the same key does not receive it again.
                    if (parsedResults.containsKey(key)) {
                        Object pending = parsedResults.get(key);
                        parsedResults.remove(key);
                        provider.accept(pending);
                    }
                    // A raw result saved in the pending bundle is parsed with the contract and
                    // then removed from the bundle, again giving a single delivery.
                    ActivityResult savedCanvas = (ActivityResult) RecordUtils.read(key, bundle);
                    if (savedCanvas != null) {
                        bundle.remove(key);
                        int code = savedCanvas.code;
                        provider.accept(itemSpec.parseResult(savedCanvas.data, code));
                    }
                    // The launcher is set only after registration and delivery; the returned
                    // handle wraps the holder in mode 0.
                    disposableSlot.launcher = new ActivityLauncher(contentHolder, key, itemSpec, 1);
                    return new DisposableHandle(disposableSlot, 0);
                }
            case 1:
                {
                    SessionState session = (SessionState) obj;
                    ElementSize fieldValue = (ElementSize) owner;
                    OwnerNode node = ((ResultHolder) content).node;
                    InputOptions options = (InputOptions) label;
                    InputHandler handler = (InputHandler) params;
                    Function1 onUpdate = (Function1) extra;
                    session.fieldValue = fieldValue;
                    session.options = options;
                    session.handler = handler;
                    session.onUpdate = onUpdate;
                    // Without an owner node, both services and the density become null rather than
                    // keeping earlier values.
                    session.primaryService = node != null ? node.primaryService : null;
                    session.secondaryService = node != null ? node.secondaryService : null;
                    session.density = node != null ? (Density) ComposeUtils.currentValueOf(node, Locals.density) : null;
                    return unit;
                }
            case 2:
                {
                    DisposableEffectScope viewHolderScope = (DisposableEffectScope) obj;
                    ButtonView view = (ButtonView) owner;
                    // The view is added to the window before update runs; the returned handle
                    // wraps the view in mode 3.
                    view.windowManager.addView(view, view.layoutParams);
                    view.update((Function0) content, (PopupProperties) params, (String) label, (LayoutDirection) extra);
                    return new DisposableHandle(view, 3);
                }
            case 3:
                {
                    NavBackStackEntry backStackItem = (NavBackStackEntry) obj;
                    ResultCursor cursor = (ResultCursor) label;
                    backStackItem.getClass();
                    ((LoaderState) owner).done = true;
                    ArrayList list = (ArrayList) content;
                    // Sends the slice of collected entries from cursor.index up to and including
                    // this entry, then moves the cursor past it. Example: cursor.index 2 and the
                    // entry at index 4 send entries 2 to 4 and set the cursor to 5. An entry not
                    // in the list sends an empty list and leaves the cursor unchanged.
                    int indexOf = list.indexOf(backStackItem);
                    List subList;
                    if (indexOf != -1) {
                        int start = cursor.index;
                        int end = indexOf + 1;
                        subList = list.subList(start, end);
                        cursor.index = end;
                    } else {
                        subList = EmptyList.INSTANCE;
                    }
                    ((NavHostController) params).navigate(backStackItem.destination, (Bundle) extra, backStackItem, subList);
                    return unit;
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    // Content is drawn first so the cursor line lands on top of it.
                    drawScope.drawContent();
                    float alpha = ((CursorAnimationState) owner).animatable.value();
                    // An alpha of exactly zero skips all cursor work.
                    if (alpha != 0.0f) {
                        ClipHolder clipHolder = (ClipHolder) content;
                        long selection = ((ElementSize) label).b;
                        int defaultValue = TextRanges.defaultValue;
                        // The high 32 bits of the packed selection are mapped through the clip
                        // holder to the offset whose cursor rect is used.
                        int offset = clipHolder.map((int) (selection >> 32));
                        LayoutResult layoutResult = ((CanvasState) params).layoutResult();
                        // Without a layout result the rect is all zeros, so the line ends up at
                        // the left clamp.
                        CropRect rect = layoutResult != null ? layoutResult.layout.cursorRect(offset) : new CropRect(0.0f, 0.0f, 0.0f, 0.0f);
                        float width = drawScope.toPx(ViewDefaults.cursorWidth);
                        // The line is centred on the rect's left edge, then clamped between half a
                        // width and the canvas width minus half a width so the whole stroke stays
                        // on the canvas. Example: a 2 px width on a 100 px canvas keeps x within 1
                        // to 99.
                        float x = rect.left + (width / 2.0f);
                        float maxX = SizeMath.width(drawScope.drawParams.size()) - (width / 2.0f);
                        if (x > maxX) {
                            x = maxX;
                        }
                        if (x < width / 2.0f) {
                            x = width / 2.0f;
                        }
                        DrawUtils.drawLine(drawScope, (Brush) extra, ShadowUtils.pack(x, rect.top), ShadowUtils.pack(x, rect.bottom), width, alpha, 432);
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor for every kind; its parameters put label before params, unlike the field
     * order, so callers must follow this order.
     */
    public ContentLambda(Object owner, Object content, Object label, Object params, Object extra, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.label = label;
        this.params = params;
        this.extra = extra;
    }
}
