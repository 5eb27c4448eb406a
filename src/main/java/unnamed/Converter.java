/*
 * Converts values between Java objects and HTTP bodies or strings. A ConverterFactory subclass
 * overrides only the directions it supports. Each default method returns null, meaning the factory
 * declines that type so another can be tried. The static helpers delegate to Utils2 to resolve
 * generic type arguments and raw classes for the subclasses.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class ConverterFactory {
        @Nullable
        public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        @Nullable
        public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                              Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return null;
        }

        @Nullable
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations,
                                                    Retrofit retrofit) {
            return null;
        }

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Utils2.getParameterUpperBound(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return Utils2.getRawType(type);
        }
    }
}
