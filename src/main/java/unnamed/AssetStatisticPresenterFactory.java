/*
 * Dagger factory that creates AssetStatisticPresenter objects from providers of its model and
 * view.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetStatisticPresenterFactory implements Factory<AssetStatisticPresenter> {

    /**
     * Supplies the TradeAssetModel, which fills the constructor's first parameter.
     */
    private final Provider<TradeAssetContract.TradeAssetModel> presenterProvider;
    private final Provider<TradeAssetContract.TradeAssetView> viewProvider;

    public AssetStatisticPresenterFactory(
            Provider<TradeAssetContract.TradeAssetModel> presenterProvider,
            Provider<TradeAssetContract.TradeAssetView> viewProvider) {

        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Builds a fresh presenter from the providers' current values each time it is called.
     */
    @Override
    public AssetStatisticPresenter get() {
        return new AssetStatisticPresenter(presenterProvider.get(), viewProvider.get());
    }

    /**
     * Same as calling the constructor directly.
     */
    public static AssetStatisticPresenterFactory create(
            Provider<TradeAssetContract.TradeAssetModel> presenterProvider,
            Provider<TradeAssetContract.TradeAssetView> viewProvider) {
        return new AssetStatisticPresenterFactory(presenterProvider, viewProvider);
    }
}
