/*
 * Saves a home-screen widget's configuration from the Compose state that the configuration screen
 * edits, then refreshes that widget. The nine fields are captured once, but invoke reads the five
 * MutableState values only when Save runs, so it sees the latest edits. It copies the two
 * collections into a WidgetConfig for preferences.saveWidget. It then asks AppWidgetManager for
 * the widget's provider and broadcasts the update for this single widget id before handing control
 * back through onSaved.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The widget configuration's Save: stores the edited source, photos, albums, scale and interval
 * for the widget (rotation restarts at the first picture, now), asks the widget's provider to
 * update that widget, then calls onSaved.
 */
public final class SwitchLambda implements Function0<Unit> {
    private final int appWidgetId;
    private final WidgetPreferences preferences;
    private final Context context;
    private final Function0 onSaved;
    private final MutableState sourceState;
    private final MutableState photoUrisState;
    private final MutableState albumIdsState;
    private final MutableState scaleTypeState;
    private final MutableState intervalState;

    public SwitchLambda(int appWidgetId, WidgetPreferences preferences, Context context, Function0 onSaved, MutableState sourceState,
            MutableState photoUrisState, MutableState albumIdsState, MutableState scaleTypeState, MutableState intervalState) {
        this.appWidgetId = appWidgetId;
        this.preferences = preferences;
        this.context = context;
        this.onSaved = onSaved;
        this.sourceState = sourceState;
        this.photoUrisState = photoUrisState;
        this.albumIdsState = albumIdsState;
        this.scaleTypeState = scaleTypeState;
        this.intervalState = intervalState;
    }

    @Override
    public Unit invoke() {
        // The URIs and album ids are copied into new lists, so later changes to the screen's state
        // don't alter the saved config. If a state holds a value of another type, the cast throws
        // before anything is saved.
        preferences.saveWidget(new WidgetConfig(appWidgetId, (PhotoSource) sourceState.getValue(),
                new ArrayList<Uri>((Collection<Uri>) photoUrisState.getValue()), new ArrayList<Long>((Collection<Long>) albumIdsState.getValue()),
                (ScaleType) scaleTypeState.getValue(), ((Number) intervalState.getValue()).longValue(), 0, System.currentTimeMillis()));
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
        // getAppWidgetInfo gives null for an id with no bound widget. In that case no broadcast is
        // sent, but the save has happened and onSaved still runs.
        if (info != null && info.provider != null) {
            // setComponent makes the broadcast explicit, so only this widget's provider receives
            // it, with just this id in EXTRA_APPWIDGET_IDS.
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId}));
        }
        onSaved.invoke();
        return Unit.INSTANCE;
    }
}
