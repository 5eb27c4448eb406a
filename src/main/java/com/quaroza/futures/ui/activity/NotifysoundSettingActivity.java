/*
 * Lets the user switch three notification sounds (order, modify and deal) on or off. initUI reads
 * each flag from the "tools" preferences with false as the default and checks the matching switch.
 * It then attaches listeners that write every change back under the same key, so each switch and
 * its stored flag stay in step. Each key string appears both where it is read and in its listener,
 * and the two must match.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import unnamed.SpUtils;

public class NotifysoundSettingActivity extends FuturesBaseActivity {

    @BindView(R.id.futures_toolbar_notifysound_setting)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.llayout_container_notifysound_setting)
    LinearLayout   llayoutContainer;
    @BindView(R.id.switchview_order)
    SwitchView     switchViewOrder;
    @BindView(R.id.switchview_modify)
    SwitchView     switchViewModify;
    @BindView(R.id.switchview_deal)
    SwitchView     switchViewDeal;

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before initToolbar and initUI, which both use the bound views.
        setContentView(R.layout.activity_notifysound_setting);
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        // The toolbar hides its bottom divider and shows only a back icon, which ends the screen.
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.notifysound);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_back);

        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {
        // A flag that was never stored reads as false, and the matching switch is then left
        // untouched.
        boolean hasOrderNotifysound = SpUtils.getBoolean("tools", "play_order_notifysound", false);
        boolean hasModifyNotifysound = SpUtils.getBoolean("tools", "play_modify_notifysound", false);
        boolean hasDealNotifysound = SpUtils.getBoolean("tools", "play_deal_notifysound", false);

        // Switches are only ever set to checked here, never unchecked. A false flag therefore
        // leaves the switch in whatever state the layout gives it.
        if (hasOrderNotifysound) {
            switchViewOrder.setChecked(true);
        }
        if (hasModifyNotifysound) {
            switchViewModify.setChecked(true);
        }
        if (hasDealNotifysound) {
            switchViewDeal.setChecked(true);
        }

        // The listeners are attached after the restore above, so those setChecked calls cannot
        // trigger a write back to the preferences.
        switchViewOrder.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isChecked) {
                // Both branches store isChecked itself. For example, turning the order switch off
                // writes false under play_order_notifysound.
                if (isChecked) {
                    SpUtils.putBoolean("tools", "play_order_notifysound", true);
                } else {
                    SpUtils.putBoolean("tools", "play_order_notifysound", false);
                }
            }
        });
        // This listener follows the same pattern for the modify switch, using the
        // play_modify_notifysound key.
        switchViewModify.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isChecked) {
                if (isChecked) {
                    SpUtils.putBoolean("tools", "play_modify_notifysound", true);
                } else {
                    SpUtils.putBoolean("tools", "play_modify_notifysound", false);
                }
            }
        });
        // This listener follows the same pattern for the deal switch, using the
        // play_deal_notifysound key.
        switchViewDeal.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isChecked) {
                if (isChecked) {
                    SpUtils.putBoolean("tools", "play_deal_notifysound", true);
                } else {
                    SpUtils.putBoolean("tools", "play_deal_notifysound", false);
                }
            }
        });

    }

}
