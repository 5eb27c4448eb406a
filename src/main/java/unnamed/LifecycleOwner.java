/*
 * A one-method contract exposing an object's Android architecture-components Lifecycle.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;

public interface LifecycleOwner {

    Lifecycle getLifecycle();
}
