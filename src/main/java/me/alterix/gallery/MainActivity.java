/*
 * Hosts the gallery UI and turns incoming intents into observable state for it. onCreate and
 * onNewIntent both read the selection and run handleIntent to pick a viewable URI and its MIME
 * type. Both also bump a counter when AI settings are requested. The Compose content set in
 * onCreate receives this activity and so can read these states. Requests are counted, so a
 * repeated request still produces a new value.
 */
package me.alterix.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.AiIndexRepository;
import unnamed.BarDefaults;
import unnamed.ImageComponent;
import unnamed.IntentParser;
import unnamed.MainContent;
import unnamed.MediaComponent;
import unnamed.ResourcePredicate;

public final class MainActivity extends ComponentActivity implements SingletonImageLoader.Factory {
    public static final int INITIAL_COUNT = 0;
    /**
     * Incremented once per AI-settings request and never reset here, so each request yields a
     * distinct value under structural equality.
     */
    public final MutableState aiSettingsRequests = SnapshotStateKt.mutableStateOf(0, StructuralEqualityPolicy.INSTANCE);
    /**
     * Holds whatever IntentParser.readSelection returned for the latest intent.
     */
    public final MutableState selection = SnapshotStateKt.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE);
    public final MutableState viewMimeType = SnapshotStateKt.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE);
    /**
     * Null unless the latest intent asked to view or review image, video or untyped content.
     */
    public final MutableState viewUri = SnapshotStateKt.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE);
    /**
     * Incremented only when a URI is accepted, so opening the same URI twice still changes state.
     */
    public final MutableState viewRequests = SnapshotStateKt.mutableStateOf(0, StructuralEqualityPolicy.INSTANCE);

    /**
     * Builds the same registry as GalleryApplication: four empty lists and the two components in
     * the fifth.
     */
    @Override
    public final ImageLoader newImageLoader(Context context) {
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        ArrayList first = new ArrayList<>();
        ArrayList second = new ArrayList<>();
        ArrayList third = new ArrayList<>();
        ArrayList fourth = new ArrayList<>();
        ArrayList extras = new ArrayList<>();
        extras.add(new ImageComponent());
        extras.add(new MediaComponent());
        builder.components = new ComponentRegistry(CollectionsKt.toList(first), CollectionsKt.toList(second), CollectionsKt.toList(third), CollectionsKt.toList(fourth), CollectionsKt.toList(extras));
        builder.applyDefaults();
        return builder.build();
    }

    /**
     * Both view states are overwritten every time, so a non-viewing intent clears an earlier URI;
     * the counter is left alone in that case.
     */
    public final void handleIntent(Intent intent) {
        Uri uri = null;
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Only view/review actions for images, videos or untyped content open a viewer.
            switch (action) {
                case "com.android.camera.action.REVIEW":
                case "android.provider.action.REVIEW_SECURE":
                case "android.intent.action.VIEW":
                case "android.provider.action.REVIEW":
                    String type = intent.getType();
                    String str = type != null ? type : "";
                    // Type checks are case-sensitive. Example: VIEW with type image/jpeg keeps the
                    // data URI, VIEW with text/plain yields null, and a missing type counts as
                    // blank and keeps the URI.
                    if (StringsKt.isBlank(str) || StringsKt.startsWith(str, "image/", false) || StringsKt.startsWith(str, "video/", false)) {
                        uri = intent.getData();
                    }
                    break;
                default:
                    break;
            }
        }
        this.viewUri.setValue(uri);
        String mimeType = null;
        // The MIME type comes from the intent whenever it declares one, even if the URI was
        // rejected; only without a declared type is the content resolver asked, and only for an
        // accepted URI.
        if ((intent != null ? intent.getType() : null) != null) {
            String type2 = intent.getType();
            mimeType = type2;
        } else if (uri != null) {
            mimeType = getContentResolver().getType(uri);
        }
        this.viewMimeType.setValue(mimeType);
        if (uri != null) {
            this.viewRequests.setValue(Integer.valueOf(((Number) this.viewRequests.getValue()).intValue() + 1));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Either the dedicated action or a true open_ai_settings extra counts as a request.
        if (Intrinsics.areEqual(getIntent() != null ? getIntent().getAction() : null, "me.alterix.gallery.action.OPEN_AI_SETTINGS") || (getIntent() != null && getIntent().getBooleanExtra("open_ai_settings", false))) {
            this.aiSettingsRequests.setValue(Integer.valueOf(((Number) this.aiSettingsRequests.getValue()).intValue() + 1));
        }
        // Intent state is set before setContent, so the first composition already sees it.
        this.selection.setValue(IntentParser.readSelection(getIntent()));
        handleIntent(getIntent());
        SystemBarStyle defaultStyle = new SystemBarStyle(0, 0, ResourcePredicate.DEFAULT);
        SystemBarStyle scrimStyle = new SystemBarStyle(BarDefaults.PRIMARY_COLOR, BarDefaults.SECONDARY_COLOR, ResourcePredicate.DEFAULT);
        View decorView = getWindow().getDecorView();
        boolean booleanValue = ((Boolean) ResourcePredicate.DEFAULT.evaluate(decorView.getResources())).booleanValue();
        boolean booleanValue2 = ((Boolean) ResourcePredicate.DEFAULT.evaluate(decorView.getResources())).booleanValue();
        // SDK 30 and up, SDK 29, and everything lower each get their own edge-to-edge
        // implementation.
        EdgeToEdgeImpl styler = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : new EdgeToEdgeApi26();
        styler.setUp(defaultStyle, scrimStyle, getWindow(), decorView, booleanValue, booleanValue2);
        styler.adjustLayoutInDisplayCutoutMode(getWindow());
        // MainContent gets this activity plus three AiIndexRepository instances built on the
        // application context, differing only in their integer argument.
        ComponentActivityKt.setContent(this, null, new ComposableLambdaImpl(-1250206057, new MainContent(new AiIndexRepository(Objects.requireNonNull(getApplicationContext()), 3), new AiIndexRepository(Objects.requireNonNull(getApplicationContext()), 2), this, new AiIndexRepository(Objects.requireNonNull(getApplicationContext()), 1), 6), true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Throws NullPointerException on a null intent before any state changes.
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent runs first, so later getIntent calls return this intent rather than the one
        // the activity started with.
        setIntent(intent);
        this.selection.setValue(IntentParser.readSelection(intent));
        handleIntent(intent);
        if (Intrinsics.areEqual(intent.getAction(), "me.alterix.gallery.action.OPEN_AI_SETTINGS") || intent.getBooleanExtra("open_ai_settings", false)) {
            this.aiSettingsRequests.setValue(Integer.valueOf(((Number) this.aiSettingsRequests.getValue()).intValue() + 1));
        }
    }
}
