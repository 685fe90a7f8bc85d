package app.network;

import retrofit2.Response;

/**
 * Passes each Response to NestedAdapter.handleResponse together with the stored source.
 */
public final class ResponseMapper implements K5.n_2 {

    public final NestedAdapter source;

    public ResponseMapper(NestedAdapter source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        return NestedAdapter.handleResponse(source, (Response) o);
    }
}
