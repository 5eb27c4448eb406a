package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls PresenterModule9.getProvider; a null result throws NullPointerException.
 */
public final class PresenterModule9ProvideProviderFactory implements Factory<ContractCategoryContract.ContractCategoryView> {
  private final PresenterModule9 module;

  public PresenterModule9ProvideProviderFactory(PresenterModule9 module) {
    this.module = module;
  }

  @Override
  public ContractCategoryContract.ContractCategoryView get() {
    return Preconditions.checkNotNull(module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule9ProvideProviderFactory create(PresenterModule9 module) {
    return new PresenterModule9ProvideProviderFactory(module);
  }
}
