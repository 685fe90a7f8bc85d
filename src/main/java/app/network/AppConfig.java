package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Carries the white-label API key and sends it with every request as the "apiKey" header. The
 * header is set, not added, so a request that already has one keeps a single value.
 */
public final class AppConfig implements Interceptor {
    private final String apiKey;

    public AppConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("apiKey", apiKey).build());
    }
}
