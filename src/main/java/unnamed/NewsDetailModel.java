package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.news.NewsItem;

public class NewsDetailModel extends MarketModel implements NewsDetailContract.NewsDetailPresenter {
    private static final String TAG = "NewsDetailModel";

    @Override
    public Observable<NewsItem> queryNewsDetail(String newsId) {
        // The second argument to queryNews is always false here.
        return ApiManager.getInstance().getNewsService().queryNews(newsId, false)
                .c(Schedulers.b())
                .a(AndroidSchedulers.a())
                .u(new ServerResultFunc<NewsItem>())
                .v(new HttpResultFunc<NewsItem>(TAG + "_getNews"));
    }

    @Override
    public Observable<NewsItem> queryNewsSummary(String newsId) {
        // The summary comes from a separate highlight request keyed by the same newsId.
        return ApiManager.getInstance().getNewsService().queryHighlight(newsId)
                .c(Schedulers.b())
                .a(AndroidSchedulers.a())
                .u(new ServerResultFunc<NewsItem>())
                .v(new HttpResultFunc<NewsItem>(TAG + "_getHighlight"));
    }

}
