/*
 * Pages through deal records for a contract within a time window. The first load after
 * construction or resetPaging turns the group key into start and end times and fixes startTime.
 * Later loads keep that start and take the end from the previous response, fetching pages of 20.
 * Each load disposes earlier requests first. Call resetPaging before using another key, because
 * the key is otherwise ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.trade.OrderContract;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@FragmentScope
public class DealRecordPresenter extends BasePresenter<OrderPageContract.OrderPagePresenter, OrderPageContract.OrderPageView> {
    /**
     * Counts pages received. Zero marks the first request, and the model is told this through a
     * boolean.
     */
    private int pageIndex = 0;
    /**
     * Zero means no window has been set yet, so the next load computes one from the group key.
     */
    private long startTime;
    /**
     * End time for the next page, taken from the last successful response.
     */
    private long nextPageEnd;

    @Inject
    public DealRecordPresenter(OrderPageContract.OrderPagePresenter model, OrderPageContract.OrderPageView view) {
        super(model, view);
    }

    public void loadDealRecords(String groupKey, String contractId) {
        // An empty or null key does nothing at all, and the pending request is not disposed.
        if (TextUtils.isEmpty(groupKey)) return;
        disposeAll();
        long start, end;
        if (startTime == 0) {
            switch (groupKey) {
                // Each preset window ends one minute past now and reaches back a fixed span: 30,
                // 90, 180, 360 or 7200 days in milliseconds.
                case "LAST_ONE_MONTH":
                    end = System.currentTimeMillis() + 60000L;
                    start = end - 2592000000L;
                    break;
                case "LAST_THREE_MONTH":
                    end = System.currentTimeMillis() + 60000L;
                    start = end - 7776000000L;
                    break;
                case "LAST_HALF_YEAR":
                    end = System.currentTimeMillis() + 60000L;
                    start = end - 15552000000L;
                    break;
                case "LAST_YEAR":
                    end = System.currentTimeMillis() + 60000L;
                    start = end - 31104000000L;
                    break;
                case "ALL":
                    end = System.currentTimeMillis() + 60000L;
                    start = end - 622080000000L;
                    break;
                default:
                    // A 7-character key is a month (yyyy/MM), a 10-character key a day (yyyy/MM/dd)
                    if (groupKey.length() == 7) {
                        // A month key has day 01 appended and is parsed as midnight Hong Kong
                        // time. The window runs to the first day of the following month.
                        start = DateUtils.parseMillisInZone(groupKey + "/01 00:00:00", "yyyy/MM/dd HH:mm:ss",
                                "Asia/Hong_Kong");
                        // Calendar.add rolls the year over, so the window for a month-12 key ends
                        // in the following year.
                        Calendar monthEnd = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong"));
                        monthEnd.setTimeInMillis(start);
                        monthEnd.add(Calendar.MONTH, 1);
                        end = monthEnd.getTimeInMillis();
                    } else if (groupKey.length() == 10) {
                        start = DateUtils.parseMillisInZone(groupKey + " 00:00:00", "yyyy/MM/dd HH:mm:ss",
                                "Asia/Hong_Kong");
                        // A day key spans exactly 24 hours from its Hong Kong midnight.
                        end = start + 86400000L;
                    } else {
                        // Any other key length leaves start at the current startTime, which is
                        // zero in this branch, and sets end to zero.
                        start = startTime;
                        end = 0;
                    }
            }
            // Storing start is what sends later calls down the paging branch.
            startTime = start;
        } else {
            end = nextPageEnd;
        }
        Logger.d("getDealRecordBySymbol 开始获取成交记录：" + startTime + "," + end + "," + contractId);
        // The page size is fixed at 20, and it must match the 20 passed to showOrderPage.
        model.queryOrderPage(startTime, end, 20, pageIndex == 0, contractId)
                .subscribe(new HttpObserver<BaseOrderPageResponse<OrderContract>>() {
                    @Override
                    public void onSuccess(BaseOrderPageResponse<OrderContract> data) {
                        handleResponse(data);
                    }

                    public void handleResponse(BaseOrderPageResponse<OrderContract> orderData) {
                        // The counter moves only on success, so a failed page is requested again
                        // with the same end and first-page flag.
                        pageIndex++;
                        nextPageEnd = orderData.getNextEnd();
                        Logger.d("getDealRecordBySymbol 获取成交记录成功：%s", orderData.getOrders().size());
                        view.showOrderPage(pageIndex, 20, orderData.getOrders());
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        super.onError(code, msg);
                        view.showOrderError(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    public void resetPaging() {
        pageIndex = 0;
        startTime = 0;
        nextPageEnd = 0;
    }
}
