package unnamed;

import com.quaroza.futures.ui.activity.FlyingTigerAccountActivity;

/**
 * Injects FlyingTigerAccountActivity using BindingModule11, depending on AppComponent.
 */
@ProviderScopeA
@InjectorComponent(modules = BindingModule11.class,dependencies = AppComponent.class)
public interface FlyingTigerAccountActivitySubcomponent {
  void inject(FlyingTigerAccountActivity flyingTigerAccountActivity);
}
