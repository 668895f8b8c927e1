/*
 * Immutable holder that pairs a codec handle with a producer scope and adds no behavior.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class CodecPair {
    public final CodecHandle codec;
    public final ProducerScope source;

    public CodecPair(CodecHandle codec, ProducerScope source) {
        this.codec = codec;
        this.source = source;
    }
}
