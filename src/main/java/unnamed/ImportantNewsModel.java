/*
 * Fetches two news feeds from the news service: a highlight list for a given type and a fixed
 * recommend list. Each feed is an RxJava pipeline that runs on io and delivers on the main thread.
 * After ServerResultFunc, an anonymous Function casts the result to the expected response class.
 * Any other type is replaced with a freshly constructed empty response, so subscribers get a typed
 * value instead of a ClassCastException. Errors resume through HttpResultFunc with a
 * model-specific tag.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.news.NewsListResponse;
import com.quaroza.data.network.rest.response.news.RecommendListResponse;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class ImportantNewsModel extends MarketModel implements NewsListContract.NewsListPresenter {
  private static final String MODEL_NAME = "ImportantNewsModel";

  @Override
  public Observable<NewsListResponse> queryNewsList(int type) {
    return ApiManager.getInstance()
        .getNewsService()
        .getHighlightList("fut", type,
            256, 256)
        .subscribeOn(Schedulers.io())
        .map(new ServerResultFunc())
        .map(new Function<Object, NewsListResponse>() {
          @Override
          public NewsListResponse apply(Object response) throws Exception {
            return toNewsListResponse(response);
          }

          public NewsListResponse toNewsListResponse(Object response) {
            // A result of any other class is replaced by an empty NewsListResponse, so the stream
            // continues instead of failing.
            if (response instanceof NewsListResponse) {
              return (NewsListResponse) response;
            } else {
              return new NewsListResponse();
            }
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpResultFunc<NewsListResponse>(
            MODEL_NAME + "_getHighlightList"));
  }

  @Override
  public Observable<RecommendListResponse> queryRecommendList() {
    return ApiManager.getInstance()
        .getNewsService()
        .getRecommendList(5, 540,
            235)
        .subscribeOn(Schedulers.io())
        .map(new ServerResultFunc())
        .map(new Function<Object, RecommendListResponse>() {
          @Override
          public RecommendListResponse apply(Object response) throws Exception {
            return toRecommendListResponse(response);
          }

          public RecommendListResponse toRecommendListResponse(
              Object response) {
            // If the result is not a RecommendListResponse, an empty one is emitted instead of an
            // error.
            if (response instanceof RecommendListResponse) {
              return (RecommendListResponse) response;
            } else {
              return new RecommendListResponse();
            }
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpResultFunc<RecommendListResponse>(
            MODEL_NAME + "_getRecommendList"));
  }
}
