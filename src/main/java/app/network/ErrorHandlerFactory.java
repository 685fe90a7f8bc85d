/*
 * Dagger factory that builds a new ErrorHandler on every get(). It pulls the Retrofit and Context
 * from their providers at that moment and writes them in through ErrorHandlerInjector.
 */
package app.network;

import dagger.internal.Factory;
import android.content.Context;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ErrorHandlerFactory implements Factory {
    /**
     * These are raw providers, and their get() results are cast to Retrofit and Context.
     */
    private final Provider retrofitProvider;
    private final Provider contextProvider;

    public ErrorHandlerFactory(Provider retrofitProvider, Provider contextProvider) {
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
    }

    public static ErrorHandlerFactory create(Provider retrofitProvider, Provider contextProvider) {
        return new ErrorHandlerFactory(retrofitProvider, contextProvider);
    }

    /**
     * Both fields are filled before the handler is returned, which ErrorHandler needs because its
     * methods read context and retrofit directly.
     */
    public static ErrorHandler createErrorHandler(Provider retrofitProvider, Provider contextProvider) {
        ErrorHandler errorHandler = new ErrorHandler();
        ErrorHandlerInjector.setRetrofit(errorHandler, (Retrofit) retrofitProvider.get());
        ErrorHandlerInjector.setContext(errorHandler, (Context) contextProvider.get());
        return errorHandler;
    }

    @Override
    public ErrorHandler get() {
        return createErrorHandler(this.retrofitProvider, this.contextProvider);
    }
}
