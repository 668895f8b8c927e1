package me.alterix.gallery;

import android.appwidget.AppWidgetProvider;

/**
 * The square photo widget (2x2). Its settings are made by WidgetConfigActivity (the info's
 * android:configure) and kept by WidgetPreferences. The configuration screen shapes its preview
 * from the provider's class name: "4x2" wide, "2x1" compact, anything else square.
 */
public class PhotoWidgetProvider extends AppWidgetProvider {
}
