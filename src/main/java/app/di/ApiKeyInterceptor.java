package app.di;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
    public final Context context;

    public ApiKeyInterceptor(Context context) {
        this.context = context;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        return ApiClientModule.proceedWithApiKeyHeader(this.context, chain);
    }
}
