/*
 * Abstract base type that combines StreamChannel and ChannelContract and adds no members.
 */
package unnamed;

public abstract class BaseContainer implements StreamChannel, ChannelContract {
}
