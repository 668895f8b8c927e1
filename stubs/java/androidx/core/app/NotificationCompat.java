// Stand-in for AndroidX Core's NotificationCompat (androidx.core:core, an AAR not served here): the
// Builder members the app calls, built on the framework's Notification.Builder (API 26+ channels).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static final class Builder {
        private final Notification.Builder builder;

        /**
         * Needs API 26 for Notification.Builder(Context, String); the library's Builder also runs
         * on older levels.
         */
        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        /** A silent notification makes no sound and no vibration, whatever its channel says. */
        @SuppressWarnings("deprecation")
        public Builder setSilent(boolean silent) {
            if (silent) {
                builder.setSound(null);
                builder.setVibrate(null);
                // Also drops the default lights; the library's silent mode clears only the sound
                // and vibrate defaults.
                builder.setDefaults(0);
            }
            return this;
        }

        public Builder setProgress(int max, int progress, boolean indeterminate) {
            builder.setProgress(max, progress, indeterminate);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
