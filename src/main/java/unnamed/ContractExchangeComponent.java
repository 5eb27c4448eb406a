/*
 * Dagger component whose inject fills a ContractExchangeActivity, with scoped bindings living per
 * component instance under ActivityScope.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ContractExchangeActivity;
import dagger.Component;

/**
 * Uses ContractExchangeModule, with an AppComponent dependency.
 */
@ActivityScope
@Component(modules = {ContractExchangeModule.class}, dependencies = {AppComponent.class})
public interface ContractExchangeComponent {
  void inject(ContractExchangeActivity exchangeActivity);
}
