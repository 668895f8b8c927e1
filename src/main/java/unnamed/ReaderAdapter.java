/*
 * Adapts a holder whose value is a StreamChannel to Closeable2. close closes that channel. open
 * ignores its flag, wraps a connection obtained from the channel in a ChannelScope, and returns
 * whatever the suspend-style block returns for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.io.IOException;

public final class ReaderAdapter implements Closeable2 {
    public final FontListFontFamilyTypefaceAdapter adapter;

    public ReaderAdapter(FontListFontFamilyTypefaceAdapter fontListFontFamilyTypefaceAdapter) {
        this.adapter = fontListFontFamilyTypefaceAdapter;
    }

    @Override // unnamed.Closeable2
    public final void close() throws IOException {
        ((StreamChannel) this.adapter.value).close();
    }

    @Override // unnamed.Closeable2
    public final Object open(boolean flag, Function2 block, Continuation continuation) {
        StreamChannel streamChannel = (StreamChannel) this.adapter.value;
        streamChannel.getClass();
        return block.invoke(new ChannelScope(new FontToastProvider(streamChannel.connection())), continuation);
    }
}
