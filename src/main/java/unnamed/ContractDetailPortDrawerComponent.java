package unnamed;

import com.quaroza.futures.ui.widget.detail.ContractDetailPortDrawer;
import dagger.Component;

/**
 * A widget, not an activity, yet it still uses ActivityScope, with ContractDetailPortDrawerModule.
 */
@ActivityScope
@Component(modules = {ContractDetailPortDrawerModule.class}, dependencies = {AppComponent.class})
public interface ContractDetailPortDrawerComponent {
  void inject(ContractDetailPortDrawer contractDetailPortDrawer);
}
