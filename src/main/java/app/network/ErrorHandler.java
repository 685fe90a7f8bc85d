/*
 * Turns failures into user-facing strings and parses server error bodies. errorMessageWithFallback
 * picks a string resource by exception type and connectivity, while parseNetworkError decodes a
 * response's error body into NetworkError with Retrofit's converters. Both fields are
 * package-private and stay null until ErrorHandlerInjector sets them, so every method needs that
 * injection first.
 */
package app.network;

import timber.log.Timber;
import android.content.Context;
import android.text.TextUtils;

import app.util.DeviceUtils;

import eu.ixmero.kompass.R;
import eu.ixmero.kompass.data.network.NetworkError;
import eu.ixmero.kompass.exceptions.RetrofitException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorHandler {
    Context context;
    Retrofit retrofit;

    ErrorHandler() {
    }

    /**
     * A resId of 0 means no fallback was given, so the generic not-connected string is used
     * instead.
     */
    private String messageForResId(int resId) {
        return resId != 0 ? this.context.getString(resId) : this.context.getString(R.string.not_connected_with_internet);
    }

    /**
     * The three public one-argument methods all pass fallback 0, which gives the not-connected
     * string in the offline and ConnectException cases.
     */
    public String errorMessage(Throwable throwable) {
        return errorMessageWithFallback(throwable, 0);
    }

    public String toMessage(Throwable throwable) {
        return errorMessage(throwable);
    }

    public String getErrorMessage(Throwable throwable) {
        return errorMessage(throwable);
    }

    public String errorMessageWithFallback(Throwable throwable, int fallbackResId) {
        String message;
        // Holding the instance lock makes concurrent callers log and resolve their messages one at
        // a time.
        synchronized (this) {
            Timber.i(throwable);

            if (throwable instanceof RetrofitException) {
                message = throwable.getMessage();
            } else {
                // The offline check runs before the null check, so a null throwable while offline
                // still gets the fallback or not-connected string.
                if (!DeviceUtils.isNetworkConnected(this.context)) {
                    message = this.messageForResId(fallbackResId);
                } else if (throwable == null) {
                    message = this.context.getString(R.string.network_error_retrofit);
                } else if (throwable instanceof ConnectException) {
                    message = this.messageForResId(fallbackResId);
                } else if (throwable instanceof UnknownHostException) {
                    message = this.context.getString(R.string.network_error_connection);
                } else if (throwable instanceof SocketTimeoutException) {
                    message = this.context.getString(R.string.network_error_timeout);
                } else {
                    message = this.context.getString(R.string.network_error);
                }
            }
        }

        return message;
    }


    public NetworkError parseNetworkError(Response response) {
        Converter<ResponseBody, NetworkError> errorConverter =
                this.retrofit.responseBodyConverter(NetworkError.class, new Annotation[0]);

        NetworkError e;
        try {
            // An IOException while decoding falls back to a NetworkError carrying the generic
            // network error string.
            e = errorConverter.convert(response.errorBody());
        } catch (IOException ignore) {
            e = new NetworkError();
            e.setMessage(context.getString(R.string.network_error));
        }

        // A decoded body with an empty or missing message also gets the generic string.
        if (TextUtils.isEmpty(e.getMessage()))
            e.setMessage(context.getString(R.string.network_error));

        return e;
    }


}
