/*
 * Adapts AccountAnalyzeModule.provideInteractor to Dagger's Factory interface. The get method, the
 * provideInteractor instance method and the static proxy all call the module and reject a null
 * result. Because the module builds the model with new, each of these calls yields a separate
 * AccountAnalyzeModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountAnalyzeModuleProvideInteractorFactory
  implements Factory<PnlContract.PnlModel>
{
  private final AccountAnalyzeModule module;
  
  public AccountAnalyzeModuleProvideInteractorFactory(AccountAnalyzeModule module)
  {
    this.module = module;
  }
  
  public PnlContract.PnlModel provideInteractor()
  {
    // checkNotNull throws NullPointerException with this message if the module returns null. The
    // factory keeps no instance, so repeated get calls never share a model here.
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static AccountAnalyzeModuleProvideInteractorFactory create(AccountAnalyzeModule module)
  {
    return new AccountAnalyzeModuleProvideInteractorFactory(module);
  }
  
  public static PnlContract.PnlModel provideInteractorProxy(AccountAnalyzeModule instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PnlContract.PnlModel get() {
    return provideInteractor();
  }
}
