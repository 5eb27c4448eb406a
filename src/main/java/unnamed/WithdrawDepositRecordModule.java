package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of WithdrawDepositRecordActivity: hands out the screen it was built with as the view and a new WithdrawDepositRecordModel as
 * the model.
 */
@Module
public class WithdrawDepositRecordModule {
  private WithdrawRecordContract.WithdrawRecordView binding;

  public WithdrawDepositRecordModule(WithdrawRecordContract.WithdrawRecordView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  WithdrawRecordContract.WithdrawRecordView provideWithdrawRecordView() {
    return binding;
  }

  @ActivityScope
  @Provides
  WithdrawRecordContract.WithdrawRecordModel provideWithdrawRecordModel() {
    return new WithdrawDepositRecordModel();
  }
}
