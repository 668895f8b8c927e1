/*
 * A composable body that lays out the editor screen. The composition calls it with a
 * SharedTransitionScope, a Composer and change flags. It emits a Box node that fills its space and
 * puts a scaffold inside it, built from two panel lambdas and a content lambda that close over the
 * captured fields. Then, if an editor session is active, a provider is set and the current route
 * is neither the image picker nor the crop screen, it renders the editor panels on top, with
 * callbacks bound to the GalleryViewModel. Each callback is kept in a remembered slot and rebuilt
 * only when the instance it is bound to changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.FunctionBase;

/**
 * The fields are captured once at construction and invoke reads them on every composition, so
 * changes reach the screen only through the states and lambdas held here.
 */
public final class EditorScreen implements Function3 {
    /**
     * Its route decides whether the editor panels render. When it is null the route counts as
     * neither the picker nor the crop route.
     */
    public final NavDestination backStackEntry;
    /**
     * When null, the editor panels are not rendered; otherwise it goes to EditorPanels.render
     * together with the session.
     */
    public final MediaItem2 editorProvider;
    /**
     * Receiver of most callbacks remembered in invoke; a new instance makes each of those be
     * rebuilt on the next composition.
     */
    public final GalleryViewModel viewModel;
    /**
     * Used by the scaffold content and, together with the view model, by the add-text callback.
     */
    public final Context context;
    /**
     * Passed to the second panel lambda and to the scaffold content, and is the receiver of the
     * add-image callback.
     */
    public final NavHostController navController;
    /**
     * Read into the first panel lambda and into the scaffold content.
     */
    public final boolean showTopBar;
    public final List tools;
    public final MutableState toolbarState;
    public final MutableState bottomBarState;
    public final Function0 onBack;
    public final boolean isFullScreen;
    /**
     * Its value is read as the EditorSession, and null hides the editor panels; the second panel
     * lambda and the scaffold content also get it.
     */
    public final State dialogState;
    public final List overlayItems;
    public final Function3 editorTheme;
    public final Function1 onItemClick;
    public final Function1 onColorChange;
    public final Function1 onSelectTool;
    public final Function1 onUpdateColor;
    public final Function0 onCloseEditor;
    public final Function0 onTextAction;
    public final Function0 onNavigate;
    public final Function0 onUndo;
    public final MutableState stickerState;
    public final MutableState textState;
    public final MutableState imageState;
    public final MutableState cropState;
    /**
     * Read on each composition that shows the panels and passed to EditorPanels.render as a list,
     * like telegramPacks below.
     */
    public final State stickerPacks;
    public final State telegramPacks;
    /**
     * Its value is read as the StickerInstallProgress handed to the panels.
     */
    public final State sessionState;

    /**
     * Stores each argument unchanged with no null checks, so a null state fails only where invoke
     * calls getValue on it.
     */
    public EditorScreen(NavDestination backStackEntry, MediaItem2 editorProvider, GalleryViewModel viewModel, Context context, NavHostController navController, boolean showTopBar, List tools, MutableState toolbarState, MutableState bottomBarState, Function0 onBack, boolean isFullScreen, State dialogState, List overlayItems, Function3 editorTheme, Function1 onItemClick, Function1 onColorChange, Function1 onSelectTool, Function1 onUpdateColor, Function0 onCloseEditor, Function0 onTextAction, Function0 onNavigate, Function0 onUndo, MutableState stickerState, MutableState textState, MutableState imageState, MutableState cropState, State stickerPacks, State telegramPacks, State sessionState) {
        this.backStackEntry = backStackEntry;
        this.editorProvider = editorProvider;
        this.viewModel = viewModel;
        this.context = context;
        this.navController = navController;
        this.showTopBar = showTopBar;
        this.tools = tools;
        this.toolbarState = toolbarState;
        this.bottomBarState = bottomBarState;
        this.onBack = onBack;
        this.isFullScreen = isFullScreen;
        this.dialogState = dialogState;
        this.overlayItems = overlayItems;
        this.editorTheme = editorTheme;
        this.onItemClick = onItemClick;
        this.onColorChange = onColorChange;
        this.onSelectTool = onSelectTool;
        this.onUpdateColor = onUpdateColor;
        this.onCloseEditor = onCloseEditor;
        this.onTextAction = onTextAction;
        this.onNavigate = onNavigate;
        this.onUndo = onUndo;
        this.stickerState = stickerState;
        this.textState = textState;
        this.imageState = imageState;
        this.cropState = cropState;
        this.stickerPacks = stickerPacks;
        this.telegramPacks = telegramPacks;
        this.sessionState = sessionState;
    }

    /**
     * Returns Unit after either skipping the group or emitting the Box with its scaffold and, when
     * the conditions hold, the editor panels.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SharedTransitionScope content = (SharedTransitionScope) obj;
        Composer composer = (Composer) obj2;
        // Change flags from the caller; when the bits in 6 are both zero, the composer is asked
        // below whether the scope changed.
        int it = (Integer) obj3;

        // Throws NullPointerException here if the scope is null, before any group work starts.
        content.getClass();
        // Skip recomposition when the content is unchanged and skipping is allowed.
        if ((((it & 6) == 0 ? it | (composer.changed(content) ? 4 : 2) : it) & 0x13) == 18 && composer.getSkipping()) {
            // Example: flags 16 with an unchanged scope become 16|2 = 18, and 18 & 0x13 = 18, so
            // the group is skipped; a changed scope gives 16|4 = 20, masked to 16, so the body
            // runs.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            // The first remembered slot holds a float state that is created with 0.0 on the first
            // composition and returned from the slot afterwards. The rememberedValue calls below
            // read slots in sequence, so their order must stay the same from one composition to
            // the next.
            Object atomicIntRemember = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (atomicIntRemember == empty) {
                atomicIntRemember = StateFactory.createState(0.0F, SnapshotPolicy.DEFAULT);
                composer.updateRememberedValue(atomicIntRemember);
            }
            MutableState floatState = (MutableState) atomicIntRemember;
            // The same FillElement sizes the Box here and is also passed to EditorPanels.render.
            FillElement that = androidx.compose.foundation.layout.c.c;
            // Box node hosting the scaffold.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicyFor(Alignments.boxAlignment, false);
            // Compound key of this position; it is written to the node below only when the node is
            // new or the remembered key differs.
            int i = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, that);
            UiNode.companion.getClass();
            Function0 defaultFactory = UiNodeOps.constructor;
            // Creates the layout node on first insertion and reuses the existing one on
            // recomposition; the property sets that follow apply to that node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, UiNodeOps.setLocals, locals);
            Function2 keyHashSetter = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                RuntimeHelpers.updateKeyHash(i, composer, i, keyHashSetter);
            }
            NodeUpdater.set(composer, UiNodeOps.setModifier, modifier);
            // Values captured by the first panel lambda.
            boolean showTopBar = this.showTopBar;
            List toolList = tools;
            MutableState toolbar = this.toolbarState;
            MutableState bottomBar = this.bottomBarState;
            Function0 back = onBack;
            // The integer keys identify each composable lambda in the composer and must stay the
            // same between compositions for the lambda's state to be kept.
            ComposableLambdaImpl wrapper = ComposableLambdas.composableLambda(-1093373770, new PanelLambda(showTopBar, toolList, toolbar, bottomBar, back), composer);
            boolean fullScreen = isFullScreen;
            State dialog = dialogState;
            List overlays = overlayItems;
            NavDestination entry = backStackEntry;
            NavHostController loader = navController;
            // The second panel lambda gets the full-screen flag, the session state, the overlay
            // list, the current destination and the nav controller.
            ComposableLambdaImpl wrapper1 = ComposableLambdas.composableLambda(-1247146825, new PanelLambda(fullScreen, dialog, overlays, entry, loader), composer);
            // The content lambda receives the scope and the callbacks given to this screen, so the
            // scaffold body is built from those, not from the view-model references remembered
            // below.
            ScaffoldContentLambda screenContent = new ScaffoldContentLambda(showTopBar, bottomBar, loader, viewModel, content, editorTheme, onItemClick, onColorChange, onSelectTool, onUpdateColor, onCloseEditor, onTextAction, onNavigate, context, dialog, onUndo, stickerState, textState, imageState, cropState);
            State sessionHolder = dialog;
            // Builds the scaffold from the two panel lambdas and the content lambda; the other
            // arguments are passed as nulls and zeros.
            ScaffoldLayout.scaffold(null, wrapper, wrapper1, null, null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(1182706049, screenContent, composer), composer, 805306800);
            // routeRes is 1 on the picker or crop route and 0 otherwise; for example, a null
            // destination yields a null route, which matches neither string and gives 0.
            int routeRes = !Intrinsics.areEqual(entry != null ? entry.route : null, "editorImagePicker")
                    && !Intrinsics.areEqual(entry != null ? entry.route : null, "editorImageCrop/{mediaId}") ? 0 : 1;
            MediaItem2 providerRes;
            // The editor panels show only with an active session and outside the picker and crop routes.
            if ((EditorSession) sessionHolder.getValue() != null && (providerRes = editorProvider) != null && routeRes == 0) {
                // The two branches open replace groups with different keys, so switching between
                // showing and hiding the panels replaces the whole group's slots.
                composer.startReplaceGroup(937856672);
                EditorSession session = (EditorSession) sessionHolder.getValue();
                // Throws NullPointerException if the second read of the session returns null.
                session.getClass();
                GalleryViewModel model = viewModel;
                // Each callback below uses the same scheme: it reuses the remembered reference
                // unless the receiver instance changed or the slot is still empty, and otherwise
                // stores a new one. This keeps the references the same across recompositions, so
                // EditorPanels gets the same lambdas each time.
                boolean closeChanged = composer.changedInstance(model);
                Object closeValue = composer.rememberedValue();
                if (closeChanged || closeValue == empty) {
                    // Bound reference to closeEditor on the model; the back handler below uses it
                    // as well.
                    closeValue = new FunctionReferenceAdapter(0, model, GalleryViewModel.class, "closeEditor", "closeEditor()V", 0, 9);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 onCloseEditorRef = (Function0) ((FunctionBase) closeValue);
                boolean selectToolChanged = composer.changedInstance(model);
                Object selectToolValue = composer.rememberedValue();
                if (selectToolChanged || selectToolValue == empty) {
                    selectToolValue = new ActionCallback(1, model, GalleryViewModel.class, "selectEditorTool", "selectEditorTool(Lexample/app/editor/model/EditorTool;)V", 0, 5);
                    composer.updateRememberedValue(selectToolValue);
                }
                Function1 onSelectToolRef = (Function1) ((FunctionBase) selectToolValue);
                boolean colorChanged = composer.changedInstance(model);
                Object colorValue = composer.rememberedValue();
                if (colorChanged || colorValue == empty) {
                    colorValue = new ActionCallback(1, model, GalleryViewModel.class, "updateEditorColor", "updateEditorColor(Lexample/app/editor/model/ColorAdjustments;)V", 0, 6);
                    composer.updateRememberedValue(colorValue);
                }
                Function1 onUpdateColorRef = (Function1) ((FunctionBase) colorValue);
                boolean cropChanged = composer.changedInstance(model);
                Object cropValue = composer.rememberedValue();
                if (cropChanged || cropValue == empty) {
                    cropValue = new CropFunctionRef(2, model, GalleryViewModel.class, "updateEditorCrop", "updateEditorCrop(Lexample/app/editor/model/CropTransform;Lexample/app/editor/model/CropRatio;)V", 0, 2);
                    composer.updateRememberedValue(cropValue);
                }
                Function2 onUpdateCrop = (Function2) ((FunctionBase) cropValue);
                boolean cropPreviewChanged = composer.changedInstance(model);
                Object cropPreviewValue = composer.rememberedValue();
                if (cropPreviewChanged || cropPreviewValue == empty) {
                    cropPreviewValue = new CropFunctionRef(2, model, GalleryViewModel.class, "commitEditorCropPreview", "commitEditorCropPreview(Lexample/app/editor/model/CropTransform;Lexample/app/editor/model/CropRatio;)V", 0, 3);
                    composer.updateRememberedValue(cropPreviewValue);
                }
                Function2 onCommitCropPreviewRef = (Function2) ((FunctionBase) cropPreviewValue);
                boolean filterChanged = composer.changedInstance(model);
                Object filterValue = composer.rememberedValue();
                if (filterChanged || filterValue == empty) {
                    filterValue = new ActionCallback(1, model, GalleryViewModel.class, "updateEditorFilter", "updateEditorFilter(Ljava/lang/String;)V", 0, 7);
                    composer.updateRememberedValue(filterValue);
                }
                Function1 onUpdateFilterRef = (Function1) ((FunctionBase) filterValue);
                // Uses a bitwise or rather than a logical one, so both changedInstance calls
                // always run and each consumes its slot. With a short-circuit, the slot sequence
                // would shift whenever the model changed.
                boolean addTextChanged = composer.changedInstance(model) | composer.changedInstance(context);
                Object addTextValue = composer.rememberedValue();
                if (addTextChanged || addTextValue == empty) {
                    // Built directly rather than as a named reference, and holds both the model
                    // and the context.
                    addTextValue = new ItemFunctionRef(11, model, context);
                    composer.updateRememberedValue(addTextValue);
                }
                Function0 onAddTextRef = (Function0) addTextValue;
                boolean updateTextChanged = composer.changedInstance(model);
                Object updateTextValue = composer.rememberedValue();
                if (updateTextChanged || updateTextValue == empty) {
                    updateTextValue = new EditorFunctionRef(1, model, GalleryViewModel.class, "updateEditorText", "updateEditorText(Lexample/app/editor/model/TextObject;)V", 0, 22);
                    composer.updateRememberedValue(updateTextValue);
                }
                Function1 onUpdateTextRef = (Function1) ((FunctionBase) updateTextValue);
                boolean deleteTextChanged = composer.changedInstance(model);
                Object deleteTextValue = composer.rememberedValue();
                if (deleteTextChanged || deleteTextValue == empty) {
                    deleteTextValue = new EditorFunctionRef(1, model, GalleryViewModel.class, "deleteEditorText", "deleteEditorText(Ljava/lang/String;)V", 0, 23);
                    composer.updateRememberedValue(deleteTextValue);
                }
                Function1 onDeleteTextRef = (Function1) ((FunctionBase) deleteTextValue);
                // Depends only on the nav controller, so a new view model does not rebuild it.
                boolean addImageChanged = composer.changedInstance(loader);
                Object addImageValue = composer.rememberedValue();
                if (addImageChanged || addImageValue == empty) {
                    addImageValue = new ClickFunctionRef(loader, 25);
                    composer.updateRememberedValue(addImageValue);
                }
                Function0 onAddImageRef = (Function0) addImageValue;
                boolean updateImageChanged = composer.changedInstance(model);
                Object updateImageValue = composer.rememberedValue();
                if (updateImageChanged || updateImageValue == empty) {
                    updateImageValue = new EditorFunctionRef(1, model, GalleryViewModel.class, "updateEditorImage", "updateEditorImage(Lexample/app/editor/model/ImageObject;)V", 0, 24);
                    composer.updateRememberedValue(updateImageValue);
                }
                Function1 onUpdateImageRef = (Function1) ((FunctionBase) updateImageValue);
                boolean deleteImageChanged = composer.changedInstance(model);
                Object deleteImageValue = composer.rememberedValue();
                if (deleteImageChanged || deleteImageValue == empty) {
                    deleteImageValue = new EditorFunctionRef(1, model, GalleryViewModel.class, "deleteEditorImage", "deleteEditorImage(Ljava/lang/String;)V", 0, 25);
                    composer.updateRememberedValue(deleteImageValue);
                }
                Function1 onDeleteImageRef = (Function1) ((FunctionBase) deleteImageValue);
                // Reading these states during composition subscribes this body to them, so a
                // change to any of them recomposes it.
                List packs = (List) stickerPacks.getValue();
                List telegramPackList = (List) telegramPacks.getValue();
                StickerInstallProgress stickerProgress = (StickerInstallProgress) sessionState.getValue();
                boolean installPackChanged = composer.changedInstance(model);
                Object installPackValue = composer.rememberedValue();
                if (installPackChanged || installPackValue == empty) {
                    installPackValue = new EditorFunctionRef(1, model, GalleryViewModel.class, "installTelegramStickerPack", "installTelegramStickerPack(Ljava/lang/String;)V", 0, 26);
                    composer.updateRememberedValue(installPackValue);
                }
                Function1 onInstallPackRef = (Function1) ((FunctionBase) installPackValue);
                boolean deletePackChanged = composer.changedInstance(model);
                Object deletePackValue = composer.rememberedValue();
                if (deletePackChanged || deletePackValue == empty) {
                    deletePackValue = new EditorFunctionRef(1, model, GalleryViewModel.class, "deleteTelegramStickerPack", "deleteTelegramStickerPack(Ljava/lang/String;)V", 0, 27);
                    composer.updateRememberedValue(deletePackValue);
                }
                Function1 onDeletePackRef = (Function1) ((FunctionBase) deletePackValue);
                boolean addStickerChanged = composer.changedInstance(model);
                Object addStickerValue = composer.rememberedValue();
                if (addStickerChanged || addStickerValue == empty) {
                    addStickerValue = new EditorFunctionRef(1, model, GalleryViewModel.class, "addEditorSticker", "addEditorSticker(Lexample/app/editor/sticker/LocalSticker;)V", 0, 28);
                    composer.updateRememberedValue(addStickerValue);
                }
                Function1 onAddStickerRef = (Function1) ((FunctionBase) addStickerValue);
                boolean updateStickerChanged = composer.changedInstance(model);
                Object updateStickerValue = composer.rememberedValue();
                if (updateStickerChanged || updateStickerValue == empty) {
                    updateStickerValue = new StickerFunctionRef(1, model, GalleryViewModel.class, "updateEditorSticker", "updateEditorSticker(Lexample/app/editor/model/StickerObject;)V", 0, 1);
                    composer.updateRememberedValue(updateStickerValue);
                }
                Function1 onUpdateStickerRef = (Function1) ((FunctionBase) updateStickerValue);
                boolean deleteStickerChanged = composer.changedInstance(model);
                Object deleteStickerValue = composer.rememberedValue();
                if (deleteStickerChanged || deleteStickerValue == empty) {
                    deleteStickerValue = new ActionCallback(1, model, GalleryViewModel.class, "deleteEditorSticker", "deleteEditorSticker(Ljava/lang/String;)V", 0, 0);
                    composer.updateRememberedValue(deleteStickerValue);
                }
                Function1 onDeleteStickerRef = (Function1) ((FunctionBase) deleteStickerValue);
                boolean brushChanged = composer.changedInstance(model);
                Object brushValue = composer.rememberedValue();
                if (brushChanged || brushValue == empty) {
                    brushValue = new ActionCallback(1, model, GalleryViewModel.class, "addEditorBrushStroke", "addEditorBrushStroke(Lexample/app/editor/model/BrushStroke;)V", 0, 1);
                    composer.updateRememberedValue(brushValue);
                }
                Function1 onAddBrushStrokeRef = (Function1) ((FunctionBase) brushValue);
                boolean undoChanged = composer.changedInstance(model);
                Object undoValue = composer.rememberedValue();
                if (undoChanged || undoValue == empty) {
                    undoValue = new FunctionReferenceAdapter(0, model, GalleryViewModel.class, "undoEditor", "undoEditor()V", 0, 7);
                    composer.updateRememberedValue(undoValue);
                }
                Function0 onUndoRef = (Function0) ((FunctionBase) undoValue);
                boolean redoChanged = composer.changedInstance(model);
                Object redoValue = composer.rememberedValue();
                if (redoChanged || redoValue == empty) {
                    redoValue = new FunctionReferenceAdapter(0, model, GalleryViewModel.class, "redoEditor", "redoEditor()V", 0, 8);
                    composer.updateRememberedValue(redoValue);
                }
                Function0 onRedoRef = (Function0) ((FunctionBase) redoValue);
                boolean exportChanged = composer.changedInstance(model);
                Object exportValue = composer.rememberedValue();
                if (exportChanged || exportValue == empty) {
                    exportValue = new ActionCallback(1, model, GalleryViewModel.class, "exportActiveEditor", "exportActiveEditor(Lexample/app/editor/model/SaveMode;)V", 0, 2);
                    composer.updateRememberedValue(exportValue);
                }
                // Hands the session, the provider, every callback, the sticker data and the
                // FillElement to the panels.
                EditorPanels.render(session, providerRes, onCloseEditorRef, onSelectToolRef, onUpdateColorRef, onUpdateCrop, onCommitCropPreviewRef, onUpdateFilterRef, onAddTextRef, onUpdateTextRef, onDeleteTextRef, onAddImageRef, onUpdateImageRef, onDeleteImageRef, packs, telegramPackList, stickerProgress, onInstallPackRef, onDeletePackRef, onAddStickerRef, onUpdateStickerRef, onDeleteStickerRef, onAddBrushStrokeRef, onUndoRef, onRedoRef, (Function1) ((FunctionBase) exportValue), that, composer, 72);
                // While the panels show, back closes the editor (not the screen under it).
                BackHandlers.handle(true, onCloseEditorRef, composer, 0, 0);
            } else {
                // An empty group with its own key keeps the group structure balanced for the end
                // call that follows.
                composer.startReplaceGroup(883054128);
            }
            // Closes the replace group opened by whichever branch ran.
            composer.end(false);
            // Closes the Box node started before the scaffold.
            composer.end(true);
            return Unit.INSTANCE;
        }
    }
}
