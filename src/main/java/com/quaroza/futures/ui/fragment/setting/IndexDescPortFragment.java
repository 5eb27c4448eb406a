/*
 * Shows the title and description of one chart index, taken from a JSON help document in the app's
 * assets. On view creation it picks the simplified or traditional Chinese document by the current
 * language, parses it once into settingDoc and fills the texts for the index given earlier through
 * setIndex. updateDesc can be called again later to switch to another index. It needs onCreateView
 * to have run first, because it reads settingDoc and the bound text views.
 */
package com.quaroza.futures.ui.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.quaroza.futures.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.AppLanguage;
import unnamed.BaseFragment;
import unnamed.ErrorLogger;
import unnamed.GsonUtils;
import android.support.annotation.Nullable;

public class IndexDescPortFragment extends BaseFragment {

    ChartIndex index;

    @BindView(R.id.index_title) TextView tvTitle;
    @BindView(R.id.index_desc) TextView tvDesc;

    private JsonObject settingDoc;

    public void setIndex(ChartIndex index) {
        this.index = index;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = createContentView(this, inflater, R.layout.page_setting_index_desc, container);
        String filePath;
        // Only the exact language code "zh-cn" selects the simplified document, and every other
        // language falls back to the traditional one.
        if (AppLanguage.getCurrentLanguage().equals("zh-cn")) {
            filePath = "KSettingDoc.json";
        } else {
            //帮助文档繁体版本
            filePath = "KSettingDocTW.json";
        }
        settingDoc = GsonUtils.fromJson(readAsset(filePath), JsonObject.class);
        updateDesc(index);
        return v;
    }

    public void updateDesc(ChartIndex index) {
        if (index == null) return;
        this.index = index;
        // Volume indices are looked up under the fixed key "VOLUME" and all others under their
        // type's label. A key missing from the document leaves both texts unchanged. An entry that
        // is found must hold "title" and "desc".
        String key = index.getIndexType() == IndexType.VOLUME ? "VOLUME" : index.getIndexType().getLabel();
        JsonObject obj = settingDoc.getAsJsonObject(key);
        if (obj != null) {
            tvTitle.setText(obj.get("title").getAsString());
            tvDesc.setText(obj.get("desc").getAsString());
        }
    }

    /**
     * Reads the asset line by line and joins the lines with no separator. This keeps JSON intact,
     * since line breaks there are only whitespace. On any failure it logs the error and returns an
     * empty string. Closing the InputStreamReader in finally also closes the asset stream.
     */
    public String readAsset(String fileName) {

        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(getResources().getAssets().open(fileName));
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        }
    }

}
