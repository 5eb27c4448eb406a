/*
 * Loads hot categories for the view and saves the chosen contracts. Each request shows a loading
 * state that is hidden when the reply arrives. Each reply checks the view for null before using
 * it, because the view is read only when the reply comes. Both requests are registered through
 * addDisposable.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.CategoryHot;
import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import android.support.annotation.Nullable;

@ActivityScope
public class RecommendFuturesPresenter  extends BasePresenter<CategoryHotContract.CategoryHotPresenter, CategoryHotContract.CategoryHotView> {
    @Inject
    public RecommendFuturesPresenter(CategoryHotContract.CategoryHotPresenter model, CategoryHotContract.CategoryHotView view) {
        super(model, view);
    }

    /**
     * On success the category list goes to the view as delivered. On failure only loadDataFail is
     * called, with no server message.
     */
    public void loadHotCategories() {
        view.showLoading();
        model.queryHotContracts().subscribe(new HttpObserver<List<CategoryHot>>() {
            @Override
            public void onSuccess(@Nullable List<CategoryHot> categoryHots) {
                if(view != null){
                    view.hideLoading();
                    view.loadDataSuccess(categoryHots);

                }
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if(view != null) {
                    view.hideLoading();
                    view.loadDataFail();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });

    }

    /**
     * The list goes to the model as given; on success the view gets saveSuccess.
     */
    public void saveContracts(List<ContractEntity> contractEntities) {
        view.showLoading();
        model.saveHotContracts(contractEntities).subscribe(
                new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(@Nullable Object o) {
                        if(view != null) {
                            view.hideLoading();
                            view.saveSuccess();
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        if(view != null) {
                            view.hideLoading();
                            // Shows a fixed localized save-failed message instead of the server's
                            // errorMsg.
                            view.showMessage(ResourceUtils.getString(R.string.toast_save_failed));
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                }
        );
    }

    public void skip() {

    }
}
