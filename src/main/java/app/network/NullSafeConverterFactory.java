/*
 * Wraps whichever response converter Retrofit would pick next with a length check.
 */
package app.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Wraps the next response converter so that an empty body yields null instead of being parsed.
 */
public class NullSafeConverterFactory extends Converter.Factory {

    public static Object convertBody(Converter deserializer, ResponseBody responseBody) throws IOException {
        return NullSafeConverterFactory.convertIfNotEmpty(deserializer, responseBody);
    }

    private static Object convertIfNotEmpty(Converter deserializer, ResponseBody value) throws IOException {
        // Only a length of exactly 0 counts. OkHttp reports -1 for an unknown length, for example
        // a chunked body, and such a body still reaches the delegate.
        if (value.contentLength() == 0)
            return null;

        return deserializer.convert(value);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // nextResponseBodyConverter skips this factory and every factory before it, so the
        // delegate comes from a later factory in Retrofit's list.
        Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new NullSafeConverter(delegate);
    }
}
