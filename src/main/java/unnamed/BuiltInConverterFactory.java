/*
 * Supplies the built-in converters for bodies that need no serialization library. A response
 * requested as ResponseBody is either passed through or buffered, depending on the Streaming
 * annotation, and Void discards the body by closing it. Any RequestBody subtype passes through
 * unchanged. Each converter is a stateless singleton held in INSTANCE, and returning null from
 * either factory method means this factory declines the type so another can be tried.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Streaming;

final class BuiltInConverterFactory extends Converter.ConverterFactory {
    /**
     * Matches by identity against the exact class, so a subclass of ResponseBody or a
     * parameterized type does not match and reaches the null return.
     */
    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                      Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            // With Streaming the body is passed through unread. Otherwise it is fully buffered
            // first.
            return Utils2.isAnnotationPresent(annotations,Streaming.class)
                    ? StreamingResponseBodyConverter.INSTANCE
                    : BufferedResponseBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseBodyConverter.INSTANCE;
        }
        return null;
    }
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Unlike the response side, this uses isAssignableFrom on the raw type, so a parameter
        // declared as any RequestBody subclass is accepted.
        if (RequestBody.class.isAssignableFrom(Utils2.getRawType(type))){
            // 请求体转换器
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }
    static final class VoidResponseBodyConverter implements Converter<ResponseBody, Void> {
        static final VoidResponseBodyConverter INSTANCE = new VoidResponseBodyConverter();
        /**
         * Closing releases the body's resources, since nothing reads it; null is the only value a
         * Void can hold.
         */
        @Override public Void convert(ResponseBody value) {
            value.close();
            return null;
        }
    }
    static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
        static final RequestBodyConverter INSTANCE = new RequestBodyConverter();
        @Override public RequestBody convert(RequestBody value) {
            return value;
        }
    }
    static final class StreamingResponseBodyConverter
            implements Converter<ResponseBody, ResponseBody> {
        static final StreamingResponseBodyConverter INSTANCE =
                new StreamingResponseBodyConverter();
        @Override public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }
    static final class BufferedResponseBodyConverter
            implements Converter<ResponseBody, ResponseBody> {
        static final BufferedResponseBodyConverter INSTANCE = new BufferedResponseBodyConverter();
        /**
         * The finally closes the original body even if buffering throws; the caller receives what
         * Utils2.buffer returned, not the closed original.
         */
        @Override public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                // Buffer the entire body.
                return Utils2.buffer(value);
            } finally {
                value.close();
            }
        }
    }
    /**
     * Converts by calling toString, so a null value throws NullPointerException.
     */
    static final class ToStringConverter implements Converter<Object, String> {
        static final ToStringConverter INSTANCE = new ToStringConverter();
        @Override public String convert(Object value) {
            return value.toString();
        }
    }
}
