/*
 * Turns any lifecycle observer object into a GenericLifecycleObserver. An object that already
 * implements that interface is returned as is. Otherwise the constructor for the object's runtime
 * class is looked up once, kept in constructorCache, and invoked with the object. The lookup walks
 * from the class up through its superclasses, looking for a class whose name is built by
 * generatedClassName, and it uses fallbackConstructor when the search finds nothing.
 */
package unnamed;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.ReflectiveGenericLifecycleObserver;
import android.support.annotation.RestrictTo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;

/**
 * Uses a generated adapter class for the observer if one exists.
 * Otherwise, we fallback to {@link ReflectiveGenericLifecycleObserver}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class ObserverAdapterResolver {
    /**
     * Stays null if the lookup throws NoSuchMethodException, because the catch below swallows that
     * exception.
     */
    private static Constructor<? extends GenericLifecycleObserver> fallbackConstructor;
    static {
        try {
            fallbackConstructor = ReflectiveGenericLifecycleObserver.class.getDeclaredConstructor(Object.class);
        } catch (NoSuchMethodException e) {
            // ignore
        }
    }
    /**
     * Keyed by the observer's runtime class, so later observers of the same class skip the search
     * and reuse whichever constructor was chosen, adapter or fallback.
     */
    private static Map<Class, Constructor<? extends GenericLifecycleObserver>> constructorCache =
            new HashMap<>();

    @NonNull
    static GenericLifecycleObserver resolveObserver(Object object) {
        if (object instanceof GenericLifecycleObserver) {
            return (GenericLifecycleObserver) object;
        }
        try {
            Class<?> klass = object.getClass();
            Constructor<? extends GenericLifecycleObserver> constructor = constructorCache.get(klass);
            if (constructor != null) {
                return constructor.newInstance(object);
            }
            // On a cache miss, search this class and then its superclasses for an adapter whose
            // constructor takes the class being examined.
            constructor = findGeneratedConstructor(klass);
            if (constructor != null) {
                // The adapter's constructor may not be public, so it is opened before it is cached
                // and invoked.
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } else {
                constructor = fallbackConstructor;
            }
            // The fallback is cached too, so a class that has no adapter is searched for only
            // once.
            constructorCache.put(klass, constructor);
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            // Reflection failures, including an exception thrown inside the adapter constructor,
            // are rethrown unchecked, so callers see a RuntimeException.
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Nullable
    private static Constructor<? extends GenericLifecycleObserver>
                                findGeneratedConstructor(Class<?> klass) {
        Package aPackage = klass.getPackage();
        // A class in the default package gets an empty name here, which disables both the prefix
        // strip and the prefix re-add below.
        String packageName = aPackage != null ? aPackage.getName() : "";
        String canonicalName = klass.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so such classes never get
        // an adapter from this search.
        if (canonicalName == null) {
            return null;
        }
        if (!packageName.isEmpty()) {
            // +1 is for dot
            canonicalName = canonicalName.substring(packageName.length() + 1);
        }
        // Example: for class a.b.Outer.Inner, the package is a.b and stripping leaves Outer.Inner.
        // The adapter name becomes Outer_Inner_LifecycleAdapter, and Class.forName is asked for
        // a.b.Outer_Inner_LifecycleAdapter.
        String adapterName = generatedClassName(canonicalName);
        String fullPackage = packageName;
        try {
            if (!packageName.isEmpty()) {
                adapterName = fullPackage + "." + adapterName;
            }
            Class<?> aClass = Class.forName(adapterName);
            return (Constructor<? extends GenericLifecycleObserver>) aClass
                    .getDeclaredConstructor(klass);
        } catch (ClassNotFoundException e) {
            // No adapter exists for this class, so retry with the superclass, whose adapter takes
            // the superclass type and still accepts the original object. Once the superclass is
            // null, the search ends with null.
            Class superclass = klass.getSuperclass();
            return superclass != null ? findGeneratedConstructor(superclass) : null;
        } catch (NoSuchMethodException e) {
            // An adapter class that exists but has no constructor taking exactly this class is
            // treated as an error, not as a reason to fall back.
            throw new RuntimeException(e);
        }
    }

    static String generatedClassName(String className) {
        // Dots from nesting become underscores, so a nested path such as Outer.Inner maps to the
        // single top-level name Outer_Inner_LifecycleAdapter.
        return className.replace(".", "_") + "_LifecycleAdapter";
    }
}
