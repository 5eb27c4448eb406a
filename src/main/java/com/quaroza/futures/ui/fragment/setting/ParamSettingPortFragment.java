/*
 * Lets the user edit the numeric parameters of one chart index, and for the MA index also turn
 * each of nine lines on or off. The index arrives through setChartIndex or setIndex, and bindIndex
 * fills up to nine label, field and switch rows from it. Each field is checked against a
 * per-position range as it changes. On pause, and before switching to another index, the field
 * values are joined into a comma-separated string and saved on the index. MA switch states are
 * stored as JSON under the "tools" / "ma_index_param_setting" preference key.
 */
package com.quaroza.futures.ui.fragment.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;
import unnamed.ResourceUtils;

import unnamed.GsonUtils;
import unnamed.EditTextUtils;
import unnamed.NumberUtils;
import unnamed.StringUtils;
import unnamed.SpUtils;
import unnamed.MaIndexConfig;
import unnamed.MAState;
import unnamed.IndexParamConfig;
import unnamed.BaseFragment;
import android.support.annotation.Nullable;
import unnamed.ErrorLogger;

/**
 * 指标参数设置页
 */
public class ParamSettingPortFragment extends BaseFragment {
    /**
     * The nine parameter fields; position i in editTexts (0 to 8) is the parameter index passed to
     * validation and used when building the saved string.
     */
    @BindView(R.id.edt1)
    EditText edt1;
    @BindView(R.id.edt2)
    EditText edt2;
    @BindView(R.id.edt3)
    EditText edt3;
    @BindView(R.id.edt4)
    EditText edt4;
    @BindView(R.id.edt5)
    EditText edt5;
    @BindView(R.id.edt6)
    EditText edt6;
    @BindView(R.id.edt7)
    EditText edt7;
    @BindView(R.id.edt8)
    EditText edt8;
    @BindView(R.id.edt9)
    EditText edt9;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Labels for the nine parameter rows; their text comes from IndexParamConfig.setLabels and
     * their colour from setTextColors.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;

    @BindView(R.id.tv_not_support)
    TextView tvNotSupport;
    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;

    /**
     * On/off switches shown only for MA; each one's tag holds a Boolean that toggleImage flips and
     * saveMaStates reads, so the tag must be set before either runs.
     */
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.iv_7)
    ImageView iv7;
    @BindView(R.id.iv_8)
    ImageView iv8;
    @BindView(R.id.iv_9)
    ImageView iv9;
    /**
     * Filled by initViews in row order so that index i refers to the same row in all three arrays;
     * they stay null until the view is created.
     */
    private TextView[] textViews = null;
    private EditText[] editTexts = null;
    private ImageView[] imageViews = null;

    /**
     * The index being edited; it may be set before the view exists, and every save and validation
     * step returns early while it is null.
     */
    private ChartIndex chartIndex;

    /**
     * Supplies the row labels and the allowed range for each parameter position; created in
     * initViews.
     */
    private IndexParamConfig indexParamConfig;

    /**
     * Only stores the index; when called before the view is created, onCreateView binds it.
     */
    public void setChartIndex(ChartIndex chartIndex) {
        this.chartIndex = chartIndex;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews must run before bindIndex because bindIndex uses the view arrays and
        // indexParamConfig, both of which initViews creates.
        View view = createContentView(this, inflater, R.layout.fragment_param_setting_port, container);
        initViews();
        bindIndex(chartIndex);
        return view;
    }

    private void initViews() {

        indexParamConfig = new IndexParamConfig();
        textViews = new TextView[]{tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9};
        editTexts = new EditText[]{edt1, edt2, edt3, edt4, edt5, edt6, edt7, edt8, edt9};
        imageViews = new ImageView[]{iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9};

        // Each watcher validates its own field with its fixed position, so edt1 is checked as
        // parameter 0 and edt9 as parameter 8; setting text in code also triggers these checks.
        edt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateParam(edt1.getText(), edt1, 0);
            }
        });
        edt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateParam(edt2.getText(), edt2, 1);
            }
        });
        edt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateParam(edt3.getText(), edt3, 2);
            }
        });
        edt4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateParam(edt4.getText(), edt4, 3);
            }
        });
        edt5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateParam(edt5.getText(), edt5, 4);
            }
        });
        edt6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateParam(edt6.getText(), edt6, 5);
            }
        });
        edt7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateParam(edt7.getText(), edt7, 6);
            }
        });
        edt8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateParam(edt8.getText(), edt8, 7);
            }
        });
        edt9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateParam(edt9.getText(), edt9, 8);
            }
        });
    }

    /**
     * Saves the current index's fields and MA switches before binding the new index, so edits are
     * not lost when the user moves to another index.
     */
    public void setIndex(ChartIndex chartIndex) {
        if (chartIndex == null) return;
        saveParams();
        saveMaStates();
        bindIndex(chartIndex);
    }

    private void bindIndex(ChartIndex index) {
        if (index == null) return;

        this.chartIndex = index;
        // Before the view exists (the landscape screen sets the index on its first resume, before
        // its pager makes this page), onCreateView binds the index kept here.
        if (llayoutContainer == null) return;

        // Indexes that are not standard get no editable rows, only the not-supported message.
        if (!IndexType.isStandardIndex(index.getIndexType())) {
            llayoutContainer.setVisibility(View.GONE);
            tvNotSupport.setVisibility(View.VISIBLE);
            return;
        }
        llayoutContainer.setVisibility(View.VISIBLE);
        tvNotSupport.setVisibility(View.GONE);

        if (index.getIndexType() == IndexType.MA) {
            tvTips.setVisibility(View.VISIBLE);

            // Reads the saved MA switch states, falling back to the default config when nothing is
            // stored, and sets each switch's icon and Boolean tag in list order.
            String maStringConfig = SpUtils.getString("tools",
                    "ma_index_param_setting", MaIndexConfig.buildDefaultConfig());
            List<MAState> maStateList = (List<MAState>) GsonUtils.fromJson(maStringConfig, MAState.listType);
            if (maStateList != null) {
                for (int i = 0; i < maStateList.size(); i++) {
                    if (maStateList.get(i).isState()) {
                        imageViews[i].setImageResource(R.drawable.web_icon_size_16_switch_on);
                        imageViews[i].setTag(true);
                    } else {
                        imageViews[i].setImageResource(R.drawable.web_icon_size_16_switch_off);
                        imageViews[i].setTag(false);
                    }
                    imageViews[i].setVisibility(View.VISIBLE);
                }
            }
        } else {
            // For any index other than MA, the tips and all nine switches are hidden.
            tvTips.setVisibility(View.GONE);
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.GONE);
            iv5.setVisibility(View.GONE);
            iv6.setVisibility(View.GONE);
            iv7.setVisibility(View.GONE);
            iv8.setVisibility(View.GONE);
            iv9.setVisibility(View.GONE);
        }
        indexParamConfig.setLabels(index.getIndexType(), textViews);
        // Shows one row for each parameter and hides the rest; for example, an index with three
        // parameters fills fields 1 to 3 and hides the rows that hold fields 4 to 9.
        int[] params = ChartIndex.getIndexParam(index.getIndexType());

        for (int i = 0; i < editTexts.length; i++) {
            if (params.length > i) {
                editTexts[i].setText(String.valueOf(params[i]));
                ((View) editTexts[i].getParent()).setVisibility(View.VISIBLE);
            } else {
                ((View) editTexts[i].getParent()).setVisibility(View.GONE);
            }
        }
        // Run last, after the labels are set; it reads the type from chartIndex, which was just
        // assigned above.
        setTextColors();
    }

    private void setTextColors() {
        // MA colours all nine labels; the other listed types colour only the first four, and a
        // type not listed here keeps the labels' existing colours.
        switch (chartIndex.getIndexType()) {
            case MA:
                tv1.setTextColor(ResourceUtils.getColor(R.color.rsi_purple));
                tv2.setTextColor(ResourceUtils.getColor(R.color.macd_red_2));
                tv3.setTextColor(ResourceUtils.getColor(R.color.rsi_blue));
                tv4.setTextColor(ResourceUtils.getColor(R.color.ma_purple));
                tv5.setTextColor(ResourceUtils.getColor(R.color.rsi_pink));
                tv6.setTextColor(ResourceUtils.getColor(R.color.rsi_yellow));
                tv7.setTextColor(ResourceUtils.getColor(R.color.rsi_green));
                tv8.setTextColor(ResourceUtils.getColor(R.color.rsi_orange));
                tv9.setTextColor(ResourceUtils.getColor(R.color.rsi_bright_blue));
                break;
            case EMA:
                tv1.setTextColor(ResourceUtils.getColor(R.color.rsi_purple));
                tv2.setTextColor(ResourceUtils.getColor(R.color.macd_red_2));
                tv3.setTextColor(ResourceUtils.getColor(R.color.rsi_blue));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
            case MACD:
                tv1.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv2.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv3.setTextColor(ResourceUtils.getColor(R.color.rsi_blue));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
            case DMI:
                tv1.setTextColor(ResourceUtils.getColor(R.color.rsi_purple));
                tv2.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv3.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
            case RSI:
                tv1.setTextColor(ResourceUtils.getColor(R.color.rsi_purple));
                tv2.setTextColor(ResourceUtils.getColor(R.color.macd_red_2));
                tv3.setTextColor(ResourceUtils.getColor(R.color.rsi_blue));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
            case BOLL:
            case DMA:
                tv1.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv2.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv3.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
            case KDJ:
                tv1.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv2.setTextColor(ResourceUtils.getColor(R.color.macd_red_2));
                tv3.setTextColor(ResourceUtils.getColor(R.color.rsi_blue));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
            case WR:
                tv1.setTextColor(ResourceUtils.getColor(R.color.rsi_purple));
                tv2.setTextColor(ResourceUtils.getColor(R.color.macd_red_2));
                tv3.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
            case EMV:
                tv1.setTextColor(ResourceUtils.getColor(R.color.rsi_purple));
                tv2.setTextColor(ResourceUtils.getColor(R.color.macd_red_2));
                tv3.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
            case ATR:
                tv1.setTextColor(ResourceUtils.getColor(R.color.macd_red_2));
                tv2.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv3.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
            case ARBR:
            case CCI:
                tv1.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv2.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv3.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
            case TRIX:
                tv1.setTextColor(ResourceUtils.getColor(R.color.rsi_purple));
                tv2.setTextColor(ResourceUtils.getColor(R.color.macd_red_2));
                tv3.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                tv4.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                break;
        }
    }

    /**
     * A non-null pair from findInvalidRange means the value is outside the allowed range; its
     * first and second values are the bounds shown in the error text.
     */
    private void validateParam(Editable s, final EditText editText, int index) {
        if (chartIndex == null) return;
        int param = NumberUtils.parseInt(s.toString());
        final Pair<Integer, Integer> validRange = indexParamConfig.findInvalidRange(chartIndex.getIndexType(), index, param);
        if (validRange != null) {
            editText.setError(getString(R.string.stock_index_param_out_range_alert, validRange.first, validRange.second));
            // When the field loses focus while still out of range, it is reset to the lower bound.
            // For example, with the pair (2, 100), entering 0 shows the error, and leaving the
            // field writes "2". That new text fires the watcher again, which finds the value valid
            // and removes this listener.
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    editText.setText(String.valueOf(validRange.first));
                    editText.setError(null);
                }
            });
        } else {
            // A valid value clears both the error and any pending reset, so a corrected field is
            // not overwritten when it loses focus.
            editText.setError(null);
            editText.setOnFocusChangeListener(null);
        }
    }

    @Override
    protected void setUserInvisible() {
        super.setUserInvisible();
        // Clearing focus fires each field's focus listener, so values still out of range are reset
        // to their lower bound before the page is left.
        for (EditText edt : editTexts) {
            edt.clearFocus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both the parameters and the MA switch states are saved each time the page pauses.
        saveParams();
        saveMaStates();
    }

    private void saveParams() {
        String paramStr = buildParamString();
        // A null string means at least one field is out of range; in that case nothing is saved
        // and the index keeps its previous parameters.
        if (paramStr == null || chartIndex == null) return;
        chartIndex.setParam(paramStr);
        chartIndex.save();
    }

    private String buildParamString() {
        if (chartIndex == null) return null;
        // The number of parameters comes from the default parameter string, split on commas, and
        // is capped at the nine fields.
        int[] params = StringUtils.splitToInts(ChartIndex.getDefaultParam(chartIndex.getIndexType()), ",");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < editTexts.length && i < params.length; i++) {
            // appendValid returns true for an invalid field, and one invalid field discards the
            // whole string.
            if (appendValid(sb, editTexts[i], i))
                return null;
            // A comma is added after every value except the last, so fields "5", "10" and "20" for
            // a three-value default give "5,10,20" with no trailing comma.
            if (i != Math.min(editTexts.length, params.length) - 1)
                sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Appends the field's raw text only when it passes checkParam; the return value is true when
     * the field failed the check and nothing was appended.
     */
    private boolean appendValid(StringBuilder sb, EditText editText, int index) {
        Editable text = editText.getText();
        if (checkParam(text.toString(), chartIndex.getIndexType(), index) == null) {
            sb.append(text);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Returns null when the parsed value is allowed for that type and position; otherwise it
     * returns the range pair used in the error message.
     */
    public Pair<Integer, Integer> checkParam(String param, IndexType type, int index) {
        int p = NumberUtils.parseInt(param);
        return indexParamConfig.findInvalidRange(type, index, p);
    }

    /**
     * Saves the default parameter string on the index first, then updates the screen to match;
     * does nothing while no index is set.
     */
    public void resetToDefault() {
        if (chartIndex == null) return;
        //指标处理
        chartIndex.setParam(ChartIndex.getDefaultParam(chartIndex.getIndexType()));
        chartIndex.save();

        // MA处理
        if (chartIndex.getIndexType() == IndexType.MA) {
            //开关状态处理
            SpUtils.putString("tools",
                    "ma_index_param_setting", MaIndexConfig.buildDefaultConfig());
            // After the default config is written, the screen turns the first four switches on and
            // the other five off.
            for (int i = 0; i < imageViews.length; i++) {
                if (i < 4) {
                    imageViews[i].setImageResource(R.drawable.web_icon_size_16_switch_on);
                    imageViews[i].setTag(true);
                } else {
                    imageViews[i].setImageResource(R.drawable.web_icon_size_16_switch_off);
                    imageViews[i].setTag(false);
                }
            }
        }
        int[] params = ChartIndex.getIndexParam(chartIndex.getIndexType());
        // Setting each field's text runs its watcher, so the defaults are validated the same way
        // as typed input; rows beyond the parameter count are hidden, and none are shown again
        // here.
        if (params == null) return;
        for (int i = 0; i < editTexts.length; i++) {
            if (params.length > i) {
                editTexts[i].setText(String.valueOf(params[i]));
                // Keeps the caret after the default value just written into the field.
                EditTextUtils.moveCursorToEnd(editTexts[i]);
            } else {
                ((View) editTexts[i].getParent()).setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.iv_1)
    void clickIv1() {
        toggleImage(iv1);
    }

    @OnClick(R.id.iv_2)
    void clickIv2() {
        toggleImage(iv2);
    }

    @OnClick(R.id.iv_3)
    void clickIv3() {
        toggleImage(iv3);
    }

    @OnClick(R.id.iv_4)
    void clickIv4() {
        toggleImage(iv4);
    }

    @OnClick(R.id.iv_5)
    void clickIv5() {
        toggleImage(iv5);
    }

    @OnClick(R.id.iv_6)
    void clickIv6() {
        toggleImage(iv6);
    }

    @OnClick(R.id.iv_7)
    void clickIv7() {
        toggleImage(iv7);
    }

    @OnClick(R.id.iv_8)
    void clickIv8() {
        toggleImage(iv8);
    }

    @OnClick(R.id.iv_9)
    void clickIv9() {
        toggleImage(iv9);
    }

    /**
     * Flips the switch between on and off, updating both the icon and the Boolean tag that
     * saveMaStates later reads.
     */
    private void toggleImage(ImageView iv) {
        boolean on = (boolean) iv.getTag();
        if (on) {
            iv.setImageResource(R.drawable.web_icon_size_16_switch_off);
            iv.setTag(false);
        } else {
            iv.setImageResource(R.drawable.web_icon_size_16_switch_on);
            iv.setTag(true);
        }
    }

    /**
     * Runs only for MA. It builds one MAState for each of the nine rows, pairing the switch tag
     * with a title made from "MA" plus the field text, so a field holding "20" gives "MA20".
     */
    private void saveMaStates() {
        if (chartIndex == null || chartIndex.getIndexType() != IndexType.MA) return;
        try {
            List<MAState> maStateList = new ArrayList<>();
            for (int i = 0; i < imageViews.length; i++) {
                boolean state = (boolean) imageViews[i].getTag();
                String maTitle = "MA" + editTexts[i].getText().toString();
                maStateList.add(new MAState(state, maTitle));
            }
            // The same JSON is both stored under the preference key and passed to
            // MaIndexConfig.parseMaStates.
            String json = GsonUtils.toJson(maStateList);
            SpUtils.putString("tools",
                    "ma_index_param_setting", json);
            MaIndexConfig.parseMaStates(json);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

}
