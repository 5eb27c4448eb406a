/*
 * Dagger factory providing the WithdrawRecordContract.WithdrawRecordView from a
 * WithdrawDepositRecordModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls WithdrawDepositRecordModule.provideWithdrawRecordView; a null result throws NullPointerException.
 */
public final class ProvideWithdrawRecordViewFactory implements Factory<WithdrawRecordContract.WithdrawRecordView> {
  /**
   * Final reference fixed at construction; a null module is allowed here and fails only when get()
   * calls it.
   */
  private final WithdrawDepositRecordModule module;

  public ProvideWithdrawRecordViewFactory(WithdrawDepositRecordModule module) {
    this.module = module;
  }

  @Override
  public WithdrawRecordContract.WithdrawRecordView get() {
    // Delegates again on each call, caching nothing.
    return Preconditions.checkNotNull(module.provideWithdrawRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static ProvideWithdrawRecordViewFactory create(WithdrawDepositRecordModule module) {
    return new ProvideWithdrawRecordViewFactory(module);
  }
}
