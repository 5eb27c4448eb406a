/*
 * Loads closed-trade records page by page for a chosen period and keyword. The first call after
 * construction or resetPaging turns the period into start and end times in milliseconds. Later
 * calls keep that start and take the end from the previous response's nextEnd. Each successful
 * page becomes a list of record entries, each with one operate sub-item, and goes to the view with
 * the running page count and a page size of 20.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.trade.CloseOutRecord;
import com.quaroza.data.data.trade.CloseOutRecordOperate;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.BaseCloseItemPageResponse;
import com.quaroza.data.network.rest.response.trade.TradeFilledCloseItemResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@FragmentScope
public class CloseOutRecordPresenter extends BasePresenter<CloseItemContract.CloseItemModel, CloseItemContract.CloseItemView> {
    private long startTime; // 开始时间，为0时重新加载
    private long nextEnd;   // 下一页结束时间
    /**
     * Incremented on each successful page, so the first page handed to the view is numbered 1.
     */
    private int page = 0;   // 批次，从0开始

    @Inject
    public CloseOutRecordPresenter(CloseItemContract.CloseItemModel model, CloseItemContract.CloseItemView rootView) {
        super(model, rootView);
    }

    /**
     * An empty periodRange returns before anything is disposed or requested. A non-zero startTime
     * marks a follow-up page, so periodRange is ignored until resetPaging clears it.
     */
    public void loadCloseRecords(String periodRange, String keyWord) {
        if (TextUtils.isEmpty(periodRange)) {
            return;
        }
        disposeAll();
        long endMillis = 0;
        if (startTime == 0) { // 刷新
            switch (periodRange) {
                case "LAST_ONE_MONTH":
                    // Each preset sets the end one minute past the current time and the start a
                    // fixed number of days earlier. For LAST_ONE_MONTH that is 30 × 86,400,000 =
                    // 2,592,000,000 ms before the end.
                    endMillis = System.currentTimeMillis() + 60000;
                    startTime = endMillis - TimeUnit.DAYS.toMillis(30);
                    break;

                case "LAST_THREE_MONTH":
                    endMillis = System.currentTimeMillis() + 60000;
                    startTime = endMillis - TimeUnit.DAYS.toMillis(90);
                    break;

                case "LAST_HALF_YEAR":
                    endMillis = System.currentTimeMillis() + 60000;
                    startTime = endMillis - TimeUnit.DAYS.toMillis(180);
                    break;

                case "LAST_YEAR":
                    endMillis = System.currentTimeMillis() + 60000;
                    startTime = endMillis - TimeUnit.DAYS.toMillis(360);
                    break;
                case "ALL":
                    endMillis = System.currentTimeMillis() + 60000;
                    startTime = endMillis - TimeUnit.DAYS.toMillis(7200);
                    break;

                // A value that is neither a preset nor 7 or 10 characters long leaves both
                // startTime and endMillis at 0 for the request.
                default:
                    if (periodRange.length() == 7) {
                        // 只包括年月(yyyy/MM)，查询当月的数据，按香港时区解析
                        startTime = DateUtils.parseMillisInZone(periodRange + "/01 00:00:00", "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong");
                        // The window runs to the first day of the following month.
                        Calendar monthEnd = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong"));
                        // Calendar.add rolls a December start into January of the following year,
                        // so the end lands on the first day of the next month at midnight in that
                        // zone.
                        monthEnd.setTimeInMillis(startTime);
                        monthEnd.add(Calendar.MONTH, 1);
                        endMillis = monthEnd.getTimeInMillis();
                    } else if (periodRange.length() == 10) {
                        // 包括年月日(yyyy/MM/dd)，查询当日数据
                        startTime = DateUtils.parseMillisInZone(periodRange + " 00:00:00", "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong");
                        // 86,400,000 ms is 24 hours, so the window covers the whole parsed day.
                        endMillis = startTime + 86400000;
                    }
                    break;
            }
        } else { // 下一页
            // startTime stays as set for the first page, so only the end moves as pages are
            // fetched.
            endMillis = nextEnd;
        }
        model.getCloseItemPage(startTime, endMillis, 20, keyWord)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseCloseItemPageResponse) o);
                    }

                    public void handleSuccess(BaseCloseItemPageResponse response) {
                        // page and nextEnd are updated before the list is built, so the next
                        // loadCloseRecords call continues from this response.
                        page++;
                        nextEnd = response.getNextEnd();
                        List<MultiItemEntity> list = new ArrayList<>();
                        for (TradeFilledCloseItemResponse item : response.getCloseItems()) {
                            CloseOutRecord record = new CloseOutRecord(item);
                            record.addSubItem(new CloseOutRecordOperate(item));
                            list.add(record);
                        }
                        view.showCloseItems(page, 20, list);
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.showError(errorMessage);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * Call this before loading a different period or keyword from the start; otherwise the next
     * call reuses the old startTime and nextEnd.
     */
    public void resetPaging() {
        page = 0;
        startTime = 0;
        nextEnd = 0;
    }
}
