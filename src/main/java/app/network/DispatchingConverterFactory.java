/*
 * Retrofit converter factory that routes both request and response conversion to one of two
 * wrapped factories, chosen by scanning the annotations Retrofit passes in.
 */
package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Picks the converter factory by the first matching annotation; without one the primary factory is used.
 */
public class DispatchingConverterFactory extends Converter.Factory {

    private final Converter.Factory primaryFactory;
    private final Converter.Factory secondaryFactory;

    public DispatchingConverterFactory(Converter.Factory primaryFactory, Converter.Factory secondaryFactory) {
        this.primaryFactory = primaryFactory;
        this.secondaryFactory = secondaryFactory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only parameter annotations are scanned, and methodAnnotations are passed through
        // untouched. The first marker found wins: for [@Other, @RetainedAtRuntime,
        // @PlainAnnotation] the secondary factory is used, and an empty array falls through to the
        // primary.
        for (Annotation annotation : parameterAnnotations) {
            if (annotation instanceof PlainAnnotation) {
                return primaryFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
            } else if (annotation instanceof RetainedAtRuntime) {
                return secondaryFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
            }
        }
        return primaryFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The response side runs the same scan over the response annotations. If the chosen
        // factory returns null, Retrofit moves on to later factories in its list.
        for (Annotation annotation : annotations) {
            if (annotation instanceof PlainAnnotation) {
                return primaryFactory.responseBodyConverter(type, annotations, retrofit);
            } else if (annotation instanceof RetainedAtRuntime) {
                return secondaryFactory.responseBodyConverter(type, annotations, retrofit);
            }
        }
        return primaryFactory.responseBodyConverter(type, annotations, retrofit);
    }
}
