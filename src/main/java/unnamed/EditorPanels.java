/*
 * Builds the editor's controls as Compose UI by calling the runtime's composable functions
 * directly with a Composer. render opens a restart group and remembers the save-dialog flag. It
 * then lays out the top bar, the panel chosen by the session's tool and the tool bar in one
 * column, followed by the save dialog. Each panel opens its own replace group with a fixed key, so
 * its remembered slots stay apart from the other panels'. Panels read the session's PhotoEdit and
 * turn each button, slider or field change into a new value handed to a callback. The crop and
 * brush areas run a PointerEventLoop subclass that is remembered across compositions and refreshed
 * with the latest values on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

import me.alterix.gallery.R;

/**
 * The editor's panels over the image while a session is open (EditorScreen draws them after its
 * scaffold, in the same full-size box): a top bar (close, undo, redo, save), the panel of the
 * session's tool, and the tool bar. Every change goes out through the callbacks EditorScreen
 * passes, which are the view model's editor members (GalleryViewModelEditor): the panels keep only
 * what is being typed or picked (the save dialog, the crop mode, the resize fields, the brush
 * colour and width, the sticker-pack link).
 */
public final class EditorPanels {
    /**
     * Only static members; the private constructor keeps the class from being created.
     */
    private EditorPanels() {
    }

    /** The named filters EditRenderer knows, with their labels. */
    static final String[] FILTERS = {"none", "mono", "warm", "cool", "fade"};
    /**
     * Parallel to FILTERS by index: filterPanel shows FILTER_LABELS[i] and sends FILTERS[i], so
     * both arrays must keep the same length and order.
     */
    static final String[] FILTER_LABELS = {"Original", "Mono", "Warm", "Cool", "Fade"};

    /** The adjustment sliders: label, lowest and highest value (ColorAdjustments field order). */
    static final String[] ADJUSTMENTS = {"Brightness", "Contrast", "Saturation", "Exposure", "Warmth", "Vibrance", "Shade", "Glow", "Yellow", "Cyan", "Sharpness"};
    /**
     * ADJUSTMENT_MIN and ADJUSTMENT_MAX are indexed like ADJUSTMENTS, values() and adjustments().
     * Slot 3 (Exposure) spans -2 to 2, slots 6, 7 and 10 (Shade, Glow, Sharpness) start at 0, and
     * the rest span -1 to 1.
     */
    static final float[] ADJUSTMENT_MIN = {-1f, -1f, -1f, -2f, -1f, -1f, 0f, 0f, -1f, -1f, 0f};
    static final float[] ADJUSTMENT_MAX = {1f, 1f, 1f, 2f, 1f, 1f, 1f, 1f, 1f, 1f, 1f};

    /** Crop ratio buttons in the order shown. */
    static final CropRatio[] RATIOS = {CropRatio.Free, CropRatio.Square, CropRatio.Ratio3x4, CropRatio.Ratio2x3, CropRatio.Ratio4x3, CropRatio.Ratio16x9};

    /**
     * Built once and reused by every row, column, text field and slider here that spans the full
     * width.
     */
    private static final Modifier FILL_WIDTH = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

    /** A composable body; slot() and scoped() make the slot lambdas the layouts and buttons run. */
    interface Body {
        void compose(Composer composer);
    }

    /**
     * Wraps a Body as the two-argument content lambda (composer, flags) that Compose slot
     * parameters take; the flags are ignored and Unit is returned, as a Kotlin function must.
     */
    static Function2 slot(Body body) {
        return (Function2) (c, k) -> {
            body.compose((Composer) c);
            return Unit.INSTANCE;
        };
    }

    /**
     * Same as slot, but for content lambdas that also get a layout scope; the scope is dropped, so
     * a Body here cannot reach scope-only modifiers such as weight.
     */
    static Function3 scoped(Body body) {
        return (Function3) (scope, c, k) -> {
            body.compose((Composer) c);
            return Unit.INSTANCE;
        };
    }

    static void row(Composer composer, Body body) {
        // A full-width row with its children spread evenly and centred vertically.
        RowKt.Row(FILL_WIDTH, Arrangement.SpaceEvenly, Alignment.CenterVertically, scoped(body), composer, 0, 0);
    }

    static void column(Modifier modifier, Composer composer, Body body) {
        // A column that stacks its children from the top, aligned to the start, under the caller's
        // modifier.
        ColumnKt.Column(modifier, Arrangement.Top, Alignment.Start, scoped(body), composer, 0, 0);
    }

    /** A state remembered in the current group's next slot. */
    static MutableState remember(Composer composer, Object initial) {
        // Reads the slot at the composer's current position. On the first composition it holds
        // Composer.Empty, so a new state is stored there, and later passes get that same state
        // back. The slot is positional, so each caller must call remember in the same order on
        // every pass, or the states would be swapped.
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            // A snapshot state, so a setValue from a click makes the composables that read it
            // recompose.
            value = SnapshotStateKt.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    /**
     * Draws the text through EditorComposables.label and returns the same string, so a call can
     * also stand as an expression.
     */
    static String label(String text, Composer composer) {
        EditorComposables.label(text, composer);
        return text;
    }

    /** An icon button described by [description] (the icon is the Rounded icon of that [icon] name). */
    static void iconButton(String icon, String description, boolean enabled, Function0 onClick, Composer composer) {
        // The icon name is "Rounded." plus icon, e.g. "Rounded.Undo". The description becomes the
        // icon's content description, which is how accessibility services and tests find the
        // button.
        IconButtonKt.IconButton(onClick, null, enabled, null, slot(c -> IconKt.Icon(IconsKt.materialIcon("Rounded." + icon, false), description, null, 0L, c, 0, 12)),
                composer, 0, 2);
    }

    static void textButton(String text, boolean enabled, Function0 onClick, Composer composer) {
        // A Material text button whose content is the label; while enabled is false it does not
        // react to clicks.
        ButtonKt.TextButton(onClick, null, enabled, null, scoped(c -> label(text, c)), composer, 0, 2);
    }

    static void slider(float value, float min, float max, Function1 onChange, Composer composer) {
        // A full-width, always enabled slider over min to max with no steps. onChange gets each
        // new position as a Float, which callers read through Number.floatValue.
        SliderKt.Slider(value, onChange, FILL_WIDTH, true, RangesKt.rangeTo(min, max), 0, null, null, composer, 0, 96);
    }

    /**
     * A one-line text field; its label is composed inside it (the decoration), so the field is
     * found by its label while empty.
     */
    static void textField(String label, String value, Function1 onValueChange, Composer composer) {
        // Draws the label ahead of the inner editable field on every pass. The inner lambda must
        // be invoked once, or no editable text is shown.
        Function3 decoration = (Function3) (inner, c, k) -> {
            label(label, (Composer) c);
            ((Function2) inner).invoke(c, 0);
            return Unit.INSTANCE;
        };
        // A single-line field that is enabled and not read-only. It shows whatever value the
        // caller passes, so typing sticks only if onValueChange stores the text and the next pass
        // passes it back.
        BasicTextFieldKt.BasicTextField(value, onValueChange, FILL_WIDTH, true, false, null, null, null, true, 1, 1, null, null, null, null,
                decoration, composer, 0, 0, 0);
    }

    /**
     * The editor panels for [session] on [media]. The callbacks are, in order, the view model's
     * closeEditor, selectEditorTool, updateEditorColor, updateEditorCrop, commitEditorCropPreview,
     * updateEditorFilter, add text, updateEditorText, deleteEditorText, add image (the picker),
     * updateEditorImage, deleteEditorImage; [packs] the sticker packs (or stickers) to place from,
     * [telegramPacks] the installed Telegram packs, [progress] the pack import's state; then
     * installTelegramStickerPack, deleteTelegramStickerPack, addEditorSticker, updateEditorSticker,
     * deleteEditorSticker, addEditorBrushStroke, undoEditor, redoEditor and exportActiveEditor.
     */
    public static void render(EditorSession session, MediaItem2 media, Function0 onClose, Function1 onSelectTool, Function1 onUpdateColor,
            Function2 onUpdateCrop, Function2 onCommitCrop, Function1 onUpdateFilter, Function0 onAddText, Function1 onUpdateText,
            Function1 onDeleteText, Function0 onAddImage, Function1 onUpdateImage, Function1 onDeleteImage, List packs, List telegramPacks,
            StickerInstallProgress progress, Function1 onInstallPack, Function1 onDeletePack, Function1 onAddSticker, Function1 onUpdateSticker,
            Function1 onDeleteSticker, Function1 onAddBrushStroke, Function0 onUndo, Function0 onRedo, Function1 onExport, Modifier modifier,
            Composer composer, int changed) {
        // The restart group lets Compose re-run render alone when state it read changes;
        // endRestartGroup below closes it and registers that re-run.
        composer.startRestartGroup(-1811468302);
        // The save dialog's open flag is this group's first remembered slot. topBar sets it, and
        // the dialog's dismiss and buttons clear it.
        MutableState saveDialog = remember(composer, Boolean.FALSE);
        PhotoEdit edit = session.photoEdit;
        // While an export runs, every top-bar action is disabled and the dialog is not composed
        // even if its flag is still set.
        boolean exporting = session.state == EditorStatus.EditorExporting;
        column(modifier, composer, c -> {
            topBar(session, edit, exporting, onClose, onUndo, onRedo, saveDialog, c);
            // With no PhotoEdit, only the message is shown; no tool panel and no tool bar is
            // composed.
            if (edit == null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // branches discards the other branch's remembered slots instead of reading them as
                // the wrong types.
                c.startReplaceGroup(-1500170001);
                label("Only photos can be edited", c);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1500170002);
                // Each tool's panel sits in a group keyed 201 to 207. A panel's remembered state
                // (crop mode, resize fields, brush colour and width, gesture object, pack text) is
                // dropped when another tool is picked, and starts fresh when that tool returns.
                switch (session.tool) {
                    case Crop:
                        c.startReplaceGroup(201);
                        cropPanel(edit, media, onUpdateCrop, onCommitCrop, c);
                        c.endReplaceGroup();
                        break;
                    case Adjust:
                        c.startReplaceGroup(202);
                        adjustPanel(edit.adjustments, onUpdateColor, c);
                        c.endReplaceGroup();
                        break;
                    case Filter:
                        c.startReplaceGroup(203);
                        filterPanel(edit.filter, onUpdateFilter, c);
                        c.endReplaceGroup();
                        break;
                    case Text:
                        c.startReplaceGroup(204);
                        textPanel(session, edit, onAddText, onUpdateText, onDeleteText, c);
                        c.endReplaceGroup();
                        break;
                    case Image:
                        c.startReplaceGroup(205);
                        imagePanel(edit, onAddImage, onUpdateImage, onDeleteImage, c);
                        c.endReplaceGroup();
                        break;
                    case Sticker:
                        c.startReplaceGroup(206);
                        stickerPanel(edit, packs, telegramPacks, progress, onInstallPack, onDeletePack, onAddSticker, onUpdateSticker, onDeleteSticker, c);
                        c.endReplaceGroup();
                        break;
                    // Any other tool falls through to the brush panel, matching toolLabel, which
                    // names every unlisted tool Brush.
                    default:
                        c.startReplaceGroup(207);
                        brushPanel(edit, onAddBrushStroke, c);
                        c.endReplaceGroup();
                        break;
                }
                // The tool bar is inside the same group below the panel, so it appears only when
                // there is a PhotoEdit.
                toolBar(session.tool, onSelectTool, c);
                c.endReplaceGroup();
            }
        });
        // The save dialog: a copy next to the original, or over it (exportActiveEditor's modes). Its
        // buttons are SaveAction kinds 0 and 1: the dialog closes, then the mode goes to the export.
        composer.startReplaceGroup(-1500170003);
        // The dialog is composed only while its flag is set, an edit exists and no export runs, so
        // it vanishes as soon as the session turns to exporting.
        if (Boolean.TRUE.equals(saveDialog.getValue()) && edit != null && !exporting) {
            // Tapping outside or pressing back only clears the flag; nothing is exported.
            Function0 dismiss = () -> {
                saveDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // Save copy fills the confirm-button slot and Overwrite fills the dismiss-button slot;
            // both are SaveAction objects that differ only in their mode, 0 or 1.
            AndroidAlertDialog_androidKt.AlertDialog(dismiss,
                    slot(c -> textButton("Save copy", true, new SaveAction(null, saveDialog, onExport, null, null, null, null, null, 0), c)),
                    null,
                    slot(c -> textButton("Overwrite", true, new SaveAction(null, saveDialog, onExport, null, null, null, null, null, 1), c)),
                    slot(c -> label(StringResources_androidKt.stringResource(R.string.save, c, 0), c)),
                    slot(c -> label("Save the edited photo as a copy, or overwrite the original?", c)),
                    null, 0L, 0L, 0L, 0L, null, composer, 0, 16276);
        }
        composer.endReplaceGroup();
        // endRestartGroup returns null when nothing read in this pass can change. Otherwise the
        // lambda calls render again with the same arguments, and with the lowest bit of changed
        // set.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                render(session, media, onClose, onSelectTool, onUpdateColor, onUpdateCrop, onCommitCrop, onUpdateFilter, onAddText, onUpdateText,
                        onDeleteText, onAddImage, onUpdateImage, onDeleteImage, packs, telegramPacks, progress, onInstallPack, onDeletePack,
                        onAddSticker, onUpdateSticker, onDeleteSticker, onAddBrushStroke, onUndo, onRedo, onExport, modifier, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** Close, undo, redo and save (disabled while an export runs). */
    static void topBar(EditorSession session, PhotoEdit edit, boolean exporting, Function0 onClose, Function0 onUndo, Function0 onRedo,
            MutableState saveDialog, Composer composer) {
        // The top bar's own replace group keeps its two branches (Saving… or Save) apart from the
        // panel groups that follow.
        composer.startReplaceGroup(-1073360381);
        RowKt.Row(FILL_WIDTH, Arrangement.SpaceBetween, Alignment.CenterVertically, scoped(c -> {
            iconButton("Close", "Close", !exporting, onClose, c);
            // Undo is enabled only while the session's history has entries, and Redo only while
            // its redo list does; both are off during an export.
            iconButton("Undo", "Undo", !exporting && !session.history.isEmpty(), onUndo, c);
            iconButton("Redo", "Redo", !exporting && !session.redo.isEmpty(), onRedo, c);
            if (exporting) {
                c.startReplaceGroup(-1073360382);
                label("Saving…", c);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1073360383);
                // Save needs a PhotoEdit that is not empty, and it only opens the dialog; the
                // export itself starts from the dialog's buttons.
                textButton(StringResources_androidKt.stringResource(R.string.save, c, 0), edit != null && !edit.isEmpty(), () -> {
                    saveDialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, c);
                c.endReplaceGroup();
            }
        }), composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * Labels for the tool bar; any tool not listed falls to Brush, as render's default panel does.
     */
    static String toolLabel(EditorTool tool) {
        switch (tool) {
            case Crop:
                return "Crop";
            case Adjust:
                return "Adjust";
            case Filter:
                return "Filters";
            case Text:
                return "Text";
            case Image:
                return "Image";
            case Sticker:
                return "Stickers";
            default:
                return "Brush";
        }
    }

    /** One option button per tool; the session's tool is selected. */
    static void toolBar(EditorTool current, Function1 onSelectTool, Composer composer) {
        composer.startReplaceGroup(-382710470);
        row(composer, c -> {
            // Every EditorTool value gets a button, in declaration order. Each lambda captures its
            // own tool, so a click sends that tool, and only the session's current tool shows as
            // selected.
            for (EditorTool tool : EditorTool.values()) {
                EditorComposables.optionButton(toolLabel(tool), () -> {
                    onSelectTool.invoke(tool);
                    return Unit.INSTANCE;
                }, tool == current, null, c, 0, 8);
            }
        });
        composer.endReplaceGroup();
    }

    static String ratioLabel(CropRatio ratio, Composer composer) {
        // Free uses the localized string; any other ratio reads as width:height, so a ratio with
        // width 3 and height 4 shows "3:4".
        return ratio == CropRatio.Free ? StringResources_androidKt.stringResource(R.string.free, composer, 0) : ratio.width + ":" + ratio.height;
    }

    /** A transform with another straighten angle. */
    static ImageTransform withAngle(ImageTransform t, float angle) {
        // Copies every field except the angle, in constructor order, so scaleX keeps its sign (the
        // mirror) and the output size is kept.
        return new ImageTransform(t.rotation, t.scaleX, t.cropWidth, t.cropHeight, t.centerX, t.centerY, angle, t.outputWidth, t.outputHeight);
    }

    /** True when the quarter turns of [t] swap the image's sides. */
    static boolean turned(ImageTransform t) {
        // Rounds rotation to the nearest quarter-turn count and tests its lowest bit. For example,
        // 90 gives 1 (turned), 180 gives 2 (not), 270 gives 3 (turned), and -90 gives -1, whose
        // low bit is also set.
        return (Math.round(t.rotation / 90f) & 1) != 0;
    }

    /**
     * Crop: the ratio buttons (each sets the largest centred frame of that ratio), Rotate mode
     * (quarter turn, mirror, the straighten slider with OK and Reset) or Resize mode (the output
     * width and height, the other side following the frame's shape).
     */
    static void cropPanel(PhotoEdit edit, MediaItem2 media, Function2 onUpdateCrop, Function2 onCommitCrop, Composer composer) {
        composer.startReplaceGroup(-1046593105);
        // Three remembered states in fixed order: whether Resize mode shows, and the typed width
        // and height. They last across passes but reset when the crop panel leaves the
        // composition.
        MutableState resizeMode = remember(composer, Boolean.FALSE);
        MutableState widthText = remember(composer, "");
        MutableState heightText = remember(composer, "");
        ImageTransform transform = edit.transform;
        CropRatio ratio = edit.ratio;
        // After an odd number of quarter turns, the shown image's width is the media's height, so
        // a 4000×3000 photo turned 90 degrees gives imageWidth 3000 and imageHeight 4000. max(1,
        // …) keeps zero sizes out of later divisions.
        int imageWidth = Math.max(1, turned(transform) ? media.height : media.width);
        int imageHeight = Math.max(1, turned(transform) ? media.width : media.height);
        // The frame's size in pixels of the source; the resize fields keep this shape.
        float frameWidth = Math.max(1f, transform.cropWidth * imageWidth);
        float frameHeight = Math.max(1f, transform.cropHeight * imageHeight);
        // The gesture object is remembered in the slot after the three states, so the same pointer
        // loop instance is passed to pointerInput on every pass.
        Object gestureSlot = composer.rememberedValue();
        if (gestureSlot == Composer.Empty) {
            gestureSlot = new CropGesture();
            composer.updateRememberedValue(gestureSlot);
        }
        CropGesture gesture = (CropGesture) gestureSlot;
        // The running gesture drags the latest frame.
        if (!transform.equals(gesture.transform.getValue())) {
            gesture.transform.setValue(transform);
        }
        // These are plain volatile fields rather than state. The gesture reads them at each move,
        // so they must be refreshed on every pass before a drag uses them.
        gesture.ratio = ratio;
        gesture.imageWidth = imageWidth;
        gesture.imageHeight = imageHeight;
        gesture.onUpdateCrop = onUpdateCrop;
        column(FILL_WIDTH, composer, c -> {
            // The drag area is full width, padded 8 dp and 200 dp high. The key "crop" never
            // changes, so recomposition does not restart the pointer block.
            Modifier area = SuspendingPointerInputFilterKt.pointerInput(SizeKt.height(PaddingKt.padding(FILL_WIDTH, 8f), 200f), "crop", gesture);
            BoxKt.Box(area, Alignment.Center, false, scoped(bc -> label("Drag the crop frame", bc)), c, 0, 0);
            row(c, rc -> {
                for (CropRatio option : RATIOS) {
                    EditorComposables.optionButton(ratioLabel(option, rc), () -> {
                        // Each ratio button asks withRatio for a frame on the current, possibly
                        // turned, sides and sends the ratio with it, so that ratio stays selected
                        // and governs later drags and turns.
                        onUpdateCrop.invoke(transform.withRatio(option, imageWidth, imageHeight), option);
                        return Unit.INSTANCE;
                    }, ratio == option, null, rc, 0, 8);
                }
            });
            row(c, rc -> {
                // Rotate and Resize only switch the local mode flag; nothing is sent to the view
                // model.
                EditorComposables.optionButton("Rotate", () -> {
                    resizeMode.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, !Boolean.TRUE.equals(resizeMode.getValue()), null, rc, 0, 8);
                EditorComposables.optionButton("Resize", () -> {
                    resizeMode.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, Boolean.TRUE.equals(resizeMode.getValue()), null, rc, 0, 8);
            });
            // OK commits the transform and ratio as they stood in this pass, through onCommitCrop
            // rather than onUpdateCrop.
            Function0 done = () -> {
                onCommitCrop.invoke(transform, ratio);
                return Unit.INSTANCE;
            };
            // Reset sends a newly constructed ImageTransform with the Free ratio through
            // onUpdateCrop, replacing crop, turns, mirror, angle and output size at once.
            Function0 reset = () -> {
                onUpdateCrop.invoke(new ImageTransform(), CropRatio.Free);
                return Unit.INSTANCE;
            };
            if (!Boolean.TRUE.equals(resizeMode.getValue())) {
                c.startReplaceGroup(-1046593106);
                row(c, rc -> {
                    EditorComposables.optionButton("Rotate 90°", () -> {
                        // The image's sides swap: a fixed ratio gets its frame again on the turned image.
                        ImageTransform quarter = transform.rotatedBy(90f);
                        // With a fixed ratio, the sides are passed swapped because imageWidth and
                        // imageHeight were measured before the turn. A 4000×3000 image is framed
                        // as 3000×4000; with Free, the turned transform is sent unchanged.
                        onUpdateCrop.invoke(ratio == CropRatio.Free ? quarter : quarter.withRatio(ratio, imageHeight, imageWidth), ratio);
                        return Unit.INSTANCE;
                    }, false, null, rc, 0, 12);
                    // Mirror shows as selected while scaleX is negative, and each press sends the
                    // transform's mirrored copy.
                    EditorComposables.optionButton("Mirror", () -> {
                        onUpdateCrop.invoke(transform.mirrored(), ratio);
                        return Unit.INSTANCE;
                    }, transform.scaleX < 0f, null, rc, 0, 8);
                });
                Function1 straighten = value -> {
                    // Each slider move sends a copy with only the angle changed; the slider covers
                    // -90 to 90.
                    onUpdateCrop.invoke(withAngle(transform, ((Number) value).floatValue()), ratio);
                    return Unit.INSTANCE;
                };
                EditorComposables.rotationSlider("Straighten", transform.angle, RangesKt.rangeTo(-90f, 90f), straighten, done, reset, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1046593107);
                // Shows the stored output size when outputWidth is above 0; otherwise it shows the
                // frame's rounded pixel size, e.g. "1500 × 2000".
                String shown = transform.outputWidth > 0
                        ? transform.outputWidth + " × " + transform.outputHeight
                        : Math.round(frameWidth) + " × " + Math.round(frameHeight);
                label("Size " + shown, c);
                textField("Width", (String) widthText.getValue(), value -> {
                    // Non-digits are stripped, so "1,920px" becomes "1920". The other side then
                    // follows the frame: width 1920 on a 1500×2000 frame gives height round(1920 ×
                    // 2000 / 1500) = 2560, and never less than 1.
                    String digits = ((String) value).replaceAll("[^0-9]", "");
                    widthText.setValue(digits);
                    // The height follows the frame's shape.
                    heightText.setValue(digits.isEmpty() ? "" : String.valueOf(Math.max(1, Math.round(Double.parseDouble(digits) * frameHeight / frameWidth))));
                    return Unit.INSTANCE;
                }, c);
                textField("Height", (String) heightText.getValue(), value -> {
                    String digits = ((String) value).replaceAll("[^0-9]", "");
                    heightText.setValue(digits);
                    // The width follows typed height the same way: height 1000 on a 1500×2000
                    // frame gives width round(1000 × 1500 / 2000) = 750.
                    widthText.setValue(digits.isEmpty() ? "" : String.valueOf(Math.max(1, Math.round(Double.parseDouble(digits) * frameWidth / frameHeight))));
                    return Unit.INSTANCE;
                }, c);
                // Both fields are parsed again on each pass. An empty field, or a number too big
                // for an int, reads as 0 and keeps Apply size disabled.
                int width = parse((String) widthText.getValue());
                int height = parse((String) heightText.getValue());
                row(c, rc -> {
                    textButton("Apply size", width > 0 && height > 0, () -> {
                        // Apply passes the typed width and height to resizedTo and keeps the
                        // current ratio.
                        onUpdateCrop.invoke(transform.resizedTo(width, height), ratio);
                        return Unit.INSTANCE;
                    }, rc);
                    // Enabled only while an output size is set. It clears both fields and sends
                    // resizedTo(0, 0), the same zero that makes the size label fall back to the
                    // frame's size.
                    textButton("Original size", transform.outputWidth > 0, () -> {
                        widthText.setValue("");
                        heightText.setValue("");
                        onUpdateCrop.invoke(transform.resizedTo(0, 0), ratio);
                        return Unit.INSTANCE;
                    }, rc);
                });
                row(c, rc -> {
                    EditorComposables.optionButton(StringResources_androidKt.stringResource(R.string.ok, rc, 0), done, false, null, rc, 0, 12);
                    EditorComposables.optionButton(StringResources_androidKt.stringResource(R.string.reset, rc, 0), reset, false, null, rc, 0, 12);
                });
                c.endReplaceGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * Empty text and numbers beyond the int range both give 0; callers pass only digit strings, so
     * no sign or spaces reach parseInt.
     */
    static int parse(String digits) {
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Flattens the adjustments in the order of ADJUSTMENTS; adjustments() reads them back by the
     * same indexes.
     */
    static float[] values(ColorAdjustments a) {
        return new float[]{a.brightness, a.contrast, a.saturation, a.exposure, a.warmth, a.vibrance, a.shade, a.glow, a.yellowShift, a.cyanShift, a.sharpness};
    }

    /**
     * Expects at least eleven entries, in the same order as values() and the constructor; any
     * reordering must change all three together.
     */
    static ColorAdjustments adjustments(float[] v) {
        return new ColorAdjustments(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10]);
    }

    /** Adjust: one slider per colour adjustment, and Reset. */
    static void adjustPanel(ColorAdjustments current, Function1 onUpdateColor, Composer composer) {
        composer.startReplaceGroup(-1954424577);
        // The values are read once per pass; each label shows a sign and two decimals, e.g.
        // "Brightness +0.25".
        float[] now = values(current);
        column(FILL_WIDTH, composer, c -> {
            for (int i = 0; i < ADJUSTMENTS.length; i++) {
                // index is a final copy of i for the slider's lambda.
                int index = i;
                label(String.format(Locale.ROOT, "%s %+.2f", ADJUSTMENTS[i], now[i]), c);
                slider(now[i], ADJUSTMENT_MIN[i], ADJUSTMENT_MAX[i], value -> {
                    // Each move rebuilds the whole set from current and replaces one entry, so the
                    // other ten keep their values from this pass.
                    float[] next = values(current);
                    next[index] = ((Number) value).floatValue();
                    onUpdateColor.invoke(adjustments(next));
                    return Unit.INSTANCE;
                }, c);
            }
            // Reset is enabled only when current differs from a default ColorAdjustments, and it
            // sends a fresh default.
            textButton(StringResources_androidKt.stringResource(R.string.reset, c, 0), !current.equals(new ColorAdjustments()), () -> {
                onUpdateColor.invoke(new ColorAdjustments());
                return Unit.INSTANCE;
            }, c);
        });
        composer.endReplaceGroup();
    }

    /** Filters: one button per named filter. */
    static void filterPanel(String current, Function1 onUpdateFilter, Composer composer) {
        composer.startReplaceGroup(-596012046);
        row(composer, c -> {
            // The button whose name equals the edit's filter string shows as selected; a filter
            // string not in FILTERS leaves no button selected.
            for (int i = 0; i < FILTERS.length; i++) {
                String name = FILTERS[i];
                EditorComposables.optionButton(FILTER_LABELS[i], () -> {
                    onUpdateFilter.invoke(name);
                    return Unit.INSTANCE;
                }, name.equals(current), null, c, 0, 8);
            }
        });
        composer.endReplaceGroup();
    }

    static TextObject withText(TextObject t, String text) {
        // Copies every field but the text, including the id, so the update refers to the same
        // overlay.
        return new TextObject(t.id, text, t.position, t.color, t.outlineColor, t.outlined, t.rotation, t.scale);
    }

    /**
     * Changes colour, outline flag and scale together; id, text, position, outlineColor and
     * rotation are copied.
     */
    static TextObject withStyle(TextObject t, long color, boolean outlined, float scale) {
        return new TextObject(t.id, t.text, t.position, color, t.outlineColor, outlined, t.rotation, scale);
    }

    /**
     * Text: Add text, then each text overlay's field and delete button; the selected overlay (the
     * session's selection, else the latest added or changed, which ReducerUtils puts first) gets the
     * colour swatches, the outline switch and a size slider.
     */
    static void textPanel(EditorSession session, PhotoEdit edit, Function0 onAddText, Function1 onUpdateText, Function1 onDeleteText, Composer composer) {
        composer.startReplaceGroup(-1284531003);
        List<TextObject> texts = edit.texts;
        TextObject selected = null;
        // Picks the text whose id matches the session's selection. With no selection or no match,
        // selected stays null here and the first text is used below.
        for (TextObject t : texts) {
            if (session.selection != null && t.id.equals(session.selection.id)) {
                selected = t;
            }
        }
        // With no texts, selected stays null and no style controls are drawn.
        if (selected == null && !texts.isEmpty()) {
            selected = texts.get(0);
        }
        // A final copy of the chosen text for the style lambdas.
        TextObject styled = selected;
        column(FILL_WIDTH, composer, c -> {
            EditorComposables.optionButton("Add text", onAddText, false, null, c, 0, 12);
            for (int i = 0; i < texts.size(); i++) {
                TextObject t = texts.get(i);
                // Names are numbered by list position from 1: the third overlay is "Text 3", and
                // its delete button reads "Delete text 3". They follow position, not id, so they
                // shift when an earlier overlay is deleted.
                String name = "Text " + (i + 1);
                RowKt.Row(FILL_WIDTH, Arrangement.SpaceBetween, Alignment.CenterVertically, scoped(rc -> {
                    // Each keystroke sends a copy with the new text; the field shows t.text from
                    // the edit, so typing appears only once the edit is updated.
                    textField(name, t.text, value -> {
                        onUpdateText.invoke(withText(t, (String) value));
                        return Unit.INSTANCE;
                    }, rc);
                    iconButton("Delete", "Delete " + name.toLowerCase(Locale.ROOT), true, () -> {
                        onDeleteText.invoke(t.id);
                        return Unit.INSTANCE;
                    }, rc);
                }), c, 0, 0);
            }
            if (styled != null) {
                c.startReplaceGroup(-1284531004);
                row(c, rc -> {
                    for (Long color : EditorComposables.SwatchColors) {
                        // Each swatch sends a copy that changes only the colour; the swatch equal
                        // to the text's colour shows as selected.
                        EditorComposables.swatch(color, color == styled.color, () -> {
                            onUpdateText.invoke(withStyle(styled, color, styled.outlined, styled.scale));
                            return Unit.INSTANCE;
                        }, rc, 0);
                    }
                });
                EditorComposables.optionButton("Outline", () -> {
                    onUpdateText.invoke(withStyle(styled, styled.color, !styled.outlined, styled.scale));
                    return Unit.INSTANCE;
                }, styled.outlined, null, c, 0, 8);
                // Reads e.g. "Size 1.5×"; the slider covers 0.3 to 4 and changes only the scale.
                label(String.format(Locale.ROOT, "Size %.1f×", styled.scale), c);
                slider(styled.scale, 0.3f, 4f, value -> {
                    onUpdateText.invoke(withStyle(styled, styled.color, styled.outlined, ((Number) value).floatValue()));
                    return Unit.INSTANCE;
                }, c);
                c.endReplaceGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /** Image: Add image (the picker), then each picture overlay's size slider and delete button. */
    static void imagePanel(PhotoEdit edit, Function0 onAddImage, Function1 onUpdateImage, Function1 onDeleteImage, Composer composer) {
        composer.startReplaceGroup(-1161306014);
        // Each overlay shows a row with its name and scale, e.g. "Image 2 1.3×", and a slider over
        // 0.2 to 3. The slider sends a new ImageObject with only the scale changed.
        List<ImageObject> images = edit.images;
        column(FILL_WIDTH, composer, c -> {
            EditorComposables.optionButton("Add image", onAddImage, false, null, c, 0, 12);
            for (int i = 0; i < images.size(); i++) {
                ImageObject image = images.get(i);
                String name = "Image " + (i + 1);
                RowKt.Row(FILL_WIDTH, Arrangement.SpaceBetween, Alignment.CenterVertically, scoped(rc -> {
                    label(String.format(Locale.ROOT, "%s %.1f×", name, image.scale), rc);
                    iconButton("Delete", "Delete " + name.toLowerCase(Locale.ROOT), true, () -> {
                        onDeleteImage.invoke(image.id);
                        return Unit.INSTANCE;
                    }, rc);
                }), c, 0, 0);
                slider(image.scale, 0.2f, 3f, value -> {
                    onUpdateImage.invoke(new ImageObject(image.id, image.uri, image.aspectRatio, image.position, image.rotation, ((Number) value).floatValue()));
                    return Unit.INSTANCE;
                }, c);
            }
        });
        composer.endReplaceGroup();
    }

    /** The import line: the message, the count while downloading, and the error of a failed import. */
    static String progressText(StickerInstallProgress progress) {
        // For example, title "Cats", message "Downloading" and 3 of 20 gives "Cats: Downloading
        // 3/20". A total of 0 or less leaves the count off.
        String text = progress.title + ": " + progress.message;
        if (progress.total > 0) {
            text += " " + progress.downloaded + "/" + progress.total;
        }
        return text;
    }

    static String stickerLabel(Sticker sticker, int index) {
        // Uses the emoji when it is non-empty, else "Sticker"; the number is 1-based, so index 4
        // with no emoji gives "Sticker 5".
        return sticker.emoji != null && !sticker.emoji.isEmpty() ? sticker.emoji + " " + (index + 1) : "Sticker " + (index + 1);
    }

    static void stickerButtons(List stickers, Function1 onAddSticker, Composer composer) {
        row(composer, c -> {
            // All the stickers go in one row in list order; each button places its own sticker
            // through onAddSticker.
            for (int i = 0; i < stickers.size(); i++) {
                Sticker sticker = (Sticker) stickers.get(i);
                EditorComposables.optionButton(stickerLabel(sticker, i), () -> {
                    onAddSticker.invoke(sticker);
                    return Unit.INSTANCE;
                }, false, null, c, 0, 12);
            }
        });
    }

    /**
     * Stickers: the Telegram import (a link or pack name, Import, the progress or the error), the
     * packs to place a sticker from, the installed Telegram packs with Delete, and the placed
     * stickers with their size and Delete.
     */
    static void stickerPanel(PhotoEdit edit, List packs, List telegramPacks, StickerInstallProgress progress, Function1 onInstallPack,
            Function1 onDeletePack, Function1 onAddSticker, Function1 onUpdateSticker, Function1 onDeleteSticker, Composer composer) {
        composer.startReplaceGroup(-2028711594);
        // The typed link or name is this panel's one remembered slot; it is kept as typed and
        // trimmed only where it is read.
        MutableState input = remember(composer, "");
        // A null progress counts as idle, so Import and pack Delete stay enabled.
        boolean running = progress != null && progress.running;
        column(FILL_WIDTH, composer, c -> {
            textField("Telegram pack link or name", (String) input.getValue(), value -> {
                input.setValue(value);
                return Unit.INSTANCE;
            }, c);
            String link = ((String) input.getValue()).trim();
            // Import needs non-blank text and no running import; it sends the trimmed text and
            // leaves the field as it was.
            textButton("Import pack", !link.isEmpty() && !running, () -> {
                onInstallPack.invoke(link);
                return Unit.INSTANCE;
            }, c);
            if (progress != null) {
                c.startReplaceGroup(-2028711595);
                label(progressText(progress), c);
                // The error gets its own line under the progress line, inside a group of its own,
                // because it is drawn only for some progress values.
                if (progress.error != null) {
                    c.startReplaceGroup(-2028711596);
                    label(progress.error, c);
                    c.endReplaceGroup();
                }
                c.endReplaceGroup();
            }
            // Packs (or single stickers) to place from.
            List loose = new ArrayList();
            if (packs != null) {
                for (Object entry : packs) {
                    if (entry instanceof StickerPack) {
                        StickerPack pack = (StickerPack) entry;
                        label(pack.title, c);
                        stickerButtons(pack.stickers, onAddSticker, c);
                    } else if (entry instanceof Sticker) {
                        loose.add(entry);
                    }
                }
            }
            if (!loose.isEmpty()) {
                c.startReplaceGroup(-2028711597);
                stickerButtons(loose, onAddSticker, c);
                c.endReplaceGroup();
            }
            // Only StickerPack entries are listed, each with its title and count, e.g. "Cats
            // (20)". Delete sends the pack's name and is disabled while an import runs.
            if (telegramPacks != null && !telegramPacks.isEmpty()) {
                c.startReplaceGroup(-2028711598);
                label(StringResources_androidKt.stringResource(R.string.telegram, c, 0), c);
                for (Object entry : telegramPacks) {
                    if (!(entry instanceof StickerPack)) {
                        continue;
                    }
                    StickerPack pack = (StickerPack) entry;
                    RowKt.Row(FILL_WIDTH, Arrangement.SpaceBetween, Alignment.CenterVertically, scoped(rc -> {
                        label(pack.title + " (" + pack.stickers.size() + ")", rc);
                        iconButton("Delete", "Delete pack " + pack.title, !running, () -> {
                            onDeletePack.invoke(pack.name);
                            return Unit.INSTANCE;
                        }, rc);
                    }), c, 0, 0);
                }
                c.endReplaceGroup();
            }
            List<StickerObject> placed = edit.stickers;
            // Each placed sticker shows its name and scale, a Delete that sends its id, and a 0.2
            // to 3 slider that sends a copy with only the scale changed.
            for (int i = 0; i < placed.size(); i++) {
                StickerObject sticker = placed.get(i);
                String name = "Placed sticker " + (i + 1);
                RowKt.Row(FILL_WIDTH, Arrangement.SpaceBetween, Alignment.CenterVertically, scoped(rc -> {
                    label(String.format(Locale.ROOT, "%s %.1f×", name, sticker.scale), rc);
                    iconButton("Delete", "Delete " + name.toLowerCase(Locale.ROOT), true, () -> {
                        onDeleteSticker.invoke(sticker.id);
                        return Unit.INSTANCE;
                    }, rc);
                }), c, 0, 0);
                slider(sticker.scale, 0.2f, 3f, value -> {
                    onUpdateSticker.invoke(new StickerObject(sticker.id, sticker.uri, sticker.aspectRatio, sticker.position, sticker.rotation, ((Number) value).floatValue()));
                    return Unit.INSTANCE;
                }, c);
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * Brush: the colour swatches, the width slider and the drawing area; a finished touch there
     * becomes a stroke in the chosen colour and width.
     */
    static void brushPanel(PhotoEdit edit, Function1 onAddBrushStroke, Composer composer) {
        composer.startReplaceGroup(-1735226010);
        // The brush starts with the third swatch colour and a width of 0.01. Both stay local until
        // a stroke ends and carries them.
        MutableState color = remember(composer, EditorComposables.SwatchColors.get(2));
        MutableState width = remember(composer, 0.01f);
        // The gesture is remembered in the slot after the colour and width states, so the same
        // loop keeps running across passes.
        Object gestureSlot = composer.rememberedValue();
        if (gestureSlot == Composer.Empty) {
            gestureSlot = new BrushGesture();
            composer.updateRememberedValue(gestureSlot);
        }
        BrushGesture gesture = (BrushGesture) gestureSlot;
        // The running gesture reads the latest choices.
        gesture.color = (Long) color.getValue();
        gesture.width = (Float) width.getValue();
        gesture.onStroke = onAddBrushStroke;
        column(FILL_WIDTH, composer, c -> {
            row(c, rc -> {
                for (Long swatch : EditorComposables.SwatchColors) {
                    EditorComposables.swatch(swatch, swatch.equals(color.getValue()), () -> {
                        color.setValue(swatch);
                        return Unit.INSTANCE;
                    }, rc, 0);
                }
            });
            // Shows three decimals, e.g. "Width 0.010", for a slider from 0.002 to 0.05.
            label(String.format(Locale.ROOT, "Width %.3f", (Float) width.getValue()), c);
            slider((Float) width.getValue(), 0.002f, 0.05f, value -> {
                width.setValue(((Number) value).floatValue());
                return Unit.INSTANCE;
            }, c);
            Modifier area = SuspendingPointerInputFilterKt.pointerInput(SizeKt.height(PaddingKt.padding(FILL_WIDTH, 8f), 200f), "brush", gesture);
            BoxKt.Box(area, Alignment.Center, false, scoped(bc -> label("Draw on the photo", bc)), c, 0, 0);
            // Counts the edit's strokes, using the singular for exactly one.
            label(edit.strokes.size() == 1 ? "1 stroke" : edit.strokes.size() + " strokes", c);
        });
        composer.endReplaceGroup();
    }

    /** How far (dp) the crop area reaches past the frame on each side, for the handles. */
    static final float CROP_HANDLE = 16f;

    /**
     * A pointer-input block that hands each pointer event of the area to handle, from its
     * awaitPointerEventScope, resuming itself whenever an event has to be waited for.
     */
    abstract static class PointerEventLoop implements Function2<Object, Object, Object>, Continuation<Object> {
        /**
         * Set when the event scope starts; start() and handle() run only after that.
         */
        AwaitPointerEventScope events;
        /**
         * The pointer-input coroutine's continuation; it is passed on to awaitPointerEventScope
         * and also supplies this loop's context.
         */
        private Continuation outer;

        /** Called once the event scope is known, before the first event. */
        void start() {
        }

        abstract void handle(PointerEvent event);

        @Override
        public Object invoke(Object scope, Object continuation) {
            // pointerInput calls this with its scope and continuation. All events are awaited
            // inside one awaitPointerEventScope, and its result, including the suspend marker
            // while waiting, is returned to the caller.
            this.outer = (Continuation) continuation;
            return ((PointerInputScope) scope).awaitPointerEventScope((Function2) (eventScope, inner) -> {
                this.events = (AwaitPointerEventScope) eventScope;
                start();
                return loop();
            }, this.outer);
        }

        /** Handles events until one has to be waited for. */
        private Object loop() {
            while (true) {
                // This object is the continuation, so when awaitPointerEvent has to wait, the
                // event arrives later through resumeWith instead of as a return value.
                Object event = events.awaitPointerEvent(PointerEventPass.Main, this);
                // The suspend marker means no event is ready yet, and the loop stops here. Any
                // other value is an event that is already available and is handled at once.
                if (event == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return event;
                }
                handle((PointerEvent) event);
            }
        }

        @Override
        public CoroutineContext getContext() {
            // Resumes run in the pointer-input coroutine's context.
            return outer.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // A delivered event is handled, and then loop() waits again with this same object as
            // the continuation, so there is one pending wait at a time.
            if (result instanceof PointerEvent) {
                handle((PointerEvent) result);
                loop();
            }
        }
    }

    /**
     * The crop area's pointer-input block: a press picks the dragged edge, corner or the whole frame
     * (CropDragHandler hit-tests it), then each move drags that part of the frame
     * (ImageTransform.dragged, keeping the ratio) until release.
     */
    static final class CropGesture extends PointerEventLoop {
        /**
         * node, rect, edge and the three state fields are shared with CropDragHandler, which
         * hit-tests a press against the frame and stores the picked part in edge.
         */
        final SizedNode node = new SizedNode();
        final Ref.ObjectRef<CropRect> rect = new Ref.ObjectRef<>();
        final Ref.ObjectRef<DragEdge> edge = new Ref.ObjectRef<>();
        final MutableState transform = SnapshotStateKt.mutableStateOf(new ImageTransform());
        final MutableState scale = SnapshotStateKt.mutableStateOf(1f);
        final MutableState anchor = SnapshotStateKt.mutableStateOf(new Offset(Offset.Zero));
        final MutableState dragEdge = SnapshotStateKt.mutableStateOf(null);
        /**
         * Written by cropPanel on every pass and read here during moves; volatile because the
         * writes and reads happen in different places.
         */
        volatile CropRatio ratio = CropRatio.Free;
        volatile int imageWidth = 1;
        volatile int imageHeight = 1;
        volatile Function2 onUpdateCrop;
        /**
         * Built in start() because it needs the event scope.
         */
        private CropDragHandler onDown;
        /**
         * The previous pointer position as a packed Offset; each move's delta is measured from it.
         */
        private long last;

        @Override
        void start() {
            this.onDown = new CropDragHandler(events, node, rect, edge, transform, CROP_HANDLE, scale, anchor, dragEdge);
        }

        @Override
        void handle(PointerEvent event) {
            if (event.changes.isEmpty()) {
                return;
            }
            PointerInputChange change = event.changes.get(0);
            // A new press records the area's size for the hit-test, lets the handler pick the
            // dragged part, and starts measuring deltas from here.
            if (change.pressed && !change.previousPressed) {
                node.size = events.getSize();
                onDown.invoke(new Offset(change.position));
                last = change.position;
            } else if (change.pressed && edge.element != null) {
                // The frame is laid out in the area less one handle on each side, at the scale.
                float inset = 2f * events.toPx(CROP_HANDLE);
                // Moves become fractions of the frame's drawn size. With a 400 px wide area and a
                // 16 dp handle at density 2 (64 px in all) at scale 1, the frame is 336 px wide,
                // so a 42 px move gives dx 0.125.
                float width = Math.max(1f, IntOffset.getX(node.size) - inset) * (Float) scale.getValue();
                float height = Math.max(1f, IntOffset.getY(node.size) - inset) * (Float) scale.getValue();
                float dx = (Offset.getX(change.position) - Offset.getX(last)) / width;
                float dy = (Offset.getY(change.position) - Offset.getY(last)) / height;
                last = change.position;
                // Moves from the gesture's own copy of the transform and stores the result at
                // once, so consecutive moves add up even before the view model's update returns.
                ImageTransform moved = ((ImageTransform) transform.getValue()).dragged(edge.element, dx, dy, ratio, imageWidth, imageHeight);
                transform.setValue(moved);
                Function2 callback = onUpdateCrop;
                // While no callback is set, the frame moves only in the gesture's copy.
                if (callback != null) {
                    callback.invoke(moved, ratio);
                }
            } else if (!change.pressed) {
                // Release clears the picked part, so moves without a new press change nothing.
                edge.element = null;
            }
        }
    }

    /**
     * The drawing area's pointer-input block: follows the first pointer from press to release,
     * keeping its positions as fractions of the area, and hands the finished stroke on.
     */
    static final class BrushGesture extends PointerEventLoop {
        /**
         * Written by brushPanel on every pass and read when a stroke ends.
         */
        volatile long color;
        volatile float width;
        volatile Function1 onStroke;
        /**
         * The stroke in progress; it is null between strokes, so moves that did not start with a
         * press here are ignored.
         */
        private List<NormalizedPoint> points;

        private NormalizedPoint point(long position) {
            // Divides by the area's size (at least 1 px) and clamps to 0..1: (150, 250) in a
            // 300×200 area gives (0.5, 1.0), since 1.25 is clamped.
            long size = events.getSize();
            float w = Math.max(1, IntOffset.getX(size));
            float h = Math.max(1, IntOffset.getY(size));
            return new NormalizedPoint(Math.min(1f, Math.max(0f, Offset.getX(position) / w)), Math.min(1f, Math.max(0f, Offset.getY(position) / h)));
        }

        @Override
        void handle(PointerEvent event) {
            if (event.changes.isEmpty()) {
                return;
            }
            PointerInputChange change = event.changes.get(0);
            // A press starts a new list with its first point and drops any unfinished stroke.
            if (change.pressed && !change.previousPressed) {
                points = new ArrayList<>();
                points.add(point(change.position));
            } else if (change.pressed && points != null) {
                points.add(point(change.position));
            } else if (!change.pressed && change.previousPressed && points != null) {
                // The release point is added only if it moved since the last event, so no
                // duplicate end point is kept; a tap with no movement gives a one-point stroke.
                if (change.position != change.previousPosition) {
                    points.add(point(change.position));
                }
                // The list is handed over and the field cleared before the callback, so this
                // gesture never changes a stroke after sending it.
                List<NormalizedPoint> stroke = points;
                points = null;
                Function1 callback = onStroke;
                if (callback != null) {
                    // The stroke takes the colour and width as they are at release, not as they
                    // were at the press.
                    callback.invoke(new BrushStroke(stroke, color, width));
                }
            }
        }
    }
}
