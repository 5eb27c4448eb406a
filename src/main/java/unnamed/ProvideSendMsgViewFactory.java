/*
 * Dagger factory supplying SignInModule's SendMsgContract.SendMsgView through get(), storing
 * nothing beyond the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SignInModule.provideSendMsgView; a null result throws NullPointerException.
 */
public final class ProvideSendMsgViewFactory implements Factory<SendMsgContract.SendMsgView> {
  private final SignInModule module;

  /**
   * A null module is accepted here and surfaces as NullPointerException on the first get().
   */
  public ProvideSendMsgViewFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SendMsgContract.SendMsgView get() {
    return Preconditions.checkNotNull(module.provideSendMsgView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static ProvideSendMsgViewFactory create(SignInModule module) {
    return new ProvideSendMsgViewFactory(module);
  }
}
