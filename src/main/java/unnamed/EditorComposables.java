package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import me.alterix.gallery.R;

/**
 * The editor's small composables and constants, shared by the crop panel (CropRatioPanel), the
 * editor panels (EditorPanels), the brush and text colour pickers and the save action (SaveAction).
 * The composables are written in the compiled form: explicit composer, changed flags and a default
 * mask whose bit i stands for parameter i.
 */
public final class EditorComposables {
    private EditorComposables() {
    }

    /** The brush and text colours (ARGB, the format of BrushStroke.color and TextObject.color). */
    public static final List<Long> SwatchColors = Collections.unmodifiableList(Arrays.asList(
            0xFFFFFFFFL, 0xFF000000L, 0xFFFF3B30L, 0xFFFF9500L, 0xFFFFCC00L, 0xFF34C759L, 0xFF32ADE6L, 0xFF007AFFL,
            0xFFAF52DEL, 0xFFFF2D55L));

    /** The names of SwatchColors, in the same order (the swatches' descriptions). */
    public static final List<String> SwatchNames = Collections.unmodifiableList(Arrays.asList(
            "White", "Black", "Red", "Orange", "Yellow", "Green", "Cyan", "Blue", "Purple", "Pink"));

    /** Mask of Text's defaults for a plain label: every optional parameter keeps its default. */
    static final int PLAIN_TEXT = 2 | 4 | 32 | 512 | 4096 | 8192 | 16384 | 65536;

    /** A plain label (Material3 Text with its defaults). */
    static void label(String text, Composer composer) {
        TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, PLAIN_TEXT);
    }

    /** A name for an ARGB colour: its swatch name, else #AARRGGBB. */
    public static String colorName(long argb) {
        int index = SwatchColors.indexOf(argb);
        return index >= 0 ? SwatchNames.get(index) : String.format(Locale.ROOT, "#%08X", argb);
    }

    /**
     * A labelled option button of the editor's panels (crop ratios, tools, filters): an icon over a
     * label, shown selected when [selected]. The icon is a composable slot (a composable lambda),
     * an ImageVector, or null. Defaults: bit 2 selected = false, bit 3 no icon.
     */
    public static void optionButton(String label, Function0 onClick, boolean selected, Object icon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1520139110);
        boolean isSelected = (defaults & 4) == 0 && selected;
        Object iconSlot = (defaults & 8) != 0 ? null : icon;
        composer.startNode("OptionButton", Modifier.Companion, "onClick", onClick, "selected", isSelected, "enabled", true, "role", "button");
        // The icon slot runs in its own group, so buttons with and without icons keep their label's slots.
        composer.startReplaceGroup(iconSlot == null ? 1417500001 : 1417500002);
        if (iconSlot instanceof ImageVector) {
            IconKt.Icon((ImageVector) iconSlot, null, null, 0L, composer, 0, 12);
        } else if (iconSlot instanceof Function2) {
            ((Function2) iconSlot).invoke(composer, 0);
        }
        composer.endReplaceGroup();
        label(label, composer);
        composer.end(true);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                optionButton(label, onClick, selected, icon, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The name ComposeContent calls the option button under (the "Telegram" import entry). */
    public static void ToolSliderItem(String label, Function0 onClick, boolean selected, Object icon, Composer composer, int changed, int defaults) {
        optionButton(label, onClick, selected, icon, composer, changed, defaults);
    }

    /**
     * The crop panel's straighten control: the label and the current angle, a slider over [range]
     * that reports each new angle to [onRotate], then the OK ([onDone]) and Reset ([onReset])
     * buttons, in the order CropRatioPanel's ratio row shows them.
     */
    public static void rotationSlider(String label, float angle, ClosedFloatingPointRange range, Function1 onRotate, Function0 onDone, Function0 onReset, Composer composer, int changed) {
        composer.startRestartGroup(-2056102344);
        Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        ColumnKt.Column(fill, Arrangement.Top, Alignment.CenterHorizontally, (Function3) (scope, c, k) -> {
            Composer inner = (Composer) c;
            RowKt.Row(fill, Arrangement.SpaceBetween, Alignment.CenterVertically, (Function3) (rowScope, rc, rk) -> {
                label(label, (Composer) rc);
                label(String.format(Locale.ROOT, "%.0f°", angle), (Composer) rc);
                return Unit.INSTANCE;
            }, inner, 0, 0);
            // Bits 2 (modifier), 5 (steps) and 6 (onValueChangeFinished) keep their defaults.
            SliderKt.Slider(angle, onRotate, null, true, range, 0, null, null, inner, 0, 100);
            RowKt.Row(fill, Arrangement.SpaceEvenly, Alignment.CenterVertically, (Function3) (rowScope, rc, rk) -> {
                optionButton(StringResources_androidKt.stringResource(R.string.ok, (Composer) rc, 0), onDone, false, null, (Composer) rc, 0, 12);
                optionButton(StringResources_androidKt.stringResource(R.string.reset, (Composer) rc, 0), onReset, false, null, (Composer) rc, 0, 12);
                return Unit.INSTANCE;
            }, inner, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                rotationSlider(label, angle, range, onRotate, onDone, onReset, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A colour swatch: a node described by the colour's name that selects it on click.
     */
    public static void swatch(long argb, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1093877652);
        composer.startNode("Swatch", SizeKt.size(Modifier.Companion, 32.0F), "contentDescription", colorName(argb), "color", argb,
                "selected", selected, "onClick", onClick, "role", "button");
        composer.end(true);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                swatch(argb, selected, onClick, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The crop frame of [transform] in pixels of a view of [packedSize] (a packed Size: width in
     * the high 32 bits, height in the low ones, as float bits).
     */
    public static CropRect computeCropRect(ImageTransform transform, long packedSize) {
        float width = Size.getWidth(packedSize);
        float height = Size.getHeight(packedSize);
        float[] bounds = transform.cropBounds(width, height);
        return new CropRect(bounds[0], bounds[1], bounds[2], bounds[3]);
    }

    /**
     * Starts one run of a save step (SaveAction): the error and the last result are cleared, the
     * progress flag set, then [launcher] (a suspend function of the request) runs in [scope]. Its
     * value goes to [result], a failure's message to [error]; the progress flag drops either way.
     */
    public static void resetCropState(CoroutineScope scope, Function2 launcher, MutableState progress, MutableState error, MutableState result, Object request) {
        error.setValue(null);
        result.setValue(null);
        progress.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> {
            CoroutineContext context = ((Continuation) continuation).getContext();
            Continuation<Object> done = new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return context;
                }

                @Override
                public void resumeWith(Object outcome) {
                    finish(outcome, progress, error, result);
                }
            };
            Object value;
            try {
                value = launcher.invoke(request, done);
            } catch (Throwable failure) {
                value = new Result.Failure(failure);
            }
            if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                finish(value, progress, error, result);
            }
            return Unit.INSTANCE;
        });
    }

    private static void finish(Object outcome, MutableState progress, MutableState error, MutableState result) {
        if (outcome instanceof Result.Failure) {
            Throwable failure = ((Result.Failure) outcome).exception;
            error.setValue(failure.getMessage() != null ? failure.getMessage() : failure.toString());
        } else {
            result.setValue(outcome);
        }
        progress.setValue(Boolean.FALSE);
    }
}
