/*
 * A three-tab bar for chart indicator options: setting, add and description. The layout is
 * inflated into this view, and IndexSettingSwitcher_ViewBinding links the views and routes tab
 * clicks to the three handlers. Each handler colours its own label with the indicator colour and
 * the other two white, shows only its own hint view, records the new type and then tells the
 * listener. Clicking the tab that is already selected does nothing.
 */
package com.quaroza.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.Nullable;
import unnamed.ResourceUtils;

/**
 * 切换指标设置、添加指标、指标说明三个选项
 *
 */
public class IndexSettingSwitcher extends LinearLayout {
    private OnTypeChangeListener listener;
    @BindView(R.id.tv_index_setting)
    TextView mTvIndexSetting;
    @BindView(R.id.tv_add_index)
    TextView mTvIndexAdd;
    @BindView(R.id.tv_index_des)
    TextView mTvIndexDes;
    @BindView(R.id.select_index_setting)
    View mHintIndexSetting;
    @BindView(R.id.select_add_index)
    View mHintIndexAdd;
    @BindView(R.id.select_index_des)
    View mHintIndexDes;

    /**
     * The default is SETTING, but no code applies the SETTING styling at construction, so the
     * starting look comes from the layout alone.
     */
    private IndexSettingType currentType = IndexSettingType.SETTING;

    /**
     * Only one listener is kept, and each call replaces the last. null is allowed, because every
     * handler checks for it before calling.
     */
    public void setMListener(OnTypeChangeListener listener) {
        this.listener = listener;
    }

    public IndexSettingSwitcher(Context context) {
        super(context);
        initView(context);
    }

    public IndexSettingSwitcher(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IndexSettingType getMCurrentType() {
        return currentType;
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout as children and returns this view,
        // which is then bound.
        ButterKnife.bind(this, View.inflate(context, R.layout.layout_index_setting_switcher, this));
    }

    @OnClick(R.id.rel_index_setting)
    void clickSetting(View view) {
        // This guard means the listener hears only about real changes, never about repeat clicks
        // on the current tab.
        if (currentType != IndexSettingType.SETTING) {
            mTvIndexSetting.setTextColor(ResourceUtils.getColor(R.color.index_setting_indicator));
            mTvIndexAdd.setTextColor(ResourceUtils.getColor(R.color.white));
            mTvIndexDes.setTextColor(ResourceUtils.getColor(R.color.white));
            mHintIndexSetting.setVisibility(VISIBLE);
            mHintIndexAdd.setVisibility(GONE);
            mHintIndexDes.setVisibility(GONE);
            currentType = IndexSettingType.SETTING;
            // currentType is set before the callback, so getMCurrentType already returns the new
            // type inside onTypeChanged.
            if (listener != null) listener.onTypeChanged(currentType);
        }
    }

    @OnClick(R.id.rel_add_index)
    void clickAdd(View view) {
        // Same pattern as clickSetting, with the add tab highlighted.
        if (currentType != IndexSettingType.ADD) {
            mTvIndexSetting.setTextColor(ResourceUtils.getColor(R.color.white));
            mTvIndexAdd.setTextColor(ResourceUtils.getColor(R.color.index_setting_indicator));
            mTvIndexDes.setTextColor(ResourceUtils.getColor(R.color.white));
            mHintIndexSetting.setVisibility(GONE);
            mHintIndexAdd.setVisibility(VISIBLE);
            mHintIndexDes.setVisibility(GONE);
            currentType = IndexSettingType.ADD;
            if (listener != null) listener.onTypeChanged(currentType);
        }
    }

    @OnClick(R.id.rel_index_des)
    void clickDes(View view) {
        // Same pattern as clickSetting, with the description tab highlighted.
        if (currentType != IndexSettingType.DES) {
            mTvIndexSetting.setTextColor(ResourceUtils.getColor(R.color.white));
            mTvIndexAdd.setTextColor(ResourceUtils.getColor(R.color.white));
            mTvIndexDes.setTextColor(ResourceUtils.getColor(R.color.index_setting_indicator));
            mHintIndexSetting.setVisibility(GONE);
            mHintIndexAdd.setVisibility(GONE);
            mHintIndexDes.setVisibility(VISIBLE);
            currentType = IndexSettingType.DES;
            if (listener != null) listener.onTypeChanged(currentType);
        }
    }

    /**
     * Called only when the selected tab actually changes, with the newly chosen type.
     */
    public interface OnTypeChangeListener {
        void onTypeChanged(IndexSettingType type);
    }

    public enum IndexSettingType {
        SETTING, ADD, DES
    }
}
