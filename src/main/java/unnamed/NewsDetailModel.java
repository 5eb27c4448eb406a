/*
 * Fetches a news item's full detail, or its summary, by id. Because observeOn comes before map,
 * ServerResultFunc and the error handler run on the main thread.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.news.NewsItem;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsDetailModel extends MarketModel implements NewsDetailContract.NewsDetailPresenter {
    private static final String TAG = "NewsDetailModel";

    @Override
    public Observable<NewsItem> queryNewsDetail(String newsId) {
        // The false flag is passed unchanged to the news service.
        return ApiManager.getInstance().getNewsService().getNewsItem(newsId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc<NewsItem>())
                .onErrorResumeNext(new HttpResultFunc<NewsItem>(TAG + "_getNews"));
    }

    @Override
    public Observable<NewsItem> queryNewsSummary(String newsId) {
        // The summary comes from the highlight call, which returns the same NewsItem type as the
        // full detail.
        return ApiManager.getInstance().getNewsService().getHighlight(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc<NewsItem>())
                .onErrorResumeNext(new HttpResultFunc<NewsItem>(TAG + "_getHighlight"));
    }

}
