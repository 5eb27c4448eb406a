package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpUtilsTest {

    @Before
    public void setUp() {
        BaseDimens.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesReadBackWithTheirTypeAndFile() {
        SpUtils.put("tools", "server_setting", 2);
        SpUtils.put("tools", "realm_last_update_time", 1234567890123L);
        SpUtils.put("tools", "show_order_detail_dialog", false);
        SpUtils.put("tools", "release_domain", "{\"trade\":\"127.0.0.1\"}");

        int server = SpUtils.get("tools", "server_setting", 0);
        long time = SpUtils.get("tools", "realm_last_update_time", 0L);
        boolean show = SpUtils.get("tools", "show_order_detail_dialog", true);
        assertEquals(2, server);
        assertEquals(1234567890123L, time);
        assertFalse(show);
        assertEquals("{\"trade\":\"127.0.0.1\"}", SpUtils.getString("tools", "release_domain", null));
        // Typed and generic accessors share one store; another file keeps its own values.
        assertEquals(2, SpUtils.getInt("tools", "server_setting", 0));
        assertEquals(7, SpUtils.getInt("market", "server_setting", 7));
    }
}
