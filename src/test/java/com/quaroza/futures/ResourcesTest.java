package com.quaroza.futures;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void appStringsAndSupportThemesResolveThroughGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("期货", context.getString(R.string.app_name));
        assertEquals(R.string.app_name, com.galriren.futures.R.string.app_name);

        Context themed = new ContextThemeWrapper(context, android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        TypedArray a = themed.obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.colorAccent});
        assertEquals(0xff009688, a.getColor(0, 0));
        a.recycle();
    }
}
