/*
 * Drives a Retrofit Response through the models' map and onErrorResumeNext chain, recording each
 * callback the observer receives. The tests cover unwrapping on success, an error's code and
 * message, the forced-logout broadcast, and the maintenance-window message. setUp registers a
 * receiver for ACCESS_TOKEN_INVALID that appends each action it gets to events. With
 * Observable.just and no scheduler, run delivers on the calling thread, so its list is complete
 * when it returns.
 */
package com.quaroza.data.network.rest.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.network.rest.exception.ApiException;
import com.quaroza.data.network.rest.exception.ExceptionEngine;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import unnamed.BaseDimens;
import unnamed.EventBus;
import unnamed.SpUtils;

/**
 * The REST envelope as the models chain it: a service's Response goes through ServerResultFunc,
 * errors through HttpResultFunc (ExceptionEngine), and end in an HttpObserver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpEnvelopeTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        BaseDimens.init(RuntimeEnvironment.getApplication());
        EventBus.register(Event.ACCESS_TOKEN_INVALID, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent.getAction());
            }
        });
    }

    /** What an HttpObserver saw: [success data] or [api code, code, message]. */
    private List<Object> run(Response<BaseResponse<String>> response) {
        // The tests read index 0 as the ApiException's code and indexes 1 and 2 as the code and
        // message, so they rely on both error callbacks being called in that order.
        final List<Object> seen = new ArrayList<>();
        Observable.just(response)
                .map(new ServerResultFunc<String>())
                .onErrorResumeNext(new HttpResultFunc<String>("test"))
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        seen.add(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        seen.add(e.getCode());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        seen.add(code);
                        seen.add(message);
                    }
                });
        return seen;
    }

    private static Response<BaseResponse<String>> error(int status, String body) {
        // The JSON body carries the envelope's code and message, which HttpResultFunc passes to
        // ExceptionEngine to read.
        return Response.error(status, ResponseBody.create(MediaType.get("application/json"), body));
    }

    @Test
    public void dataIsUnwrappedFromASuccessEnvelope() {
        BaseResponse<String> envelope = new BaseResponse<>();
        envelope.setCode("60000000");
        envelope.setData("CL2512");
        List<Object> seen = run(Response.success(envelope));
        // A single element shows that onSuccess got the unwrapped data and that no error callback
        // ran.
        assertEquals(1, seen.size());
        assertEquals("CL2512", seen.get(0));
    }

    @Test
    public void anErrorEnvelopeReachesTheObserverWithItsCodeAndMessage() {
        List<Object> seen = run(error(400, "{\"code\":\"40000007\",\"message\":\"wrong password\"}"));
        assertEquals(ExceptionEngine.SERVER_ERROR, seen.get(0));
        assertEquals("40000007", seen.get(1));
        assertEquals("wrong password", seen.get(2));
        // An ordinary error code posts no logout event.
        assertTrue(events.isEmpty());
    }

    @Test
    public void aTokenInvalidCodePostsTheForcedLogoutEvent() {
        List<Object> seen = run(error(401, "{\"code\":\"60000007\",\"message\":\"token invalid\"}"));
        assertEquals("60000007", seen.get(1));
        // The receiver runs only once the main looper is idled, so events would still be empty
        // without this step.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        assertEquals(Event.ACCESS_TOKEN_INVALID.name(), events.get(0));
    }

    @Test
    public void aMaintenanceCodeInAWindowBegunLastWeekNamesTheWindow() {
        // Sunday 00:00 to Saturday 23:59 wraps the week, which starts on Monday; now is in the part
        // that runs into this week, Monday to Saturday before 23:00, in one of these zones
        String zone = "UTC";
        for (String next : new String[]{"Etc/GMT+12", "Etc/GMT-14"}) {
            DateTime now = DateTime.now(DateTimeZone.forID(zone));
            if (now.getDayOfWeek() < 7 && now.getHourOfDay() < 23) break;
            zone = next;
        }
        // The maintenance window stored under the trade_configure key in the tools preferences is
        // the one the error message is built from.
        SpUtils.put("tools", "trade_configure", "{\"maintenanceInterval\":{\"begin\":\"Sun00:00\",\"end\":\"Sat23:59\",\"zoneId\":\"" + zone + "\"}}");
        List<Object> seen = run(error(400, "{\"code\":\"40000089\",\"message\":\"maintenance\"}"));
        // The regex fixes only the minutes, :00 and :59, and leaves each weekday and hour open;
        // the message itself is passed as the failure text.
        assertTrue(seen.get(2).toString(), seen.get(2).toString().matches("当前不可交易，交易时间：周.\\d\\d:00 - 周.\\d\\d:59"));
    }
}
