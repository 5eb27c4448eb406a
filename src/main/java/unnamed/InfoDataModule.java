package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of InfoDataFragment: hands out the screen it was built with as the view and a new InfoDataModel as
 * the model.
 */
@Module
public class InfoDataModule {
  private ImpEconCardContract.ImpEconCardView binding;

  public InfoDataModule(ImpEconCardContract.ImpEconCardView binding) {
    this.binding = binding;
  }

  @FragmentScope
  @Provides
  ImpEconCardContract.ImpEconCardView provideBinding() {
    return binding;
  }

  @FragmentScope
  @Provides
  ImpEconCardContract.ImpEconCardPresenter provideImpl() {
    return new InfoDataModel();
  }
}
