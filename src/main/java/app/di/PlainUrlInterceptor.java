package app.di;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class PlainUrlInterceptor implements Interceptor {
    public PlainUrlInterceptor() {
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        return ApiClientModule.proceedUnchanged(chain);
    }
}
