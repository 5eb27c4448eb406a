/*
 * Shows the summary for one economic data item: the date of its first chart entry, actual and
 * predicted values labelled with the category name, an optional unemployment row and a trend
 * arrow. Construction inflates the layout and binds the child views. bindData is the only way data
 * reaches the views, and it leaves them unchanged when given null.
 */
package com.quaroza.futures.ui.widget.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroza.data.network.rest.response.info.InfoImpEcon;
import com.quaroza.futures.R;
import unnamed.ResourceUtils;

import unnamed.CollectionUtils;
import unnamed.TrendColors;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ImpEconcDataHeader extends FrameLayout {
    private Context context;

    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.llayoutContainer1)
    LinearLayout llayoutContainer1;
    @BindView(R.id.tvUnempActualValue)
    TextView tvUnempActualValue;
    @BindView(R.id.tvUnempPredictiveValue)
    TextView tvUnempPredictiveValue;
    @BindView(R.id.tvActualValueTitle)
    TextView tvActualValueTitle;
    @BindView(R.id.tvActualValue)
    TextView tvActualValue;
    @BindView(R.id.tvPredictiveValue)
    TextView tvPredictiveValue;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    public ImpEconcDataHeader(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ImpEconcDataHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImpEconcDataHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_imp_econc_data_header, this);
        ButterKnife.bind(this, this);
    }

    /**
     * combinationState 1 picks an up arrow, -1 a down arrow, and any other value a flat arrow.
     */
    public void bindData(InfoImpEcon infoImpEcon, int combinationState) {
        if (infoImpEcon == null) return;
        if (combinationState == 1) {
            // A tint flag of 1 gives a red up arrow and a green down arrow; any other flag gives
            // the opposite colours.
            ivArrow.setImageResource(TrendColors.getChangeTintFlag(combinationState) == 1 ? R.mipmap.ic_econ_up_red : R.mipmap.ic_econ_up_green);
        } else if (combinationState == -1) {
            ivArrow.setImageResource(TrendColors.getChangeTintFlag(combinationState) == 1 ? R.mipmap.ic_econ_down_green : R.mipmap.ic_econ_down_red);
        } else {
            ivArrow.setImageResource(R.mipmap.ic_econ_flat);
        }
        // When the chart content is empty, the date is blanked; otherwise it comes from the first
        // chart entry only.
        tvDate.setText(CollectionUtils.isEmpty(infoImpEcon.getChartContent()) ? "" : infoImpEcon.getChartContent().get(0).getYearMonthDayCN());
        // Only category 1 shows the unemployment row; other categories set it to GONE, so it takes
        // no layout space.
        if (infoImpEcon.getCategory() == 1) {
            llayoutContainer1.setVisibility(VISIBLE);
            tvUnempActualValue.setText(infoImpEcon.getUnempActualValueText());
            tvUnempPredictiveValue.setText(ResourceUtils.getFormattedString(R.string.econ_unemp_predictive,
                    infoImpEcon.getUnempPredictiveValueText()));
        } else {
            llayoutContainer1.setVisibility(GONE);
        }
        // The category name is appended to the label with no separator, while the predicted line
        // puts a space before its value.
        tvActualValueTitle.setText(ResourceUtils.getString(R.string.econ_actual_value) + infoImpEcon.getCategoryName());
        tvActualValue.setText(infoImpEcon.getActualValueText());
        tvPredictiveValue.setText(ResourceUtils.getString(R.string.econ_predictive_value)
                + infoImpEcon.getCategoryName() + " " + infoImpEcon.getPredictiveValueText());
    }
}
