/*
 * Dagger factory that produces SendSmsContract.SendSmsModel values by asking a VerifyAccountModule
 * on each request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls VerifyAccountModule.provideSendSmsModel; a null result throws NullPointerException.
 */
public final class ProvideSendSmsModelFactory implements Factory<SendSmsContract.SendSmsModel> {
  /**
   * Final and set once in the constructor.
   */
  private final VerifyAccountModule module;

  public ProvideSendSmsModelFactory(VerifyAccountModule module) {
    this.module = module;
  }

  @Override
  public SendSmsContract.SendSmsModel get() {
    // Nothing is cached here; every call invokes provideSendSmsModel again and checks that result
    // alone.
    return Preconditions.checkNotNull(module.provideSendSmsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideSendSmsModelFactory create(VerifyAccountModule module) {
    return new ProvideSendSmsModelFactory(module);
  }
}
