/*
 * Composes a full-screen media viewer inside a constraints-aware box: a black-based background, an
 * optional blurred copy of the current media, a horizontal pager of items, a bottom strip the user
 * can drag, animated top and bottom bars, and several conditional dialogs or overlays. The
 * constructor captures state holders and callbacks into fields. On each composition g reads those
 * holders and derives drag ratios from the x part of offsetState relative to the box width. Those
 * ratios set the background tint, the dimming over the blur and the fade of both bars. Callback
 * objects are kept through the composer and rebuilt only when the values they capture change.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.BlurKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import coil3.memory.MemoryCache;
import coil3.request.ImageRequest;
import coil3.size.Dimension;
import coil3.size.Size;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * invoke forwards to g, which expects a BoxWithConstraintsScope, a Composer and an Integer of
 * change bits as its three arguments.
 */
public final class MediaPreviewContent implements Function3
{
    public final Density density;
    /**
     * Holds an OffsetValue whose packed long supplies the horizontal drag offset; the page content
     * and the strip's DragGestureBlock also receive it.
     */
    public final Animatable offsetState;
    /**
     * Its Number value is read as the alpha given to the bottom scrim layer; the page content and
     * the drag gesture also receive it.
     */
    public final Animatable alphaState;
    /**
     * Pager state for the horizontal pager; the bottom bar, the finished-dialog confirm action and
     * the timeline selection also capture it.
     */
    public final PagerState player;
    /**
     * When true, pager scrolling is off; the page content also receives the flag.
     */
    public final boolean controlsHidden;
    public final List items;
    public final GalleryViewModel onBack;
    /**
     * Its uri, type and MediaKeys key build the blurred background request; the strip, both bars
     * and the dialogs also receive it.
     */
    public final MediaItem2 media;
    public final Function1 onAction;
    /**
     * Holds a ViewerMode; ViewerMode.Details forces dismissProgress to 0 and hides both bars.
     */
    public final MutableState mode;
    /**
     * Its Number value is mixed into the dim color over the blur, and BlurLayerLambda captures it.
     */
    public final State progressState;
    /**
     * Holds ConfigFlags; only fancyBlur is read here, and it decides whether the blurred
     * background is composed.
     */
    public final State playerState;
    /**
     * isLoading or isError being true disables pager scrolling.
     */
    public final MutableState isLoading;
    public final MutableState isError;
    public final SharedTransitionScope coroutineScope;
    public final CoroutineScope haptics;
    public final Activity activity;
    public final View hostView;
    public final Function0 onDismiss;
    public final AnimatedContentScope overlayState;
    public final MutableState isFullscreenVisible;
    /**
     * Both bars are visible only while this is true and the mode is not Details.
     */
    public final MutableState isSheetVisible;
    public final MutableState isLocked;
    public final List tracks;
    public final List chapters;
    public final Function1 onSeek;
    public final Function1 onTap;
    public final MutableState speedState;
    public final MediaItem2 currentMedia;
    /**
     * When true, the dialog built from ConfirmButtonLambda and the two DialogSlotLambda slots is
     * shown.
     */
    public final MutableState captionsEnabled;
    /**
     * When true, progressOverlay is composed above everything else.
     */
    public final MutableState isSettingsOpen;
    /**
     * Holds a nullable String; a non-null value is shown through messageDialog.
     */
    public final MutableState isQualityMenuOpen;
    /**
     * Holds a nullable List; a non-null value is listed by selectionDialog.
     */
    public final MutableState isTimelineVisible;
    public final Context context;
    public final Function1 onRetry;
    public final MutableState volumeState;
    public final MutableState brightnessState;
    public final MutableState errorMessage;
    public final MutableState warningState;
    /**
     * When true, the two-action confirm dialog is shown.
     */
    public final MutableState isFinished;

    /**
     * Stores every argument in its same-named field with no checks; all drawing happens later in
     * g.
     */
    public MediaPreviewContent(Density density, Animatable offsetState, Animatable alphaState, PagerState player, boolean controlsHidden, List items, GalleryViewModel onBack, MediaItem2 media, Function1 onAction, MutableState mode, State progressState, State playerState, MutableState isLoading, MutableState isError, SharedTransitionScope coroutineScope, CoroutineScope haptics, Activity activity, View hostView, Function0 onDismiss, AnimatedContentScope overlayState, MutableState isFullscreenVisible, MutableState isSheetVisible, MutableState isLocked, List tracks, List chapters, Function1 onSeek, Function1 onTap, MutableState speedState, MediaItem2 currentMedia, MutableState captionsEnabled, MutableState isSettingsOpen, MutableState isQualityMenuOpen, MutableState isTimelineVisible, Context context, Function1 onRetry, MutableState volumeState, MutableState brightnessState, MutableState errorMessage, MutableState warningState, MutableState isFinished)
    {
        this.density = density;
        this.offsetState = offsetState;
        this.alphaState = alphaState;
        this.player = player;
        this.controlsHidden = controlsHidden;
        this.items = items;
        this.onBack = onBack;
        this.media = media;
        this.onAction = onAction;
        this.mode = mode;
        this.progressState = progressState;
        this.playerState = playerState;
        this.isLoading = isLoading;
        this.isError = isError;
        this.coroutineScope = coroutineScope;
        this.haptics = haptics;
        this.activity = activity;
        this.hostView = hostView;
        this.onDismiss = onDismiss;
        this.overlayState = overlayState;
        this.isFullscreenVisible = isFullscreenVisible;
        this.isSheetVisible = isSheetVisible;
        this.isLocked = isLocked;
        this.tracks = tracks;
        this.chapters = chapters;
        this.onSeek = onSeek;
        this.onTap = onTap;
        this.speedState = speedState;
        this.currentMedia = currentMedia;
        this.captionsEnabled = captionsEnabled;
        this.isSettingsOpen = isSettingsOpen;
        this.isQualityMenuOpen = isQualityMenuOpen;
        this.isTimelineVisible = isTimelineVisible;
        this.context = context;
        this.onRetry = onRetry;
        this.volumeState = volumeState;
        this.brightnessState = brightnessState;
        this.errorMessage = errorMessage;
        this.warningState = warningState;
        this.isFinished = isFinished;
    }

    /** Function3.invoke (the composable-lambda call) under the name the body is written as. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed)
    {
        return g(scope, composer, changed);
    }

    public final Object g(Object scopeArg, Object composerArg, Object changedArg)
    {
        // A wrong argument type throws ClassCastException, and a null changedArg throws
        // NullPointerException on unboxing.
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D())
        {
            // Skip path: if bits 6 of changed are clear, 4 or 2 is ORed in from composer.f(scope),
            // and the mask 0x13 must then equal 18. For example, changed 16 with f false gives 18,
            // so composition is skipped when composer.D() is true; changed 0 gives 2 and always
            // recomposes.
            composer.Q();
        } else
        {
            // The box's maximum width, converted through density, is the denominator for both drag
            // ratios below.
            float maxWidth = scope.a();
            float maxPx = this.density.A(maxWidth);
            // The floor of 1 keeps both ratios finite when the box has zero width, since 0.45 or
            // 0.22 times 0 would otherwise be divided by.
            if (maxPx < 1.0F)
            {
                maxPx = 1.0F;
            }
            boolean detail;
            if ((ViewerMode) this.mode.getValue() == ViewerMode.Details)
            {
                detail = true;
            } else
            {
                detail = false;
            }
            // Only the x part is used for the ratios; the whole packed value is also passed to the
            // page content.
            long offset = ((OffsetValue) this.offsetState.d()).packed;
            float offsetX = Offset.getX(offset);
            // Positive-offset ratio against 45% of the width, with bounds 0 and 1 passed to zv5.b.
            // For example, maxPx 1000 and offsetX 225 give 225 / 450 = 0.5; in Details mode it is
            // 0.
            float dismissProgress;
            if (detail)
            {
                dismissProgress = 0.0F;
            } else
            {
                dismissProgress = zv5.b(offsetX / (0.45F * maxPx), 0.0F, 1.0F);
            }
            // Negative-offset ratio with a shorter 22% threshold and no Details exemption: offsetX
            // -110 with maxPx 1000 gives 110 / 220 = 0.5.
            float reverseProgress = zv5.b(-offsetX / (0.22F * maxPx), 0.0F, 1.0F);
            float alpha = ((Number) this.alphaState.d()).floatValue();
            // The larger ratio fades the bars, so dismiss 0.5 and reverse 0.2 give chromeAlpha
            // 0.5.
            float chromeAlpha = 1.0F - Math.max(dismissProgress, reverseProgress);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            long black = ca0.b;
            // Background is derived from black with factor 1 - dismissProgress: 1 at rest and 0.5
            // when dismissProgress is 0.5.
            long backgroundColor = ca0.b(1.0F - dismissProgress, black);
            Shape rectangleShape = lq3.a;
            Modifier boxModifier = androidx.compose.foundation.a.b(fillMaxSize, backgroundColor, rectangleShape);
            Alignment topStart = rq1.m;
            MeasurePolicy measurePolicy = gy.e(topStart, false);
            int keyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = zy5.g(composer, boxModifier);
            Function0 nodeFactory = yd0.b;
            // Emits the outer box node. When composer.O is set, a node is created from
            // nodeFactory; otherwise j0 is called. Then the measure policy, locals, key hash and
            // modifier are applied through ft5.b.
            composer.a0();
            if (composer.O)
            {
                composer.l(nodeFactory);
            } else
            {
                composer.j0();
            }
            Function2 setMeasurePolicy = yd0.f;
            ft5.b(composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = yd0.e;
            ft5.b(composer, setLocalMap, localMap);
            Function2 setKeyHash = yd0.g;
            // The key hash is written only when composer.O is set or the value read back differs
            // from keyHash.
            if (composer.O || !s02.a(composer.M(), keyHash))
            {
                q63.l(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            boolean blurBackground = ((ConfigFlags) this.playerState.getValue()).fancyBlur;
            EmptyMarker empty = ce0.a;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            if (blurBackground)
            {
                composer.W(-2074772654);
                // Small blurred copy of the current media drawn behind the pager
                Context localContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                String mediaKey = MediaKeys.keyOf(this.media);
                Uri uri = this.media.uri;
                MediaType type = this.media.type;
                // The request is rebuilt when the uri, the type ordinal or the media key changes,
                // or when M returns the empty marker on first composition; otherwise the stored
                // request is reused.
                boolean requestChanged = composer.f(uri) | composer.d(type.ordinal()) | composer.f(mediaKey);
                Object request = composer.M();
                if (requestChanged || request == empty)
                {
                    ImageRequest.Builder builder = new ImageRequest.Builder(localContext);
                    builder.data = uri;
                    // A 160 by 160 pixel size is requested; the result is laid out at the parent's
                    // size and blurred by 24.
                    Size size = new Size(new Dimension.Pixels(160), new Dimension.Pixels(160));
                    builder.size(size);
                    // The "blur:" prefix gives this small variant memory and disk keys that differ
                    // from the bare media key.
                    String memoryKey = "blur:".concat(mediaKey);
                    builder.memoryKey = new MemoryCache.Key(memoryKey);
                    builder.diskKey = "blur:".concat(mediaKey);
                    // Only VIDEO items get vt5.e and a VideoMediaSourceFactory decoder factory;
                    // other types use the builder's defaults.
                    if (type == MediaType.VIDEO)
                    {
                        vt5.e(builder);
                        builder.decoderFactory = new VideoMediaSourceFactory();
                    }
                    builder.b(false);
                    request = builder.a();
                    composer.g0(request);
                }
                ImageRequest imageRequest = (ImageRequest) request;
                Modifier matchParent = boxScope.b();
                if (Float.compare(24.0F, 0.0F) > 0)
                {
                    Float.compare(24.0F, 0.0F);
                }
                Modifier blurred = BlurKt.blur(matchParent, 24.0F);
                // The layer lambda is rebuilt whenever dismissProgress or the progressState holder
                // changes, so it always captures the current dismissProgress.
                boolean layerChanged = composer.f(this.progressState) | composer.c(dismissProgress);
                Object layerBlock = composer.M();
                if (layerChanged || layerBlock == empty)
                {
                    layerBlock = new BlurLayerLambda(dismissProgress, this.progressState);
                    composer.g0(layerBlock);
                }
                uy5.a(imageRequest, null, androidx.compose.ui.graphics.a.a(blurred, (Function1) layerBlock), mh0.a, null, composer, 1572912, 4024);
                // The dim layer's factor mixes both values: dismissProgress 0.5 and progress 1
                // give 0.5 * 0.58 + 1 * 0.42 = 0.71.
                gy.a(androidx.compose.foundation.a.b(boxScope.b(),
                        ca0.b(dismissProgress * 0.58F + ((Number) this.progressState.getValue()).floatValue() * 0.42F, black), rectangleShape), composer, 0);
            } else
            {
                composer.W(-2092500066);
            }
            // Both blur branches call W, so this q(false) follows either one.
            composer.q(false);
            composer.q(true);
            // Swiping between pages is enabled only when controls are shown and the viewer is
            // neither loading nor in error.
            boolean pagerScrollEnabled = !this.controlsHidden && !(Boolean) this.isLoading.getValue() && !(Boolean) this.isError.getValue();
            // The page-key lambda is rebuilt only when composer.h reports a change in items.
            boolean itemsChanged = composer.h(this.items);
            Object pageKey = composer.M();
            if (itemsChanged || pageKey == empty)
            {
                pageKey = new PageKeyLambda(1, this.items);
                composer.g0(pageKey);
            }
            Function1 pageKeyBlock = (Function1) pageKey;
            // Each page receives this pass's derived values (detail, maxPx, dismissProgress,
            // alpha, offsetX, offset) along with the shared state holders, so pages see the same
            // drag state as the chrome.
            ComposableLambdaImpl pageContent = a05.l(24650280,
                    new PageContentLambda(this.items, this.media, this.coroutineScope, this.controlsHidden, detail, maxPx,
                            this.offsetState, this.alphaState, this.haptics, this.activity, this.hostView, this.onDismiss,
                            dismissProgress, alpha, offsetX, offset, this.overlayState, this.isFullscreenVisible,
                            this.isLoading, this.isSheetVisible, this.mode, this.playerState, this.isLocked, this.isError),
                    composer);
            xt5.a(this.player, fillMaxSize, null, null, null, null, pagerScrollEnabled, pageKeyBlock, null, null, pageContent, composer, 48);
            Alignment bottomCenter = rq1.t;
            Modifier modifierCompanion = Modifier.Companion;
            // The scrim is aligned bottom-center, with 1.0 and 0.54 passed to the layout helpers.
            Modifier scrimModifier = androidx.compose.foundation.layout.c.b(
                    androidx.compose.foundation.layout.c.d(boxScope.a(modifierCompanion, bottomCenter), 1.0F), 0.54F);
            // The scrim layer is rebuilt when alpha or maxPx changes.
            boolean scrimChanged = composer.c(alpha) | composer.c(alpha) | composer.c(maxPx);
            Object scrimLayer = composer.M();
            if (scrimChanged || scrimLayer == empty)
            {
                scrimLayer = new BottomScrimLayerLambda(alpha, alpha, maxPx);
                composer.g0(scrimLayer);
            }
            Modifier scrimWithLayer = androidx.compose.ui.graphics.a.a(scrimModifier, (Function1) scrimLayer);
            MeasurePolicy scrimPolicy = gy.e(topStart, false);
            // A second box node is emitted the same way as the outer one, this time using the
            // scrim modifier.
            int scrimKeyHash = composer.P;
            CompositionLocalMap scrimLocalMap = composer.m();
            Modifier scrimMaterialized = zy5.g(composer, scrimWithLayer);
            composer.a0();
            if (composer.O)
            {
                composer.l(nodeFactory);
            } else
            {
                composer.j0();
            }
            ft5.b(composer, setMeasurePolicy, scrimPolicy);
            ft5.b(composer, setLocalMap, scrimLocalMap);
            if (composer.O || !s02.a(composer.M(), scrimKeyHash))
            {
                q63.l(scrimKeyHash, composer, scrimKeyHash, setKeyHash);
            }
            ft5.b(composer, setModifier, scrimMaterialized);
            // The strip action captures onBack and media and is rebuilt if either changes.
            boolean stripChanged = composer.h(this.onBack) | composer.h(this.media);
            Object stripAction = composer.M();
            if (stripChanged || stripAction == empty)
            {
                stripAction = new MediaActionLambda(7, this.onBack, this.media);
                composer.g0(stripAction);
            }
            Function1 stripActionBlock = (Function1) stripAction;
            // The drag-end and mode-reset callbacks capture only state holders and are built once,
            // when M first returns the empty marker.
            Object dragEnd = composer.M();
            if (dragEnd == empty)
            {
                dragEnd = new StateCallbackLambda(this.isError, 10);
                composer.g0(dragEnd);
            }
            Function1 dragEndBlock = (Function1) dragEnd;
            Object modeReset = composer.M();
            if (modeReset == empty)
            {
                modeReset = new StateActionLambda(this.mode, 18);
                composer.g0(modeReset);
            }
            Function0 modeResetBlock = (Function0) modeReset;
            // The strip's modifier takes maxPx and a DragGestureBlock that shares offsetState and
            // alphaState with the ratios above, so dragging the strip moves those ratios.
            Modifier stripModifier = go4.a(modifierCompanion, maxPx,
                    new DragGestureBlock(dragEndBlock, this.offsetState, maxPx, this.haptics, this.alphaState, modeResetBlock, null));
            MediaPreviewParts.mediaStrip(this.media, this.tracks, this.chapters, stripActionBlock, stripModifier, fillMaxSize, composer, 196616);
            composer.q(true);

            // Top bar
            boolean topBarVisible = (Boolean) this.isSheetVisible.getValue() && !detail;
            // Top bar transitions: enter specs are built from 180 and exit specs from 160, each
            // combining the offset lambda with a second transition of the same spec.
            TweenSpec topEnterSpec = pv5.e(180, 0, null, 6);
            Object topEnterOffset = composer.M();
            if (topEnterOffset == empty)
            {
                // Enter and exit use TopBarOffsetLambda codes 1 and 2, each kept after its first
                // creation.
                topEnterOffset = new TopBarOffsetLambda(1);
                composer.g0(topEnterOffset);
            }
            EnterTransition topEnter = l71.g(topEnterSpec, (Function1) topEnterOffset).a(l71.b(pv5.e(180, 0, null, 6), 2));
            TweenSpec topExitSpec = pv5.e(160, 0, null, 6);
            Object topExitOffset = composer.M();
            if (topExitOffset == empty)
            {
                topExitOffset = new TopBarOffsetLambda(2);
                composer.g0(topExitOffset);
            }
            ExitTransition topExit = l71.i(topExitSpec, (Function1) topExitOffset).a(l71.c(pv5.e(160, 0, null, 6), 2));
            Modifier topAligned = boxScope.a(modifierCompanion, rq1.n);
            // The fade layer is rebuilt whenever chromeAlpha changes, so the bar fades as the user
            // drags.
            boolean topFadeChanged = composer.c(chromeAlpha);
            Object topFade = composer.M();
            if (topFadeChanged || topFade == empty)
            {
                topFade = new FadeLayerLambda(0, chromeAlpha);
                composer.g0(topFade);
            }
            // Bar content receives detail and the dialog-opening state holders (captionsEnabled,
            // isSettingsOpen, isQualityMenuOpen, isTimelineVisible), which the branches below
            // read.
            androidx.compose.animation.a.c(topBarVisible, androidx.compose.ui.graphics.a.a(topAligned, (Function1) topFade), topEnter, topExit, null,
                    a05.l(-1021156174,
                            new TopBarContentLambda(this.media, this.activity, this.hostView, this.onDismiss, detail,
                                    this.onSeek, this.onTap, this.speedState, this.currentMedia, this.haptics, this.onBack,
                                    this.isLocked, this.mode, this.isSheetVisible, this.captionsEnabled, this.isSettingsOpen,
                                    this.isQualityMenuOpen, this.isTimelineVisible),
                            composer),
                    composer, 200064, 16);

            // Bottom bar
            boolean bottomBarVisible = (Boolean) this.isSheetVisible.getValue() && !detail;
            TweenSpec bottomEnterSpec = pv5.e(180, 0, null, 6);
            Object bottomEnterOffset = composer.M();
            if (bottomEnterOffset == empty)
            {
                // Enter and exit both use IntOffsetLambda code 17, kept in separate stored
                // entries.
                bottomEnterOffset = new IntOffsetLambda(17);
                composer.g0(bottomEnterOffset);
            }
            EnterTransition bottomEnter = l71.g(bottomEnterSpec, (Function1) bottomEnterOffset).a(l71.b(pv5.e(180, 0, null, 6), 2));
            TweenSpec bottomExitSpec = pv5.e(160, 0, null, 6);
            Object bottomExitOffset = composer.M();
            if (bottomExitOffset == empty)
            {
                bottomExitOffset = new IntOffsetLambda(17);
                composer.g0(bottomExitOffset);
            }
            ExitTransition bottomExit = l71.i(bottomExitSpec, (Function1) bottomExitOffset).a(l71.c(pv5.e(160, 0, null, 6), 2));
            Modifier bottomAligned = boxScope.a(modifierCompanion, bottomCenter);
            boolean bottomFadeChanged = composer.c(chromeAlpha);
            Object bottomFade = composer.M();
            if (bottomFadeChanged || bottomFade == empty)
            {
                // Same chromeAlpha fade as the top bar, with FadeLayerLambda code 1 instead of 0.
                bottomFade = new FadeLayerLambda(1, chromeAlpha);
                composer.g0(bottomFade);
            }
            androidx.compose.animation.a.c(bottomBarVisible, androidx.compose.ui.graphics.a.a(bottomAligned, (Function1) bottomFade), bottomEnter, bottomExit, null,
                    a05.l(294962395,
                            new BottomBarContentLambda(this.items, this.media, this.tracks, this.haptics, this.player,
                                    this.onBack, this.context, this.onRetry, this.isFullscreenVisible, this.volumeState,
                                    this.brightnessState, this.errorMessage, this.warningState, this.playerState,
                                    this.isLoading, this.isFinished),
                            composer),
                    composer, 200064, 16);

            // The finished dialog's title, message and button labels come from string resources
            // read through s02.g.
            if ((Boolean) this.isFinished.getValue())
            {
                composer.W(1193816542);
                String title = s02.g(2131820674, composer);
                String message = s02.g(2131820675, composer);
                String confirmLabel = s02.g(2131820670, composer);
                // The confirm lambda is rebuilt when any of items, player, onBack, media or
                // onAction changes; isFinished is captured but not checked.
                boolean confirmChanged = composer.h(this.items) | composer.f(this.player) | composer.h(this.onBack)
                        | composer.h(this.media) | composer.f(this.onAction);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty)
                {
                    confirm = new ConfirmActionLambda(this.items, this.player, this.onBack, this.media, this.onAction, this.isFinished);
                    composer.g0(confirm);
                }
                DialogAction confirmAction = new DialogAction(confirmLabel, (Function0) confirm);
                String cancelLabel = s02.g(2131820613, composer);
                Object cancel = composer.M();
                if (cancel == empty)
                {
                    cancel = new StateActionLambda(this.isFinished, 13);
                    composer.g0(cancel);
                }
                // Confirm is placed first and cancel second.
                DialogAction[] actions = new DialogAction[2];
                actions[0] = confirmAction;
                actions[1] = new DialogAction(cancelLabel, (Function0) cancel);
                List actionList = x90.i(actions);
                Object dismiss = composer.M();
                if (dismiss == empty)
                {
                    // Cancel and dismiss both act on isFinished, through StateActionLambda codes
                    // 13 and 14.
                    dismiss = new StateActionLambda(this.isFinished, 14);
                    composer.g0(dismiss);
                }
                Dialogs.confirmDialog(title, message, actionList, (Function0) dismiss, null, composer, 3072);
            } else
            {
                composer.W(1165674680);
            }
            composer.q(false);

            if ((Boolean) this.captionsEnabled.getValue())
            {
                composer.W(1194924730);
                Object dismiss = composer.M();
                if (dismiss == empty)
                {
                    // The dismiss callback, the confirm button and both slots all receive
                    // captionsEnabled, and the title slot reads speedState.
                    dismiss = new StateActionLambda(this.captionsEnabled, 15);
                    composer.g0(dismiss);
                }
                Function0 dismissBlock = (Function0) dismiss;
                ComposableLambdaImpl confirmButton = a05.l(-2130886080, new ConfirmButtonLambda(this.media, this.onBack, this.speedState, this.captionsEnabled, 7), composer);
                ComposableLambdaImpl dismissButton = a05.l(516459586, new DialogSlotLambda(this.captionsEnabled, 6), composer);
                ComposableLambdaImpl titleSlot = a05.l(-1954972859, new DialogSlotLambda(this.speedState, 7), composer);
                pu5.a(dismissBlock, confirmButton, null, dismissButton, MediaPreviewSingletons.dialogIcon, titleSlot, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else
            {
                composer.W(1165674680);
            }
            composer.q(false);

            // A true value only composes progressOverlay; nothing here sets it back.
            if ((Boolean) this.isSettingsOpen.getValue())
            {
                composer.W(1196120493);
                MediaPreviewParts.progressOverlay(0, composer);
            } else
            {
                composer.W(1165674680);
            }
            composer.q(false);

            String qualityMessage = (String) this.isQualityMenuOpen.getValue();
            // Unlike the other branches, each path here closes its own group with q(false).
            if (qualityMessage == null)
            {
                composer.W(1196188444);
                composer.q(false);
            } else
            {
                composer.W(1196188445);
                boolean contextChanged = composer.h(this.context);
                Object contextAction = composer.M();
                if (contextChanged || contextAction == empty)
                {
                    // The context action is rebuilt only when the Context reference changes;
                    // dismiss uses StateActionLambda code 16 on the same state.
                    contextAction = new ContextActionLambda(this.context, 1);
                    composer.g0(contextAction);
                }
                Function1 contextActionBlock = (Function1) contextAction;
                Object dismiss = composer.M();
                if (dismiss == empty)
                {
                    dismiss = new StateActionLambda(this.isQualityMenuOpen, 16);
                    composer.g0(dismiss);
                }
                MediaPreviewParts.messageDialog(qualityMessage, contextActionBlock, (Function0) dismiss, composer, 384);
                composer.q(false);
            }

            List timelineEntries = (List) this.isTimelineVisible.getValue();
            if (timelineEntries == null)
            {
                composer.W(1196439606);
            } else
            {
                composer.W(1196439607);
                // Selection is rebuilt when items, haptics or player changes; it also captures
                // isTimelineVisible, which dismiss (code 17) also acts on.
                boolean selectChanged = composer.h(this.items) | composer.h(this.haptics) | composer.f(this.player);
                Object select = composer.M();
                if (selectChanged || select == empty)
                {
                    select = new SelectionLambda(this.items, this.haptics, this.isTimelineVisible, this.player, 0);
                    composer.g0(select);
                }
                Function1 selectBlock = (Function1) select;
                Object dismiss = composer.M();
                if (dismiss == empty)
                {
                    dismiss = new StateActionLambda(this.isTimelineVisible, 17);
                    composer.g0(dismiss);
                }
                MediaPreviewParts.selectionDialog(timelineEntries, selectBlock, (Function0) dismiss, composer, 384);
            }
            // Both timeline branches call W, so this final q(false) follows either one.
            composer.q(false);
        }
        return z15.a;
    }
}
