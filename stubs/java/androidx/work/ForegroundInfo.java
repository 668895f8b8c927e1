// Stand-in for AndroidX WorkManager's ForegroundInfo (not served here): the notification (id,
// notification, foreground service type) a worker runs under while in the foreground.
package androidx.work;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification) {
        this(notificationId, notification, 0);
    }

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    public int getNotificationId() { return notificationId; }

    public Notification getNotification() { return notification; }

    public int getForegroundServiceType() { return foregroundServiceType; }
}
