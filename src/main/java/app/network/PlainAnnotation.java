package app.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a body or parameter for the primary (Gson) converter; see DispatchingConverterFactory.
 */
@Retention(RetentionPolicy.RUNTIME) public @interface PlainAnnotation{}
