package unnamed;

import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandDrawer;
import dagger.Component;

/**
 * A widget, not an activity, yet it still uses ActivityScope, with ContractDetailLandDrawerModule.
 */
@ActivityScope
@Component(modules = {ContractDetailLandDrawerModule.class}, dependencies = {AppComponent.class})
public interface ContractDetailLandDrawerComponent {
  void inject(ContractDetailLandDrawer landDrawer);
}
