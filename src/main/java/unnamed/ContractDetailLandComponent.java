/*
 * Dagger component whose inject fills a ContractDetailLandActivity, with scoped bindings living
 * per component instance under ActivityScope.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailLandActivity;
import dagger.Component;

/**
 * Uses ContractDetailLandModule, with an AppComponent dependency.
 */
@ActivityScope
@Component(modules = {ContractDetailLandModule.class}, dependencies = {AppComponent.class})
public interface ContractDetailLandComponent {
  void inject(ContractDetailLandActivity landActivity);
}
