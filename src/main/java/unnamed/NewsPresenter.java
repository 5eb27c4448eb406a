/*
 * Loads the news list page by page: a counter starts at 1 and goes up after each successful page,
 * and a loading flag blocks overlapping list requests. Recommendations load separately, without a
 * guard. For a full reload, call resetPage and refresh before loadNews; otherwise a pending
 * request may block the load, or the next page may be fetched instead of the first.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.news.NewsListResponse;
import com.quaroza.data.network.rest.response.news.RecommendListResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@FragmentScope
public class NewsPresenter extends BasePresenter<NewsListContract.NewsListPresenter, NewsListContract.NewsListView> {
    /**
     * Page number for the next list request; it only advances on success.
     */
    private int page = 1;
    private boolean loading = false;

    @Inject
    public NewsPresenter(NewsListContract.NewsListPresenter model, NewsListContract.NewsListView view) {
        super(model, view);
    }

    public void loadNews() {
        if (loading) return;

        loading = true;

        view.showRefreshing();
        model.queryNewsList(page).subscribe(new HttpObserver<NewsListResponse>() {
            @Override
            public void onSuccess(@Nullable NewsListResponse newsListResponse) {
                handleNewsList(newsListResponse);
            }

            public void handleNewsList(@Nullable NewsListResponse newsListResponse) {
                // The view receives the page these items belong to, since page is incremented only
                // afterwards. Whether more may follow is judged only by the list being non-empty.
                view.showNewsList(page, newsListResponse.getItems().size() > 0, newsListResponse.getItems());
                page++;
                loading = false;
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                // page is not incremented on error, so a retry asks for the same page again.
                view.showNewsError(page, message);
                loading = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * Loads the recommendations with no loading flag and no page state; each call starts a new
     * request.
     */
    public void loadRecommendNews() {
        model.queryRecommendList().subscribe(new HttpObserver<RecommendListResponse>() {
            @Override
            public void onSuccess(RecommendListResponse recommendListResponse) {
                handleRecommendList(recommendListResponse);
            }

            public void handleRecommendList(RecommendListResponse listResponse) {
                view.showRecommendList(listResponse.getItems());
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                view.showNewsMessage(message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * The disposed callbacks will never run to clear the flag, so it is reset here; the page
     * number stays as it is.
     */
    public void refresh() {
        disposeAll();
        loading = false;
    }

    /**
     * Only the counter changes here; open requests are left as they are, which is why refresh is
     * paired with this call.
     */
    public void resetPage() {
        page = 1;
    }
}
