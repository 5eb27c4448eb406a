package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's provideBinding result and throws NullPointerException if it is null.
 */
public final class SourceBindingFactory implements Factory<LightingOrderContract.LightingOrderView>
{
  private final BindingModule17 source;

  public SourceBindingFactory(BindingModule17 paramBindingModule17)
  {
    this.source = paramBindingModule17;
  }

  @Override
  public LightingOrderContract.LightingOrderView get()
  {
    return Preconditions.checkNotNull(this.source.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SourceBindingFactory create(BindingModule17 paramBindingModule17)
  {
    return new SourceBindingFactory(paramBindingModule17);
  }

  /**
   * Static form with the same null check, for callers holding only the module.
   */
  public static LightingOrderContract.LightingOrderView provideBinding(BindingModule17 paramBindingModule17)
  {
    return Preconditions.checkNotNull(paramBindingModule17.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
