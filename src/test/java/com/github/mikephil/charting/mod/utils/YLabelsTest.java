package com.github.mikephil.charting.mod.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YLabelsTest {

    @Test
    public void labelTextsFollowDecimalsSeparatorsAndVolumeUnits() {
        YLabels labels = new YLabels();
        labels.entries = new float[]{1234.5f, 25000f};
        labels.entryCount = 2;
        labels.decimals = 1;
        assertEquals("1,234.5", labels.getLabelStringByIndex(0, true));
        assertEquals("1234.5", labels.getLabelStringByIndex(0, false));
        // a negative decimal count rounds to tens, unless the minimum decimals are limited to 0
        labels.decimals = -1;
        assertEquals("1230", labels.getLabelStringByIndex(0, false, false));
        assertEquals("1235", labels.getLabelStringByIndex(0, false, true));
        // volume: 25000 in units of 10000 with one decimal, followed by the unit
        labels.decimals = 1;
        labels.magnitude = 10000f;
        labels.unit = "w";
        labels.volumeMode = true;
        assertEquals("2.5w", labels.getLabelStringByIndex(1, false));
    }
}
