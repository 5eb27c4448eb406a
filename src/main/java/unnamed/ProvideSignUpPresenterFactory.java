/*
 * Dagger factory returning the SignUpContract.SignUpModel that
 * AuthActivitiesModule.provideSignUpPresenter supplies.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls AuthActivitiesModule.provideSignUpPresenter; a null result throws NullPointerException.
 */
public final class ProvideSignUpPresenterFactory implements Factory<SignUpContract.SignUpModel> {
  private final AuthActivitiesModule module;

  public ProvideSignUpPresenterFactory(AuthActivitiesModule module) {
    this.module = module;
  }

  @Override
  public SignUpContract.SignUpModel get() {
    // The module is asked anew on each call, and the null check here is the only validation of its
    // result.
    return Preconditions.checkNotNull(module.provideSignUpPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias of the constructor.
   */
  public static ProvideSignUpPresenterFactory create(AuthActivitiesModule module) {
    return new ProvideSignUpPresenterFactory(module);
  }
}
