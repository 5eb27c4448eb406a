/*
 * A Dagger component whose builder needs an AppComponent; within one instance, each @ActivityScope
 * binding is created once and then reused by every inject call.
 */
package unnamed;

import com.quaroza.futures.ui.activity.FlyingTigerAccountActivity;
import dagger.Component;

/**
 * Injects FlyingTigerAccountActivity using FlyingTigerAccountModule, depending on AppComponent.
 */
@ActivityScope
@Component(modules = FlyingTigerAccountModule.class,dependencies = AppComponent.class)
public interface FlyingTigerAccountActivitySubcomponent {
  void inject(FlyingTigerAccountActivity flyingTigerAccountActivity);
}
