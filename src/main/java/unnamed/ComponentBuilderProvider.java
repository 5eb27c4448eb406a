package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;

/**
 * Deprecated; adds builder(), which returns a ComponentBuilder, to the ag contract.
 */
@Deprecated
public interface ComponentBuilderProvider extends LifecycleOwner {
    LifecycleRegistry builder();
}
