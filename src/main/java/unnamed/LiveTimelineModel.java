/*
 * Requests one page of the live timeline from the news service for a given archive time, item
 * limit and language, always passing the "backward" direction. The network call runs on the io
 * scheduler, results are delivered on the Android main thread, and errors go to HttpResultFunc
 * tagged "SevenTwentyFourModel_getLiveTimeline".
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.news.LiveTimelineResponse;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class LiveTimelineModel extends MarketModel implements LiveTimelineContract.LiveTimelineModel {
    private static final String modelName = "SevenTwentyFourModel";

    @Override
    public Observable<LiveTimelineResponse> getLiveTimeline(long archiveTime, int limit, String lang) {
        return ApiManager.getInstance()
                .getNewsService()
                .getLiveTimeline(archiveTime, limit, lang, "backward")
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .map(new Function<Object, LiveTimelineResponse>() {
                    @Override
                    public LiveTimelineResponse apply(Object o) throws Exception {
                        // A result of any other type is replaced by an empty response, so
                        // subscribers receive a response object instead of a cast failure.
                        if (o instanceof LiveTimelineResponse) {
                            return (LiveTimelineResponse) o;
                        }
                        return new LiveTimelineResponse();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResultFunc(modelName + "_getLiveTimeline"));
    }

}
