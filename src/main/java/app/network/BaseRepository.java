/*
 * Holds the API service and error handler that subclasses such as AuthRepository share for
 * requests and errors.
 */
package app.network;

public abstract class BaseRepository {
    protected final KompassApiService authApi;
    protected final ErrorHandler errorHandler;

    public BaseRepository(KompassApiService authApi, ErrorHandler errorHandler) {
        this.authApi = authApi;
        this.errorHandler = errorHandler;
    }
}
