package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Passes each Response to NestedAdapter.handleResponse together with the stored source.
 */
public final class ResponseMapper implements Function {

    public final NestedAdapter source;

    public ResponseMapper(NestedAdapter source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        return NestedAdapter.handleResponse(source, (Response) o);
    }
}
