package unnamed;

/**
 * Declares nothing of its own; all behaviour comes from MessageBuilderBase.
 */
public abstract class AbstractMessageBuilder
        extends MessageBuilderBase {
}
