/*
 * Base delegate that forwards scope, listener and config to its parent and returns the wrapped
 * delegate. A null delegate or scope fails at construction.
 */
package unnamed;

public final class ScopedDelegate extends BaseDelegate {
    public final Delegate delegate;

    public ScopedDelegate(Delegate delegate, Scope scopeDelegate, Listener loggingListener, Config config) {
        super(scopeDelegate, loggingListener, config);
        delegate.getClass();
        scopeDelegate.getClass();
        this.delegate = delegate;
    }

    @Override // unnamed.BaseDelegate
    public final Delegate getDelegate() {
        return this.delegate;
    }
}
