/*
 * Static setters that reach ErrorHandler's package-private fields from outside its constructor;
 * ErrorHandlerFactory calls both right after construction.
 */
package app.network;

import android.content.Context;

import retrofit2.Retrofit;

public abstract class ErrorHandlerInjector {

    public static void setContext(ErrorHandler errorHandler, Context context) {
        errorHandler.context = context;
    }

    public static void setRetrofit(ErrorHandler errorHandler, Retrofit retrofit) {
        errorHandler.retrofit = retrofit;
    }
}
