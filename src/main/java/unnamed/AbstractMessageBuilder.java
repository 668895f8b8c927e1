/*
 * Abstract base for message builders that adds nothing to the protobuf lite builder.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;

public abstract class AbstractMessageBuilder
        extends AbstractMessageLite.Builder {
}
