/*
 * Socket adapter that builds its real adapter lazily from a factory on the first socket the
 * factory matches. It then forwards protocol lookup and TLS configuration to that adapter; without
 * one, those calls return null or do nothing.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * A socket adapter that creates its delegate from the first socket the factory matches.
 */
public final class LazyDelegatingSocketAdapter implements SocketAdapter {
  public final DeferredSocketAdapter.Factory socketAdapterFactory;

  /**
   * Assigned at most once, under the object's lock, and kept for all later sockets.
   */
  public SocketAdapter delegate;

  public LazyDelegatingSocketAdapter(DeferredSocketAdapter.Factory socketAdapterFactory) {
    this.socketAdapterFactory = socketAdapterFactory;
  }

  /**
   * A socket the factory rejects never creates the delegate, but it still gets one already built
   * from an earlier socket.
   */
  public final synchronized SocketAdapter getDelegate(SSLSocket sslSocket) {
    if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
      this.delegate = this.socketAdapterFactory.create(sslSocket);
    }
    return this.delegate;
  }

  @Override
  public final String getSelectedProtocol(SSLSocket sslSocket) {
    SocketAdapter adapter = getDelegate(sslSocket);
    if (adapter != null) {
      return adapter.getSelectedProtocol(sslSocket);
    }
    return null;
  }

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    return this.socketAdapterFactory.matchesSocket(sslSocket);
  }

  @Override
  public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
    return SocketAdapter.DefaultImpls.trustManager(this, sslSocketFactory);
  }

  @Override
  public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
    return SocketAdapter.DefaultImpls.matchesSocketFactory(this, sslSocketFactory);
  }

  /**
   * Always reports support; matching is decided per socket instead.
   */
  @Override
  public final boolean isSupported() {
    return true;
  }

  @Override
  public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
    // Throws NullPointerException for a null protocol list even when no delegate exists.
    protocols.getClass();
    SocketAdapter adapter = getDelegate(sslSocket);
    if (adapter != null) {
      adapter.configureTlsExtensions(sslSocket, hostname, protocols);
    }
  }
}
