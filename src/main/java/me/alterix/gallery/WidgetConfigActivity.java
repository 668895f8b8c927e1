package me.alterix.gallery;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.WidgetConfigUi;

/**
 * The photo widget's configuration activity (APPWIDGET_CONFIGURE): hosts WidgetConfigUi.configScreen
 * for the widget id it was started with. Save (the screen has stored the settings) ends with
 * RESULT_OK, Cancel, back or a missing id with RESULT_CANCELED; both results carry the widget id,
 * as the widget host expects.
 */
public final class WidgetConfigActivity extends ComponentActivity {
    private static final int REQUEST_PHOTOS = 1;

    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    // configScreen re-reads the photo permission when this key changes: after each answer.
    private final MutableState<Integer> permissionKey = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        appWidgetId = intent != null ? intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                : AppWidgetManager.INVALID_APPWIDGET_ID;
        // Leaving in any other way than Save means the widget is not placed.
        setResult(RESULT_CANCELED, resultData());
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        ComponentActivityKt.setContent(this, null, new ComposableLambdaImpl(-1386401173, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            WidgetConfigUi.configScreen(appWidgetId, permissionKey.getValue(), () -> {
                requestPhotoPermission();
                return Unit.INSTANCE;
            }, () -> {
                finishWith(RESULT_OK);
                return Unit.INSTANCE;
            }, () -> {
                finishWith(RESULT_CANCELED);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        }));
    }

    private Intent resultData() {
        return new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    }

    private void finishWith(int resultCode) {
        setResult(resultCode, resultData());
        finish();
    }

    private void requestPhotoPermission() {
        requestPermissions(new String[]{Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : "android.permission.READ_EXTERNAL_STORAGE"}, REQUEST_PHOTOS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PHOTOS) {
            permissionKey.setValue(permissionKey.getValue() + 1);
        }
    }
}
