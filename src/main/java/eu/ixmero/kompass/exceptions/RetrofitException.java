package eu.ixmero.kompass.exceptions;

import app.network.ErrorHandler;

import retrofit2.Response;

/**
 * A custom exception that will thrown when request error happened
 *
 * @see ErrorHandler
 */
public final class RetrofitException extends RuntimeException {

    private int statusCode;

    private RetrofitException(String message, int status) {
        super(message);
        this.statusCode = status;
    }

    /**
     * Takes the message from the handler's parsed error body and the status from the raw HTTP
     * code, e.g. 404.
     */
    public static RetrofitException create(Response response, ErrorHandler handler) {
        String message = handler.parseNetworkError(response).getMessage();
        return new RetrofitException(message, response.raw().code());
    }

}
