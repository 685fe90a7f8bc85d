/*
 * Returns an SslContextHolder so callers get both the socket factory and the exact trust manager
 * it was initialized with.
 */
package app.di;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Socket settings for clients on API levels below 24: a TLS context over the platform's default
 * trust store.
 */
public final class SslContextFactory {
    private SslContextFactory() {
    }

    public static SslContextHolder create(Context context) {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used, and it is cast to X509TrustManager.
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] {trustManager}, null);
            return new SslContextHolder(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            // Checked security errors become an unchecked exception, so creation fails at once
            // instead of returning a holder.
            throw new IllegalStateException(e);
        }
    }
}
