package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * This adapter passes each response, with the held adapter, to
 * NestedAdapter.loginResultAdapterAlt.
 */
public final class LoginResponseMapper implements Function {
    public final NestedAdapter adapter;

    public LoginResponseMapper(NestedAdapter nestedAdapter) {
        this.adapter = nestedAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        return NestedAdapter.loginResultAdapterAlt(this.adapter, (Response) obj);
    }
}
