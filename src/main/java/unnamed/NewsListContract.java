/*
 * Pages news by index and loads a recommendation list; the presenter emits whole responses, while
 * the view receives item lists plus refresh, panel and message callbacks.
 */
package unnamed;

import com.quaroza.data.network.rest.response.news.NewsItem;
import com.quaroza.data.network.rest.response.news.NewsListResponse;
import com.quaroza.data.network.rest.response.news.RecommendItem;
import com.quaroza.data.network.rest.response.news.RecommendListResponse;

import java.util.List;
import io.reactivex.Observable;

public interface NewsListContract {

    interface NewsListPresenter extends Model {
         Observable<NewsListResponse> queryNewsList(final int pageIndex);
         Observable<RecommendListResponse> queryRecommendList();
    }
    interface NewsListView extends BaseView{
        public void hidePnl();
        public void showNewsMessage(String state);
        public void showRefreshing();
        /**
         * Both errors and results carry the page number, and results also carry a refresh flag.
         */
        public void showNewsError(int page,String errmsg);
        public void showNewsList(final int page,final boolean isRefresh,List<NewsItem> list);

        public void showRecommendList(List<RecommendItem> favoriteList);
    }
}
