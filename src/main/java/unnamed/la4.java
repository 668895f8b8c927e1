package unnamed;

import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The about section's two links (index 0: the Telegram channel, 1: the source code), opened
 * through the composition's UriHandler as a VIEW intent. The recovered code lost the addresses,
 * so they can be set with the system properties "gallery.about.telegram" / "gallery.about.source".
 */
public final class la4 implements Function0 {
    static final String[] LINKS = {
            System.getProperty("gallery.about.telegram", "https://t.me/"),
            System.getProperty("gallery.about.source", "https://github.com/"),
    };

    public final UriHandler handler;
    public final int index;

    public la4(UriHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public Object invoke() {
        handler.openUri(LINKS[index]);
        return Unit.INSTANCE;
    }
}
