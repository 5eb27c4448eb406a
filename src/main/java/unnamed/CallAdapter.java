/*
 * Turns a Call into the return type an interface method declares, with responseType naming the
 * body type that converters must produce. A factory returns an adapter for a return type it
 * recognises, or null to let another factory try.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface CallAdapter<R, T> {
    T adapt(Call<R> call);
    Type responseType();

    abstract class CallAdapterFactory {
        @Nullable
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                              Retrofit retrofit);

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Utils2.getParameterUpperBound(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return Utils2.getRawType(type);
        }
    }
}
