/*
 * Dagger factory delivering the SignUpContract.SignUpView from an AuthActivitiesModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls AuthActivitiesModule.provideSignUpView; a null result throws NullPointerException.
 */
public final class ProvideSignUpViewFactory implements Factory<SignUpContract.SignUpView> {
  /**
   * The one module this factory reads on every get(); a null module fails there with
   * NullPointerException.
   */
  private final AuthActivitiesModule module;

  public ProvideSignUpViewFactory(AuthActivitiesModule module) {
    this.module = module;
  }

  @Override
  public SignUpContract.SignUpView get() {
    // No result is kept between calls.
    return Preconditions.checkNotNull(module.provideSignUpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as new ProvideSignUpViewFactory(module).
   */
  public static ProvideSignUpViewFactory create(AuthActivitiesModule module) {
    return new ProvideSignUpViewFactory(module);
  }
}
