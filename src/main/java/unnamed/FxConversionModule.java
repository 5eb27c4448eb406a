package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of FxConversionActivity: hands out the screen it was built with as the view and a new FxConversionModel as
 * the model.
 */
@Module
public class FxConversionModule {
  private FxConversionContract.FxConversionView binding;

  public FxConversionModule(FxConversionContract.FxConversionView binding) {
    this.binding = binding;
  }

  @ProviderScopeA
  @Provides
  FxConversionContract.FxConversionView provideBinding() {
    return binding;
  }

  @ProviderScopeA
  @Provides
  FxConversionContract.FxConversionPresenter provideImpl() {
    return new FxConversionModel();
  }
}
