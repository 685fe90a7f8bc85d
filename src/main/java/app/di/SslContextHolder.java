package app.di;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The socket factory and the trust manager it was built with, as OkHttp's sslSocketFactory takes
 * them.
 */
public final class SslContextHolder {
    private final SSLSocketFactory socketFactory;
    private final X509TrustManager trustManager;

    public SslContextHolder(SSLSocketFactory socketFactory, X509TrustManager trustManager) {
        this.socketFactory = socketFactory;
        this.trustManager = trustManager;
    }

    public SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }
}
