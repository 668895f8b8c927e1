// Stand-in for AndroidX WorkManager's SystemForegroundService (not served here): the service that
// shows a foreground worker's notification, driven by ACTION_START_FOREGROUND / ACTION_NOTIFY /
// ACTION_STOP_FOREGROUND intents with the notification id, type and Notification as extras.
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    private boolean inForeground;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("ACTION_START_FOREGROUND".equals(action) || "ACTION_NOTIFY".equals(action)) {
            int id = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
            int type = intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0);
            Notification notification = intent.getParcelableExtra("KEY_NOTIFICATION");
            if (notification == null) {
                return START_NOT_STICKY;
            }
            if (!inForeground) {
                // The first notification puts the service in the foreground; later ones are posted.
                inForeground = true;
                if (Build.VERSION.SDK_INT >= 29) {
                    startForeground(id, notification, type);
                } else {
                    startForeground(id, notification);
                }
            } else {
                getSystemService(NotificationManager.class).notify(id, notification);
            }
        } else if ("ACTION_STOP_FOREGROUND".equals(action)) {
            inForeground = false;
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
