package unnamed;

/**
 * Uses ProviderScopeB, matching the fragment injectors; each provideInteractor call builds a new
 * CloseOutRecordModel.
 */
@bvi
public class PresenterModule7 {
    private CloseItemContract.CloseItemView provider;
    public PresenterModule7(CloseItemContract.CloseItemView provider) {
        this.provider = provider;
    }
    @ProviderScopeB
    @bvj
    CloseItemContract.CloseItemView getProvider() {
        return provider;
    }

    @ProviderScopeB
    @bvj
    CloseItemContract.CloseItemModel provideInteractor() { return new CloseOutRecordModel(); }
}
