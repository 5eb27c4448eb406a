/*
 * Fetches one news item by id through a detail or a summary query, both typed as NewsItem, with
 * success and message-only failure callbacks on the view.
 */
package unnamed;

import com.quaroza.data.network.rest.response.news.NewsItem;
import io.reactivex.Observable;

public interface NewsDetailContract {
    public interface NewsDetailView extends BaseView{
        public void getNewsSuccess(NewsItem item);
        public void getNewsFail(String msg);
    }

    public interface NewsDetailPresenter extends Model{
        Observable<NewsItem> queryNewsDetail(final String newsId);
        Observable<NewsItem> queryNewsSummary(final String newsId);

    }
}
