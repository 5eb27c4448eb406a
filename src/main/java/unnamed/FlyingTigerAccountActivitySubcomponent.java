package unnamed;

import com.quaroza.futures.ui.activity.FlyingTigerAccountActivity;
import dagger.Component;

/**
 * Injects FlyingTigerAccountActivity using BindingModule11, depending on AppComponent.
 */
@ProviderScopeA
@Component(modules = BindingModule11.class,dependencies = AppComponent.class)
public interface FlyingTigerAccountActivitySubcomponent {
  void inject(FlyingTigerAccountActivity flyingTigerAccountActivity);
}
