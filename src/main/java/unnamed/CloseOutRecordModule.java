package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Uses FragmentScope, matching the fragment injectors; each provideInteractor call builds a new
 * CloseOutRecordModel.
 */
@Module
public class CloseOutRecordModule {
    private CloseItemContract.CloseItemView provider;
    public CloseOutRecordModule(CloseItemContract.CloseItemView provider) {
        this.provider = provider;
    }
    @FragmentScope
    @Provides
    CloseItemContract.CloseItemView getProvider() {
        return provider;
    }

    @FragmentScope
    @Provides
    CloseItemContract.CloseItemModel provideInteractor() { return new CloseOutRecordModel(); }
}
