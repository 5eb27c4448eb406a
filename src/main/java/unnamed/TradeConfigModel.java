/*
 * Caches the trade configuration in memory and as JSON in the "tools" preferences, and fetches it
 * from the trade service when neither copy exists. getConfigure returns the memory copy if there
 * is one, otherwise parses the stored JSON, otherwise starts fetchConfigure and returns null.
 * getTradeWindow uses the configuration to tell whether now falls inside the weekly maintenance
 * window or today's placeFB window. It returns a flag plus begin and end labels formatted in the
 * Asia/Hong_Kong zone.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.ConfigureInterval;
import com.quaroza.data.network.rest.response.trade.TradeConfigureResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.annotations.NonNull;

/**
 * 缓存交易配置
 */
public class TradeConfigModel {
    private static final String TAG = "TradeModel";
    private static TradeConfigureResponse cachedConfigure;

    /**
     * A null response is ignored, so it never clears the cached or stored copy.
     */
    private static void saveConfigure(TradeConfigureResponse tradeConfigure) {
        if (tradeConfigure != null) {
            cachedConfigure = tradeConfigure;
            SpUtils.put("tools", "trade_configure", GsonUtils.toJson(tradeConfigure));
        }
    }

    public static TradeConfigureResponse getConfigure() {
        // The parsed stored copy is not written to cachedConfigure, so every call parses the JSON
        // again until a fetch succeeds and saveConfigure fills the field.
        if (cachedConfigure == null) {
            String jsonStr = SpUtils.getString("tools", "trade_configure", null);
            if (TextUtils.isEmpty(jsonStr)) {
                // The fetch runs asynchronously and this call still returns null, so the caller
                // that triggers it sees no configuration.
                fetchConfigure();
                return null;
            }else {
                return GsonUtils.fromJson(jsonStr, TradeConfigureResponse.class);
            }
        }
        return cachedConfigure;
    }

    public static void fetchConfigure() {
        // No observeOn is applied, so onNext and saveConfigure are not switched to the main
        // thread. Errors pass through HttpResultFunc, and onError only does what the base class
        // does.
        ApiManager.getInstance().getTradeService().getTradeConfiguration()
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc("TradeModel_getTradeConfigure"))
                .subscribe(new HttpObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((TradeConfigureResponse) o);
                    }

                    public void handleResponse(@NonNull TradeConfigureResponse tradeConfigureResponse) {
                        saveConfigure(tradeConfigureResponse);
                    }

                    @Override
                    protected void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                    }
                });
    }

    /**
     *  getTradeWindow
     * @return 一般情况 [false,null,null]
     *          维护期间 [true,开始,结束]
     *          暗盘期间 [true,开始,结束]
     */
    public static Triple<Boolean, String, String> getTradeWindow() {
        TradeConfigureResponse configure = getConfigure();
        if (configure == null)
            return new Triple<>(false, null, null);
        try {
            long millis = System.currentTimeMillis();
            ConfigureInterval maintenanceInterval = configure.getMaintenanceInterval();
            String begin = maintenanceInterval.getBegin();
            String end = maintenanceInterval.getEnd();
            String zone = maintenanceInterval.getZoneId();
            int weekdayBegin = DateUtils.weekdayNumber(begin);
            int weekdayEnd = DateUtils.weekdayNumber(end);
            int weekdayNow = DateUtils.currentWeekdayInZone(zone);

            //计算begin 和 end 距今的天数差
            //构造本周维护窗口的时间区间
            //当前时间在区间中[仍在维护时间中]：return [true,开始,结束]
            int deltaDayBegin = weekdayBegin - weekdayNow;
            int deltaDayEnd;
            // Offsets are whole days from today. Example with a wrapping window, begin 6, end 1,
            // now 7: the begin offset is -1 and the end offset is 1 + 7 - 7 = 1, so the window
            // runs from yesterday to tomorrow.
            if (weekdayBegin <= weekdayEnd) {
                deltaDayEnd = weekdayEnd - weekdayNow;
            } else {
                deltaDayEnd = weekdayEnd + 7 - weekdayNow;
                // Now in the part that runs into this week: the window began last week.
                if (weekdayNow <= weekdayEnd) {
                    // Example: begin 6, end 1, now 1 gives a begin offset of -2 and an end offset
                    // of 0, a window that opened two days ago and closes today.
                    deltaDayBegin -= 7;
                    deltaDayEnd -= 7;
                }
            }
            String ymd = DateUtils.formatInZone(millis, "yyyy-MM-dd",zone);
            // Characters 3 to 7 of begin and end are read as HH:mm and joined to today's date in
            // the window's zone, before the day offsets are added.
            String dtBegin = ymd + " " + begin.substring(3,8);
            String dtEnd = ymd + " " + end.substring(3,8);
            long timeBegin = DateUtils.parseMillisInZone(dtBegin, "yyyy-MM-dd HH:mm",zone);
            long timeEnd = DateUtils.parseMillisInZone(dtEnd, "yyyy-MM-dd HH:mm",zone);
            timeBegin = timeBegin + deltaDayBegin * 86400000L;
            timeEnd = timeEnd + deltaDayEnd * 86400000L;
            // Both ends are inclusive. Each label takes the three-letter EEE text at characters 6
            // to 8, maps it to a short Chinese weekday, and puts it before HH:mm.
            if (millis >= timeBegin && millis <= timeEnd) {
                String beginUSStr = DateUtils.formatInZone(timeBegin,"HH:mm EEE","Asia/Hong_Kong");    //  "HH:mm EEE" 17:30 Sat
                String endUSStr = DateUtils.formatInZone(timeEnd,"HH:mm EEE","Asia/Hong_Kong");
                String beginWeekdayCN = DateUtils.weekdayChineseShort(beginUSStr.substring(6,9));   // 周六
                String endWeekdayCN = DateUtils.weekdayChineseShort(endUSStr.substring(6,9));   // 周六
                String beginUS = beginWeekdayCN + beginUSStr.substring(0,5);
                String endUS = endWeekdayCN + endUSStr.substring(0,5);
                return new Triple<>(true, beginUS, endUS);
            }

            //构造今日暗盘周期的时间区间
            //当前时间在区间中[仍在暗盘交易时间中]：return [true,每日+开始,结束]
            ConfigureInterval placeFBInterval = configure.getPlaceFBInterval();
            String ymdFB = DateUtils.formatInZone(millis, "yyyy-MM-dd",placeFBInterval.getZoneId());
            // The placeFB window is built for today's date in its own zone, with begin and end
            // used directly as HH:mm.
            long fbTimeBegin = DateUtils.parseMillisInZone(ymdFB + " " + placeFBInterval.getBegin(), "yyyy-MM-dd HH:mm",placeFBInterval.getZoneId());
            long fbTimeEnd = DateUtils.parseMillisInZone(ymdFB + " " + placeFBInterval.getEnd(), "yyyy-MM-dd HH:mm", placeFBInterval.getZoneId());
            if (millis >= fbTimeBegin && millis <= fbTimeEnd) {
                String fbBeforeBegin = DateUtils.formatInZone(fbTimeBegin,"HH:mm","Asia/Hong_Kong");
                String fbBeforeEnd = DateUtils.formatInZone(fbTimeEnd,"HH:mm","Asia/Hong_Kong");
                return new Triple<>(true,ResourceUtils.getString(R.string.everyday) + fbBeforeBegin , fbBeforeEnd);
            }
            return new Triple<>(false, null, null);
        } catch (Exception e) {
            // Any exception, such as a missing interval or a begin string too short for substring,
            // is logged and treated as outside both windows.
            ErrorLogger.log(e);
            return new Triple<>(false, null, null);
        }
    }
}
