package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Uses ProviderScopeB, matching the fragment injectors; each provideInteractor call builds a new
 * CloseOutRecordModel.
 */
@Module
public class CloseOutRecordModule {
    private CloseItemContract.CloseItemView provider;
    public CloseOutRecordModule(CloseItemContract.CloseItemView provider) {
        this.provider = provider;
    }
    @ProviderScopeB
    @Provides
    CloseItemContract.CloseItemView getProvider() {
        return provider;
    }

    @ProviderScopeB
    @Provides
    CloseItemContract.CloseItemModel provideInteractor() { return new CloseOutRecordModel(); }
}
