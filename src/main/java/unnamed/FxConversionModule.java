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

  @ActivityScope
  @Provides
  FxConversionContract.FxConversionView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  FxConversionContract.FxConversionPresenter provideImpl() {
    return new FxConversionModel();
  }
}
