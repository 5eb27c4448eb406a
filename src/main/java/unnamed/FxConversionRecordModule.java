package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of FxConversionRecordActivity: hands out the screen it was built with as the view and a new FxConversionRecordModel as
 * the model.
 */
@Module
public class FxConversionRecordModule {
  private FxConversionRecordContract.FxConversionRecordView binding;

  public FxConversionRecordModule(FxConversionRecordContract.FxConversionRecordView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  FxConversionRecordContract.FxConversionRecordView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  FxConversionRecordContract.FxConversionRecordPresenter provideImpl() {
    return new FxConversionRecordModel();
  }
}
