// Stand-in for AndroidX Media3's ExoPlayer interface and ExoPlayer.Builder (Media3 is not served here).
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;
import androidx.media3.common.Player;

public interface ExoPlayer extends Player {
    final class Builder {
        final Context context;
        final Looper looper;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            Looper current = Looper.myLooper();
            this.looper = current != null ? current : Looper.getMainLooper();
        }

        public ExoPlayer build() {
            if (buildCalled) throw new IllegalStateException();
            buildCalled = true;
            return new ExoPlayerImpl(this);
        }

        /** The app's inlined build() reads and sets {@code builder.built}. */
        public boolean getBuilt() {
            return buildCalled;
        }

        public void setBuilt(boolean built) {
            buildCalled = built;
        }
    }
}
