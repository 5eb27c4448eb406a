/*
 * Dagger factory that asks a WithdrawDepositRecordModule for a
 * WithdrawRecordContract.WithdrawRecordModel on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls WithdrawDepositRecordModule.provideWithdrawRecordModel; a null result throws NullPointerException.
 */
public final class ProvideWithdrawRecordModelFactory implements Factory<WithdrawRecordContract.WithdrawRecordModel> {
  private final WithdrawDepositRecordModule module;

  public ProvideWithdrawRecordModelFactory(WithdrawDepositRecordModule module) {
    this.module = module;
  }

  @Override
  public WithdrawRecordContract.WithdrawRecordModel get() {
    // No instance is kept between calls, so whether callers share one model depends entirely on
    // the module method.
    return Preconditions.checkNotNull(module.provideWithdrawRecordModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor.
   */
  public static ProvideWithdrawRecordModelFactory create(WithdrawDepositRecordModule module) {
    return new ProvideWithdrawRecordModelFactory(module);
  }
}
