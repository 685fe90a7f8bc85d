/*
 * Response converter created by NullSafeConverterFactory. Its convert method casts the input to
 * ResponseBody and lets convertBody skip empty bodies before the delegate runs.
 */
package app.network;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class NullSafeConverter implements Converter {

    public final Converter delegate;

    public NullSafeConverter(Converter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        return NullSafeConverterFactory.convertBody(this.delegate, (ResponseBody) value);
    }
}
