/*
 * Lets the user arrange, add, remove and tune chart indicators. Stored ChartIndex records are
 * split by their deleted flag: visible ones fill a draggable list, with a NONE separator between
 * main-graph and assist-graph entries, and hidden ones fill a two-group add list. Tapping a
 * visible entry first validates and saves the current entry's parameters from up to four fields,
 * then loads the tapped one. A custom keyboard replaces the soft input. currentEditIndex and
 * mainGraphIndexSize are shared by the list callbacks, and onPause writes list positions back as
 * weights.
 */
package com.quaroza.chart.activity;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;
import base.stock.chart.widget.CustomKeyboardView;

import com.github.mikephil.charting.mod.R;
import com.google.gson.JsonObject;
import com.mobeta.android.dslv.DragSortListView;
import com.quaroza.chart.widget.IndexSettingSwitcher;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.IndexGroupAdapter;
import unnamed.IndexParamConfig;
import unnamed.GsonUtils;
import unnamed.KeyboardActionListener;
import unnamed.Logger;
import unnamed.BaseListAdapter;
import unnamed.EditTextUtils;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.StringUtils;

/**
 * 图表指标设置界面
 */
public class ChartIndexSettingActivity extends AppCompatActivity implements View.OnClickListener, IndexSettingSwitcher.OnTypeChangeListener {

    /**
     * Must match the number of parameter fields and labels built in onCreate, since setParam
     * indexes editTextArray by slot up to this count.
     */
    private static final int EDIT_PARAM_COUNT = 4;
    /**
     * Sentinel slot value: setParamItem hides the whole row for it, though the field's text is
     * still set to "-1".
     */
    private static final int HIDE_PARAM = -1;

    /**
     * Intent extra key under which setResult returns the indicator being edited when the screen
     * closes.
     */
    public static final String SELECTED_INDEX = "selected_index";
    /**
     * Both group titles are resolved once at class load and then act as the group keys passed to
     * the expandable adapter.
     */
    private static final String MAIN_GRAPH_INDEX =
            ResourceUtils.getString(R.string.text_main_graph_index);
    private static final String ASSIST_GRAPH_INDEX = ResourceUtils.getString(R.string.text_assist_graph_index);
    private IndexParamConfig indexHelper;
    private JsonObject mIndexdesJson;

    private DragSortListView dragIndexList;
    private View layoutAddIndexType;

    private ChartIndex currentEditIndex;
    private ChartIndexAdapter adapter;
    private List<ChartIndex> mainGraphIndex;
    private List<ChartIndex> assistGraphIndex;
    private IndexGroupAdapter expandableListAdapter;
    private IndexSettingSwitcher mSwitcher;
    private CustomKeyboardView keyboardView;
    private EditText[] editTextArray;
    private TextView[] paramNamesView = null;
    private TextView btnRecoveryParam; // 指数参数恢复
    private FrameLayout settingPanel;
    private View back;
    /**
     * Number of visible main-graph indicators, which is also the drag-list position of the NONE
     * separator. Drop rules and insert positions are computed from it, so it must be recounted
     * after every add or remove.
     */
    private int mainGraphIndexSize = 0;
    private TextView mNotSupport;
    private View mLayoutIndexDes;
    private TextView mIndexTitle;
    private TextView mIndexDes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_index_setting);

        // Each field's parent view is the row hidden or shown by setParamItem, and slot i here
        // pairs with label i below.
        final EditText editText1 = findViewById(R.id.edit_param_1);
        final EditText editText2 = findViewById(R.id.edit_param_2);
        final EditText editText3 = findViewById(R.id.edit_param_3);
        final EditText editText4 = findViewById(R.id.edit_param_4);
        paramNamesView = new TextView[]{
            (TextView) findViewById(R.id.param1_name),
            (TextView) findViewById(R.id.param2_name),
            (TextView) findViewById(R.id.param3_name),
            (TextView) findViewById(R.id.param4_name),
        };
        this.editTextArray = new EditText[]{editText1, editText2, editText3, editText4};
        this.dragIndexList = (DragSortListView) findViewById(R.id.dsl_index_list);
        this.mSwitcher = (IndexSettingSwitcher) findViewById(R.id.index_switcher);
        this.btnRecoveryParam = (TextView) findViewById(R.id.btn_recovery_param);
        this.settingPanel = (FrameLayout) findViewById(R.id.layout_setting_panel);
        this.back = findViewById(R.id.btn_back);
        mNotSupport = (TextView) findViewById(R.id.index_setting_not_support);
        indexHelper = new IndexParamConfig();
        // initView must run before initData, which fills the adapters created there.
        initView();
        initData();
    }

    private void initExpandListView() {
        this.layoutAddIndexType = View.inflate(ChartIndexSettingActivity.this, R.layout.layout_stock_index_type_edit, null);
        final ExpandableListView expandableListView = layoutAddIndexType.findViewById(R.id.expand_list_index_type);
        expandableListAdapter = new IndexGroupAdapter(ChartIndexSettingActivity.this);
        expandableListAdapter.addGroup(MAIN_GRAPH_INDEX);
        expandableListAdapter.addGroup(ASSIST_GRAPH_INDEX);
        expandableListView.setAdapter(expandableListAdapter);
        // Inserts use the count from before this addition. A main entry goes to position 1, after
        // the first main row, and an assist entry goes to mainGraphIndexSize + 2, after the first
        // row below the separator. With three main rows that is position 5. notifyDataChange then
        // recounts from storage.
        expandableListAdapter.setOnIndexSelectedListener(index -> {
            if (index.isMain()) {
                adapter.insertItem(index, 1);
            } else {
                adapter.insertItem(index, mainGraphIndexSize + 2);
            }
            // Clearing the deleted flag and saving makes the following recount drop this entry
            // from the add list and count it as visible.
            index.setDeleted(false);
            index.save();
            notifyDataChange();
        });
        expandableListView.setGroupIndicator(null);
        expandableListView.setDividerHeight(0);
        // Both groups start expanded so every hidden indicator is listed at once.
        expandableListView.expandGroup(0);
        expandableListView.expandGroup(1);
    }

    private void initIndexDesView() {
        mLayoutIndexDes = View.inflate(this, R.layout.layout_index_description, null);
        mIndexTitle = mLayoutIndexDes.findViewById(R.id.index_title);
        mIndexDes = mLayoutIndexDes.findViewById(R.id.index_des);
        // If the asset cannot be read, fromJson receives the empty result of getFromAssets.
        mIndexdesJson = GsonUtils.fromJson(getFromAssets("KSettingDoc.json"), JsonObject.class);
    }

    // Reads a text file from the assets folder into one string, or "" on error.
    public String getFromAssets(String fileName) {
        // Lines are concatenated with no separator, which is harmless for JSON. On any failure the
        // partial text is discarded.
        String result = "";
        try (InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
        } catch (Exception e) {
            Logger.logException(e);
            result = "";
        }
        return result;
    }

    /**
     * Looks up the description by type label, except VOLUME, which is keyed by the literal
     * "VOLUME". When no entry exists, the title and text shown before are left unchanged.
     */
    private void setIndexDesType(IndexType type) {
        String typeStr;
        if (type == IndexType.VOLUME)
            typeStr = "VOLUME";
        else
            typeStr = type.getLabel();
        JsonObject jsonObject = mIndexdesJson.getAsJsonObject(typeStr);
        if (jsonObject != null) {
            mIndexTitle.setText(jsonObject.get("title").getAsString());
            mIndexDes.setText(jsonObject.get("desc").getAsString());
        }
    }

    protected void initView() {
        initExpandListView();
        initIndexDesView();
        // Only views already attached at this point get the hide-keyboard listener. The add and
        // description panels were inflated above but are not yet in the tree.
        setupUI(getWindow().getDecorView());
        adapter = new ChartIndexAdapter(this);
        dragIndexList.setAdapter(adapter);
        dragIndexList.setDropListener((from, to) -> {
            // Rejects three moves: a main row dropped at or past the separator, any row dropped at
            // position 0, and an assist row dropped at or above the first assist slot. With
            // mainGraphIndexSize 3, moving 1 to 3 or 5 to 4 is ignored, while 5 to 6 is applied.
            if ((from < mainGraphIndexSize && to >= mainGraphIndexSize) || to == 0 || (from > mainGraphIndexSize  && to <= mainGraphIndexSize + 1)) {
                return;
            }
            if (from != to) {
                // A move is a remove followed by an insert at the target position, so the adapter
                // shifts the rows between the two positions.
                ChartIndex item = adapter.getItem(from);
                adapter.removeItem(item);
                adapter.insertItem(item, to);
            }
        });
        dragIndexList.setRemoveListener(index -> {
            ChartIndex item = adapter.getItem(index);
            // VOLUME rows cannot be removed. Others are flagged deleted and saved, the groups are
            // recounted so the row reappears in the add list, and then the row leaves this list.
            if (item.getIndexType() != IndexType.VOLUME) {
                item.setDeleted(true);
                item.save();
                notifyDataChange();
                adapter.removeItem(item);
                MobclickAgent.onEvent(this, "click_index_setting_remove_index");
            }
        });
        dragIndexList.setOnItemClickListener((parent, view, position, id) -> {
            // Taps do nothing in ADD mode, where rows show drag and delete handles instead.
            if (mSwitcher.getMCurrentType() == IndexSettingSwitcher.IndexSettingType.ADD) {
                return;
            }
            if (settingPanel.indexOfChild(layoutAddIndexType) != -1) {
                settingPanel.removeView(layoutAddIndexType);
            }
            // Switching is refused while any field of the current indicator is out of range. That
            // keeps the error visible and prevents the bad values from being lost or saved.
            if (saveCurrentIndexParam()) {
                currentEditIndex = adapter.getItem(position);
                setParam();
                setIndexDesType(currentEditIndex.getIndexType());
                indexHelper.setLabels(currentEditIndex.getIndexType(), paramNamesView);
                adapter.notifyDataSetChanged();
            }
        });
        mSwitcher.setMListener(this);
        back.setOnClickListener(this);
        btnRecoveryParam.setOnClickListener(this);

        // One watcher serves all four fields. setParam also fires it through setText, so only the
        // focused field, the one the user is typing in, is validated.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                for (int i = 0; i < editTextArray.length; i++) {
                    EditText editText = editTextArray[i];
                    if (editText.isFocused()) {
                        CheckInputParam(editText.getText(), editText, i);
                    }
                }
            }
        };
        // The soft keyboard is disabled for these fields because input comes from the
        // CustomKeyboardView configured below.
        EditTextUtils.disableSoftInput(editTextArray);
        Keyboard keyboard = new Keyboard(this, R.xml.keyboard);
        // Returning false lets the EditText still handle the touch, so it gains focus and the
        // cursor as usual.
        View.OnTouchListener touchListener = (v, event) -> {
            showKeyboardWithAnimation();
            return false;
        };
        initEditText(watcher, touchListener);

        keyboardView = (CustomKeyboardView) findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardActionListener(this));
    }

    private void initEditText(TextWatcher textWatcher, View.OnTouchListener touchListener) {
        for (EditText editText : this.editTextArray) {
            editText.addTextChangedListener(textWatcher);
            editText.setOnTouchListener(touchListener);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled;
        // Key events with this resource-defined code reset the current indicator to its defaults.
        // The check ignores the event's action, so down and up events each trigger the reset.
        if (event.getKeyCode() == getResources().getInteger(R.integer.recovery_params_keycode)) {
            currentEditIndex.setParam(ChartIndex.getDefaultParam(currentEditIndex.getIndexType()));
            setParam();
            currentEditIndex.save();
            handled = true;
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    private void showKeyboardWithAnimation() {
        // Runs only from GONE, so repeated touches on a field do not restart the slide-in
        // animation.
        if (this.keyboardView.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(
                    this, R.anim.slide_bottom_in);
            keyboardView.showWithAnimation(animation);
        }
    }

    private void hideKeyboardWithAnimation() {
        if (this.keyboardView.getVisibility() == View.VISIBLE) {
            final Animation animation = AnimationUtils.loadAnimation(
                    this, R.anim.slide_bottom_out);
            keyboardView.hideWithAnimation(animation);
        }
    }

    /**
     * Walks the view tree recursively and gives each view except fields, lists and the keyboard a
     * touch listener that hides the keyboard. Returning false keeps normal touch handling intact.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText) && !(view instanceof ListView) && !(view instanceof CustomKeyboardView)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboardWithAnimation();
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * On an out-of-range value, the error shows the allowed pair, and the adapter enters edit
     * mode, hiding drag and delete handles. A focus listener then replaces the text with the lower
     * bound when the field loses focus, so with a range of (1, 100) typing 0 and leaving gives
     * "1". A valid value undoes all three.
     */
    private void CheckInputParam(Editable editable, EditText editText, int index) {
        Pair<Integer, Integer> result = passesCheck(editable.toString(), currentEditIndex.getIndexType(), index);
        if (result != null) {
            editText.setError(getString(R.string.stock_index_param_out_range_alert, result.first, result.second));
            adapter.setEditMode(true);
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    editText.setText(String.valueOf(result.first));
                    editText.setError(null);
                }
            });
        } else {
            adapter.setEditMode(false);
            editText.setError(null);
            editText.setOnFocusChangeListener(null);
        }
    }

    /**
     * 初始化界面的默认数据
     */
    private void initData() {
        mainGraphIndex = new ArrayList<>();
        assistGraphIndex = new ArrayList<>();
        // Deleted rows go to the add groups by main or assist. Deleted non-main NONE rows are
        // removed from storage instead, so stale separators are not offered. Visible rows keep
        // their stored order.
        List<ChartIndex> chartIndexs = ChartIndex.getAllChartIndexs();
        List<ChartIndex> newList = new ArrayList<>();
        // This local shadows the field. Both are incremented together, and the local sets where
        // the separator is inserted.
        int mainGraphIndexSize = 0;
        for (ChartIndex index : chartIndexs) {
            if (index.isDeleted()) {
                if (index.isMain()) {
                    mainGraphIndex.add(index);
                } else {
                    if (index.getIndexType() == IndexType.NONE) {
                        index.delete();
                    } else {
                        assistGraphIndex.add(index);
                    }
                }
            } else {
                newList.add(index);
                if (index.isMain()) {
                    mainGraphIndexSize++;
                    this.mainGraphIndexSize++;
                }
            }
        }
        // The separator is inserted after as many rows as there are visible main indicators, so
        // the split is correct only when main rows come first in the stored order. With two main
        // and two assist rows, it lands at position 2.
        newList.add(mainGraphIndexSize, ChartIndex.EMPTY_CHARTINDEX);
        if (newList.size() > 0) {
            // The first row becomes the initially edited indicator, and its values and labels fill
            // the panel.
            currentEditIndex = newList.get(0);
            setParam();
            indexHelper.setLabels(currentEditIndex.getIndexType(), paramNamesView);
        }
        adapter.setData(newList);
        expandableListAdapter.setGroupData(MAIN_GRAPH_INDEX, mainGraphIndex);
        expandableListAdapter.setGroupData(ASSIST_GRAPH_INDEX, assistGraphIndex);
    }

    /**
     * Rebuilds only the add-list groups and the main count from storage. Unlike initData, it
     * neither rebuilds the drag list nor deletes NONE rows.
     */
    private void expandableDataChanged() {
        mainGraphIndexSize = 0;
        mainGraphIndex = new ArrayList<>();
        assistGraphIndex = new ArrayList<>();
        List<ChartIndex> chartIndexs = ChartIndex.getAllChartIndexs();
        for (ChartIndex index : chartIndexs) {
            if (index.isDeleted()) {
                if (index.isMain()) {
                    mainGraphIndex.add(index);
                } else {
                    assistGraphIndex.add(index);
                }
            } else {
                if (index.isMain()) {
                    mainGraphIndexSize++;
                }
            }
        }
        expandableListAdapter.setGroupData(MAIN_GRAPH_INDEX, mainGraphIndex);
        expandableListAdapter.setGroupData(ASSIST_GRAPH_INDEX, assistGraphIndex);
    }

    private void notifyDataChange() {
        expandableListAdapter.refresh();
        expandableDataChanged();
    }

    /**
     * 保留当前编辑指标的参数的设置, 校验参数是否合法
     *
     * @return 校验成功返回true，失败返回false
     */
    private boolean saveCurrentIndexParam() {
        // With nothing being edited, this returns true and still logs the analytics event. An
        // invalid field returns false before anything is saved.
        if (currentEditIndex != null) {
            String param = getParam();
            if (param == null) {
                return false;
            }
            currentEditIndex.setParam(param);
            currentEditIndex.save();
        }
        MobclickAgent.onEvent(this, "event_index_setting_change_param_success");
        return true;
    }

    /**
     * 将currentEditIndex的参数显示在编辑框中
     */
    private void setParam() {
        // VOLUME, OBV and OIV show the not-supported label and hide the restore button, but their
        // fields are still filled from getIndexParam below.
        if (currentEditIndex.getIndexType() == IndexType.VOLUME
                || currentEditIndex.getIndexType() == IndexType.OBV
                || currentEditIndex.getIndexType() == IndexType.OIV) {
            mNotSupport.setVisibility(View.VISIBLE);
            btnRecoveryParam.setVisibility(View.GONE);
        } else {
            mNotSupport.setVisibility(View.GONE);
            btnRecoveryParam.setVisibility(View.VISIBLE);
        }
        // An indicator with no parameters hides the keyboard. For values {12, 26, 9}, slots 0 to 2
        // show those numbers and slot 3 is hidden.
        int[] args = ChartIndex.getIndexParam(currentEditIndex.getIndexType());
        if (args.length == 0) {
            hideKeyboardWithAnimation();
        }
        for (int i = 0; i < EDIT_PARAM_COUNT; ++i) {
            final int value = i < args.length ? args[i] : HIDE_PARAM;
            setParamItem(i, value);
        }
    }

    private void setParamItem(final int index, final int param) {
        final EditText editText = this.editTextArray[index];
        // The parent row is hidden, not just the field, so the label beside it disappears too.
        final View parent = (View) editText.getParent();
        if (param == HIDE_PARAM) {
            parent.setVisibility(View.GONE);
        } else {
            parent.setVisibility(View.VISIBLE);
        }
        editText.setText(String.valueOf(param));
    }

    /**
     * 获取当前参数过滤
     *
     * @return 参数，如果出现非法参数则返回null
     */
    private String getParam() {
        // The number of fields read is the number of values in the default parameter string,
        // capped at four. With a default of "12,26,9", three fields are read and joined as "a,b,c"
        // with no trailing comma. Text is appended as typed.
        String param = ChartIndex.getDefaultParam(currentEditIndex.getIndexType());
        int[] params = StringUtils.splitToInts(param, ",");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < editTextArray.length && i < params.length; i++) {
            EditText editText = editTextArray[i];
            // Stops at the first invalid field, returning null and discarding the partly built
            // string.
            if (checkParam(sb, editText, i)) return null;
            if (i != Math.min(editTextArray.length, params.length) - 1) {
                sb.append(",");
            }
        }
        return sb.toString();

    }

    /**
     * 检查参数是否合法，合法则将输入内容加入缓冲区
     *
     * @return 参数非法返回true
     */
    private boolean checkParam(StringBuilder sb, EditText editText, int index) {
        Editable editable = editText.getText();
        boolean result = false;
        // Invalid input appends nothing, because the caller abandons the buffer on a true result.
        if (passesCheck(editable.toString(), currentEditIndex.getIndexType(), index) == null) {
            sb.append(editable);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 检查当前输入的参数是否合法
     *
     * @return 合法返回null，否则返回允许的取值范围
     */
    public Pair<Integer, Integer> passesCheck(String charSequence, IndexType indexType, int index) {
        // The parsed number and slot index go to indexHelper, which decides validity per indicator
        // type and slot.
        int curIndexValue = NumberUtils.parseInt(charSequence);
        return indexHelper.findInvalidRange(indexType, index, curIndexValue);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_index) { // 添加指标
            // The add panel appears only once the current parameters validate, and the presence
            // check prevents adding it twice.
            if (saveCurrentIndexParam()) {
                if (settingPanel.indexOfChild(layoutAddIndexType) == -1) {
                    settingPanel.addView(layoutAddIndexType);
                }
            }
        } else if (v.getId() == R.id.btn_back) {
            // The result must be set before finish so the caller receives the edited indicator.
            setResult();
            finish();
        } else if (v.getId() == R.id.btn_recovery_param) {
            // Here the defaults are saved before setParam refreshes the fields, which read values
            // through ChartIndex.getIndexParam by type rather than from this object.
            currentEditIndex.setParam(ChartIndex.getDefaultParam(currentEditIndex.getIndexType()));
            currentEditIndex.save();
            setParam();
        }
    }

    @Override
    public void onBackPressed() {
        // A back press while the keyboard is showing only hides it. A second press closes the
        // screen with a result.
        if (keyboardView.isShown()) {
            hideKeyboardWithAnimation();
        } else {
            setResult();
            super.onBackPressed();
        }
    }

    private void setResult() {
        Intent data = new Intent();
        // putExtra compiles only if ChartIndex is Serializable or Parcelable, so the caller
        // receives the indicator as that kind of extra.
        data.putExtra(SELECTED_INDEX, currentEditIndex);
        setResult(RESULT_OK, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The boolean is ignored, so invalid parameter text is simply not saved when the screen
        // pauses.
        saveCurrentIndexParam();
        for (int i = 0; i < adapter.getCount(); i++) {
            ChartIndex item = adapter.getItem(i);
            // Each adapter position becomes the weight and the separator is skipped, so assist
            // weights continue past its slot. Main A and B, then the separator, then C gives
            // weights 0, 1 and 3.
            if (item.getIndexType() != IndexType.NONE) {
                item.setWeight(i);
                item.save();
            }
        }
    }

    @Override
    public void onTypeChanged(IndexSettingSwitcher.IndexSettingType type) {
        switch (type) {
            case ADD:
                // ADD mode is entered only after the current parameters validate. Otherwise this
                // returns before the panels or rows change.
                if (!saveCurrentIndexParam()) {
                    return;
                }
                if (settingPanel.indexOfChild(mLayoutIndexDes) != -1) {
                    settingPanel.removeView(mLayoutIndexDes);
                }
                if (settingPanel.indexOfChild(layoutAddIndexType) == -1) {
                    settingPanel.addView(layoutAddIndexType);
                }
                break;
            case SETTING:
                if (settingPanel.indexOfChild(layoutAddIndexType) != -1) {
                    settingPanel.removeView(layoutAddIndexType);
                }
                if (settingPanel.indexOfChild(mLayoutIndexDes) != -1) {
                    settingPanel.removeView(mLayoutIndexDes);
                }
                break;
            case DES:
                if (settingPanel.indexOfChild(layoutAddIndexType) != -1) {
                    settingPanel.removeView(layoutAddIndexType);
                }
                if (settingPanel.indexOfChild(mLayoutIndexDes) == -1) {
                    settingPanel.addView(mLayoutIndexDes);
                }
                setIndexDesType(currentEditIndex.getIndexType());
                break;
            default:
                break;
        }
        // Rows are redrawn because handle visibility in getView depends on the switcher's current
        // mode.
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds the drag list. Rows after a visible entry are redrawn through notifyDataSetChanged
     * whenever edit mode, the selection or the switcher mode changes.
     */
    class ChartIndexAdapter extends BaseListAdapter<ChartIndex> {

        /**
         * True while a parameter field holds an invalid value. It hides every row's drag and
         * delete handles.
         */
        private boolean editMode = false;

        public ChartIndexAdapter(Context context) {
            super(context, 0);
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
            notifyDataSetChanged();
        }

        @Override
        public int getViewTypeCount() {
            // The separator and indicators are separate view types, so recycled rows are reused
            // only within the same kind, even though both use the same layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).getIndexType() == IndexType.NONE ? 0 : 1;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            final View view;
            if (convertView == null) {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.list_item_index_type_setting, parent, false);
                view.setTag(new ViewHolder(view));
            } else {
                view = convertView;
            }
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            IndexType type = getItem(position).getIndexType();
            // The separator row is drawn as a blank, disabled strip with no name and no handles.
            if (type == IndexType.NONE) {
                viewHolder.deleteImage.setVisibility(View.GONE);
                viewHolder.dragImage.setVisibility(View.GONE);
                viewHolder.nameText.setVisibility(View.GONE);
                view.setBackgroundColor(ResourceUtils.getColor(R.color.bg_global_page_blue));
                view.setEnabled(false);
                view.setOnClickListener(null);
            } else {
                // Background, visibility and color are reset on every bind because recycled rows
                // may carry the separator's or the selection's state.
                view.setBackgroundColor(ResourceUtils.getColor(R.color.card_color_blue));
                viewHolder.deleteImage.setVisibility(View.VISIBLE);
                viewHolder.dragImage.setVisibility(View.VISIBLE);
                viewHolder.nameText.setVisibility(View.VISIBLE);
                // VOLUME and MA never show handles. Other rows show them only in ADD mode with no
                // invalid field pending.
                if (type == IndexType.VOLUME || type == IndexType.MA) {
                    viewHolder.deleteImage.setVisibility(View.GONE);
                    viewHolder.dragImage.setVisibility(View.GONE);
                } else {
                    if (editMode || mSwitcher.getMCurrentType() != IndexSettingSwitcher.IndexSettingType.ADD) {
                        viewHolder.deleteImage.setVisibility(View.GONE);
                        viewHolder.dragImage.setVisibility(View.GONE);
                    } else {
                        viewHolder.deleteImage.setVisibility(View.VISIBLE);
                        viewHolder.dragImage.setVisibility(View.VISIBLE);
                    }
                }
                viewHolder.nameText.setText(type.getLabel());
                // The row being edited gets the highlight background, and text is white either
                // way.
                if (currentEditIndex.equals(getItem(position))) {
                    viewHolder.nameText.setTextColor(ResourceUtils.getColor(R.color.white));
                    view.setBackgroundColor(ResourceUtils.getColor(R.color.index_setting_select_blue));
                } else {
                    viewHolder.nameText.setTextColor(ResourceUtils.getColor(R.color.white));
                }
            }
            return view;
        }
    }

    /**
     * Cached in each row's tag so that getView looks up the three child views only when a row is
     * first inflated.
     */
    class ViewHolder {
        ImageView deleteImage;
        TextView nameText;
        ImageView dragImage;

        public ViewHolder(View view) {
            deleteImage = (ImageView) view.findViewById(R.id.image_edit_index_delete);
            nameText = (TextView) view.findViewById(R.id.text_edit_index_name);
            dragImage = (ImageView) view.findViewById(R.id.image_edit_index_drag);
        }
    }
}
