package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class IntResponseMapper implements Function {
    public final int value;

    public IntResponseMapper(int value) {
        this.value = value;
    }

    /**
     * The same stored value goes out with every response this mapper sees.
     */
    @Override
    public final Object apply(Object response) {
        return KompassRemoteRepository.wrapLiveTrackingImage(this.value, (Response) response);
    }
}
