/*
 * An activity that finishes itself inside onCreate, so it never sets any content.
 */
package com.quaroza.futures.ui.activity;

import android.app.Activity;
import android.os.Bundle;

public class FinishAppActivity extends Activity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();
    }

}
