/*
 * Shows a fixed-width popup from which the user picks a chart indicator type, laid out as up to
 * seven rows of three labels. The constructor inflates the layout, sets up the popup, binds the
 * label and row views through ButterKnife and then fills them from
 * ChartIndex.getExistedChartIndexs() with main-chart entries removed. The filtered list is kept in
 * a field so that each label's click handler maps its slot back to the same IndexType. A click
 * reports that type, plus the sub-panel flag given at construction, to the listener if one is set,
 * and every handler then dismisses the popup. The type passed to the constructor is drawn
 * highlighted.
 */
package com.quaroza.chart.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.utils.Utils;

import java.util.Iterator;
import java.util.List;
import unnamed.ResourceUtils;


public class SwitchIndexTypeWindow extends PopupWindow {

    /**
     * Receives the picked type and the isSubPanel value given to the window's constructor, passed
     * through unchanged.
     */
    public interface IndexTypeListener {
        void onIndexTypeSelected(IndexType indexType, boolean isSubPanel);
    }

    /**
     * Read when a click happens, not at construction, so setListener may be called after the
     * window is built; while it is null a click only dismisses the window.
     */
    private IndexTypeListener listener;

    public void setListener(IndexTypeListener listener) {
        this.listener = listener;
    }

    private Context context;

    /**
     * bindIndexes treats these as three per row: tv1 to tv3 belong to llayout1, tv4 to tv6 to
     * llayout2, and so on. Field N shows filtered list position N-1, and clickIndexN reports that
     * same position.
     */
    @BindView(R.id.tv_switch_index_type1)
    TextView tv1;
    @BindView(R.id.tv_switch_index_type2)
    TextView tv2;
    @BindView(R.id.tv_switch_index_type3)
    TextView tv3;
    @BindView(R.id.tv_switch_index_type4)
    TextView tv4;
    @BindView(R.id.tv_switch_index_type5)
    TextView tv5;
    @BindView(R.id.tv_switch_index_type6)
    TextView tv6;
    @BindView(R.id.tv_switch_index_type7)
    TextView tv7;
    @BindView(R.id.tv_switch_index_type8)
    TextView tv8;
    @BindView(R.id.tv_switch_index_type9)
    TextView tv9;
    @BindView(R.id.tv_switch_index_type10)
    TextView tv10;
    @BindView(R.id.tv_switch_index_type11)
    TextView tv11;
    @BindView(R.id.tv_switch_index_type12)
    TextView tv12;
    @BindView(R.id.tv_switch_index_type13)
    TextView tv13;
    @BindView(R.id.tv_switch_index_type14)
    TextView tv14;
    @BindView(R.id.tv_switch_index_type15)
    TextView tv15;
    @BindView(R.id.tv_switch_index_type16)
    TextView tv16;
    @BindView(R.id.tv_switch_index_type17)
    TextView tv17;
    @BindView(R.id.tv_switch_index_type18)
    TextView tv18;
    @BindView(R.id.tv_switch_index_type19)
    TextView tv19;
    @BindView(R.id.tv_switch_index_type20)
    TextView tv20;
    @BindView(R.id.tv_switch_index_type21)
    TextView tv21;

    /**
     * Row containers. bindIndexes sets a row to GONE when the filtered list has no entry for its
     * first slot, so empty rows take no height in the WRAP_CONTENT popup.
     */
    @BindView(R.id.llayout_switch_index_type1)
    LinearLayout llayout1;
    @BindView(R.id.llayout_switch_index_type2)
    LinearLayout llayout2;
    @BindView(R.id.llayout_switch_index_type3)
    LinearLayout llayout3;
    @BindView(R.id.llayout_switch_index_type4)
    LinearLayout llayout4;
    @BindView(R.id.llayout_switch_index_type5)
    LinearLayout llayout5;
    @BindView(R.id.llayout_switch_index_type6)
    LinearLayout llayout6;
    @BindView(R.id.llayout_switch_index_type7)
    LinearLayout llayout7;

    /**
     * Plays no part in the layout; it is only handed back to the listener on each click.
     */
    private boolean isSubPanel;
    /**
     * The currently active type; the label whose type is this same instance is drawn in the
     * highlight color.
     */
    private IndexType indexType;

    /**
     * Order matters here: the content view must be inflated and bound by ButterKnife before
     * bindIndexes runs, because bindIndexes writes to the tv and llayout fields that the binding
     * fills, and those fields are null until then.
     */
    public SwitchIndexTypeWindow(Context context, IndexType indexType, boolean isSubPanel) {
        super(context);
        this.context = context;
        this.indexType = indexType;
        this.isSubPanel = isSubPanel;
        View v = View.inflate(context, R.layout.layout_switch_index_type, null);
        setContentView(v);

        // Fixed width of 157 dp, converted to pixels for the screen density. The height follows
        // the content, which shrinks as rows are set to GONE.
        setWidth((int) Utils.convertDpToPixel(157));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A fully transparent color (alpha byte 0) is the background, so the popup adds no visible
        // fill of its own.
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));

        // A focusable popup takes focus from the window beneath it while shown, so it receives key
        // events such as back.
        setFocusable(true);
        setTouchable(true);

        // The interceptor returns false for every event, so it never consumes a touch, and events
        // go on to normal handling, including the labels' click listeners.
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Binding goes through SwitchIndexTypeWindow_ViewBinding, which also attaches the click
        // listeners that call the clickIndex methods.
        ButterKnife.bind(this, v);
        bindIndexes();
    }

    /**
     * The filtered list the labels were filled from. The click handlers index into it by slot, so
     * it must stay unchanged after bindIndexes or labels and reported types would disagree. It is
     * null when ChartIndex returned no list.
     */
    private List<ChartIndex> indexes;

    /**
     * Each row follows one pattern. If the list reaches the row's first slot, that slot is filled
     * and the other two are filled or hidden; otherwise the whole row is GONE. Worked example with
     * 5 entries after filtering: row 1 shows tv1 to tv3, row 2 shows tv4 and tv5 with tv6
     * invisible, and rows 3 to 7 are gone.
     */
    private void bindIndexes() {
        indexes = ChartIndex.getExistedChartIndexs();
        // With a null list nothing is filled or hidden, so the labels keep their inflated
        // contents, and the click handlers skip the listener because indexes is null.
        if (indexes == null) return;
        // Only sub-chart indexes are offered; main-chart ones are dropped
        Iterator<ChartIndex> it = indexes.iterator();
        while (it.hasNext()) {
            ChartIndex ci = it.next();
            if (ci.isMain()) {
                it.remove();
            }
        }
        // Three labels per row; rows without any index are hidden
        if (indexes.size() > 0) {
            // With zero indexes, llayout1 is hidden like the later empty rows.
            bindIndexLabel(tv1, indexes.get(0).getIndexType());

            if (indexes.size() > 1) {
                bindIndexLabel(tv2, indexes.get(1).getIndexType());
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's width, so the filled labels
                // stay in their column positions.
                tv2.setVisibility(View.INVISIBLE);
            }

            if (indexes.size() > 2) {
                bindIndexLabel(tv3, indexes.get(2).getIndexType());
            } else {
                tv3.setVisibility(View.INVISIBLE);
            }
        } else {
            // GONE removes the row's height entirely; with an empty list all seven rows end up
            // gone.
            llayout1.setVisibility(View.GONE);
        }
        // Row 2 starts at list position 3, and the same size test repeats every three positions up
        // to row 7.
        if (indexes.size() > 3) {
            bindIndexLabel(tv4, indexes.get(3).getIndexType());

            if (indexes.size() > 4) {
                bindIndexLabel(tv5, indexes.get(4).getIndexType());
            } else {
                tv5.setVisibility(View.INVISIBLE);
            }

            if (indexes.size() > 5) {
                bindIndexLabel(tv6, indexes.get(5).getIndexType());
            } else {
                tv6.setVisibility(View.INVISIBLE);
            }
        } else {
            llayout2.setVisibility(View.GONE);
        }
        if (indexes.size() > 6) {
            bindIndexLabel(tv7, indexes.get(6).getIndexType());

            if (indexes.size() > 7) {
                bindIndexLabel(tv8, indexes.get(7).getIndexType());
            } else {
                tv8.setVisibility(View.INVISIBLE);
            }

            if (indexes.size() > 8) {
                bindIndexLabel(tv9, indexes.get(8).getIndexType());
            } else {
                tv9.setVisibility(View.INVISIBLE);
            }
        } else {
            llayout3.setVisibility(View.GONE);
        }
        // Row 4 covers list positions 9 to 11.
        if (indexes.size() > 9) {
            bindIndexLabel(tv10, indexes.get(9).getIndexType());

            if (indexes.size() > 10) {
                bindIndexLabel(tv11, indexes.get(10).getIndexType());
            } else {
                tv11.setVisibility(View.INVISIBLE);
            }

            if (indexes.size() > 11) {
                bindIndexLabel(tv12, indexes.get(11).getIndexType());
            } else {
                tv12.setVisibility(View.INVISIBLE);
            }
        } else {
            llayout4.setVisibility(View.GONE);
        }
        if (indexes.size() > 12) {
            bindIndexLabel(tv13, indexes.get(12).getIndexType());

            if (indexes.size() > 13) {
                bindIndexLabel(tv14, indexes.get(13).getIndexType());
            } else {
                tv14.setVisibility(View.INVISIBLE);
            }

            if (indexes.size() > 14) {
                bindIndexLabel(tv15, indexes.get(14).getIndexType());
            } else {
                tv15.setVisibility(View.INVISIBLE);
            }
        } else {
            llayout5.setVisibility(View.GONE);
        }
        if (indexes.size() > 15) {
            bindIndexLabel(tv16, indexes.get(15).getIndexType());

            if (indexes.size() > 16) {
                bindIndexLabel(tv17, indexes.get(16).getIndexType());
            } else {
                tv17.setVisibility(View.INVISIBLE);
            }

            if (indexes.size() > 17) {
                bindIndexLabel(tv18, indexes.get(17).getIndexType());
            } else {
                tv18.setVisibility(View.INVISIBLE);
            }
        } else {
            llayout6.setVisibility(View.GONE);
        }
        // Last row, positions 18 to 20. Entries beyond the 21st get no label and cannot be picked.
        if (indexes.size() > 18) {
            bindIndexLabel(tv19, indexes.get(18).getIndexType());

            if (indexes.size() > 19) {
                bindIndexLabel(tv20, indexes.get(19).getIndexType());
            } else {
                tv20.setVisibility(View.INVISIBLE);
            }

            if (indexes.size() > 20) {
                bindIndexLabel(tv21, indexes.get(20).getIndexType());
            } else {
                tv21.setVisibility(View.INVISIBLE);
            }
        } else {
            llayout7.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the text from the type's label. When the type is the same instance as the window's
     * current indexType, the text switches to the yellow color resource; other labels keep the
     * color from the layout. Matching uses ==, so only one label is highlighted unless the list
     * holds the same type twice.
     */
    private void bindIndexLabel(TextView tv, IndexType type) {
        tv.setText(type.getLabel());
        if (indexType == type) {
            tv.setTextColor(ResourceUtils.getColor(R.color.colorYellow));
        }
    }

    /**
     * Slot 1 reports list position 0. The listener is called before dismiss, and dismiss runs even
     * when nothing is reported. The null check on indexes covers the case where bindIndexes
     * returned early.
     */
    @OnClick(R.id.tv_switch_index_type1)
    void clickIndex1() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(0).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type2)
    void clickIndex2() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(1).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type3)
    void clickIndex3() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(2).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type4)
    void clickIndex4() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(3).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type5)
    void clickIndex5() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(4).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type6)
    void clickIndex6() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(5).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    /**
     * Position 6, the first slot of row 3.
     */
    @OnClick(R.id.tv_switch_index_type7)
    void clickIndex7() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(6).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type8)
    void clickIndex8() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(7).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type9)
    void clickIndex9() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(8).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type10)
    void clickIndex10() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(9).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type11)
    void clickIndex11() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(10).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type12)
    void clickIndex12() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(11).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type13)
    void clickIndex13() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(12).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    /**
     * Position 13, the middle slot of row 5.
     */
    @OnClick(R.id.tv_switch_index_type14)
    void clickIndex14() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(13).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type15)
    void clickIndex15() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(14).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type16)
    void clickIndex16() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(15).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type17)
    void clickIndex17() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(16).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type18)
    void clickIndex18() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(17).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type19)
    void clickIndex19() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(18).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    @OnClick(R.id.tv_switch_index_type20)
    void clickIndex20() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(19).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }

    /**
     * Position 20, the last slot. After filtering, it shows a type only when the list has at least
     * 21 entries.
     */
    @OnClick(R.id.tv_switch_index_type21)
    void clickIndex21() {
        if (listener != null && indexes != null) {
            listener.onIndexTypeSelected(indexes.get(20).getIndexType(), this.isSubPanel);
        }
        dismiss();
    }
}
