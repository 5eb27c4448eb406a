/*
 * Shows the profit/loss difference settings for one code as a list and lets the user edit an entry
 * in a dialog. The code and exchange setters must be called before the view is created, because
 * the list is filled only once, during creation, from PnlDiffModel.getDiffs(code). If code is
 * empty or null, the list stays empty. Confirming the dialog sends the new values through
 * PnlDiffModel.updateDiff, redraws the list on success and reports an analytics event.
 */
package com.quaroza.futures.ui.fragment.pnl;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.PnlDiff;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.PnlDiffSettingAdapter;
import com.quaroza.futures.ui.widget.dialog.PnlDiffSettingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseFragment;
import android.support.annotation.Nullable;
import unnamed.PnlDiffModel;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;

public class PnlDiffSettingFragment extends BaseFragment {

  /**
   * The binding class fills this after inflation, so it must stay non-private and is usable only
   * between createContentView and unbind.
   */
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  private PnlDiffSettingAdapter adapter;

  private String code;
  private String exchange;

  public void setCode(String code) {
    this.code = code;
  }

  public void setExchange(String exchange) {
    this.exchange = exchange;
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = createContentView(this, inflater, R.layout.page_settings_pnl_diff, container);
    hidePnl();
    return  v;
  }

  /**
   * Sets up the adapter, the click handling and the first data. It runs after createContentView,
   * so recyclerView is already bound.
   */
  private void hidePnl() {
    adapter = new PnlDiffSettingAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);

    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        final PnlDiffSettingDialog dialog = new PnlDiffSettingDialog(getContext(), (PnlDiff) baseQuickAdapter.getItem(i));
        dialog.setListener(new PnlDiffSettingDialog.OnConfirmListener() {
          @Override
          public void onConfirm(String code, int profitDiff, int lossDiff) {
            // The fragment's code field is the first argument. The dialog's code parameter, which
            // shadows that field inside this listener, is the second.
            PnlDiffModel.updateDiff(PnlDiffSettingFragment.this.code, code, profitDiff, lossDiff).subscribe(new HttpObserver<String>() {
              @Override
              public void onSuccess(String s) {
                // Only the exact reply "success" redraws the list and closes the dialog. Any other
                // reply shows a toast and leaves the dialog open so the user can retry.
                if (s.equals("success")) {
                  adapter.notifyDataSetChanged();
                  dialog.dismiss();
                } else {
                  ToastUtils.showShortToastRes(R.string.settings_pnl_update_fail);
                }
              }
            });
            // The event is sent right after subscribing, without waiting for the update's result,
            // so it counts confirmations rather than successful updates. Its product entry takes
            // the dialog's code, not the fragment's.
            Map<String, String> params = new HashMap<String, String>();
            params.put("交易所", exchange);
            params.put("品种", code);
            MobclickAgent.onEvent(ResourceUtils.getContext(), "click_mine_setting_trade_point", params);
          }
        });
        dialog.show();
      }
    });

    if (!TextUtils.isEmpty(code)) {
      adapter.setDirectly(PnlDiffModel.getDiffs(code));
    }
  }

}
