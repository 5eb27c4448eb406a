package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计事件上报（友盟统计）
 */
public class AnalyticsEvents {

    /**
     * @param eventId 事件 id
     * @param name    属性名
     * @param value   属性值
     */
    public static void reportEvent(Context context, String eventId, String name, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(name, value);
        MobclickAgent.onEvent(context, eventId, map);
    }
}
