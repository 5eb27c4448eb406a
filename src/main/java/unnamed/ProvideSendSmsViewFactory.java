/*
 * Dagger factory exposing the SendSmsContract.SendSmsView that a VerifyAccountModule provides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls VerifyAccountModule.provideSendSmsView; a null result throws NullPointerException.
 */
public final class ProvideSendSmsViewFactory implements Factory<SendSmsContract.SendSmsView> {
  private final VerifyAccountModule module;

  /**
   * The module is stored without a null check; a null one throws NullPointerException at get(),
   * before the module method can run.
   */
  public ProvideSendSmsViewFactory(VerifyAccountModule module) {
    this.module = module;
  }

  @Override
  public SendSmsContract.SendSmsView get() {
    return Preconditions.checkNotNull(module.provideSendSmsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static ProvideSendSmsViewFactory create(VerifyAccountModule module) {
    return new ProvideSendSmsViewFactory(module);
  }
}
