/*
 * Loads one news item for a detail view. The newsSource string chooses the model query, either
 * full detail or summary, and both paths share the same handling: show loading, hide it in both
 * callbacks, pass the item or the error message to the view, and register the Disposable.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.news.NewsItem;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class NewsItemPresenter extends BasePresenter<NewsDetailContract.NewsDetailPresenter, NewsDetailContract.NewsDetailView> {

    @Inject
    public NewsItemPresenter(NewsDetailContract.NewsDetailPresenter model, NewsDetailContract.NewsDetailView view) {
        super(model, view);
    }

    /**
     * Only "0" and "1" are handled. Any other value does nothing, not even show loading, and a
     * null newsSource throws NullPointerException at the switch.
     */
    public void loadNews(String newsId, String newsSource) {
        switch (newsSource) {
            case "0":
                view.showLoading();
                model.queryNewsDetail(newsId).subscribe(new HttpObserver<NewsItem>() {
                    @Override
                    public void onSuccess(NewsItem response) {
                        view.hideLoading();
                        view.getNewsSuccess(response);
                    }

                    @Override
                    protected void onError(String errorCode, String v) {
                        super.onError(errorCode, v);
                        view.hideLoading();
                        view.getNewsFail(v);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }
                });
                break;
            // Differs from case "0" only in calling queryNewsSummary instead of queryNewsDetail.
            case "1":
                view.showLoading();
                model.queryNewsSummary(newsId).subscribe(new HttpObserver<NewsItem>() {
                    @Override
                    public void onSuccess(NewsItem response) {
                        view.hideLoading();
                        view.getNewsSuccess(response);
                    }

                    @Override
                    protected void onError(String errorCode, String v) {
                        super.onError(errorCode, v);
                        view.hideLoading();
                        view.getNewsFail(v);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }
                });
                break;
        }
    }
}
