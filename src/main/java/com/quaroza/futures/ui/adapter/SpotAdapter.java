/*
 * Shows a fixed set of spot quotes in two titled sections, commodities and exchange rates. The
 * constructor builds the sections once from contracts looked up by symbol id. The same
 * ContractEntity objects placed in the rows are handed to SpotModel under each section title, so
 * any change to those cached entities shows on the next rebind. Each row shows a picture for its
 * symbol, the name, the last price and coloured change values.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractSpotSection;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContractModel;
import android.support.annotation.NonNull;
import unnamed.ResourceUtils;
import unnamed.SpotModel;
import unnamed.TrendColors;

public class SpotAdapter extends BaseSectionQuickAdapter<ContractSpotSection, BaseViewHolder> {

    public SpotAdapter() {
        // getCacheData is static because Java allows only static calls in the arguments to super.
        super(R.layout.item_spot, R.layout.bar_title_white, getCacheData());
    }

    @Override
    protected void convertHead(BaseViewHolder holder, ContractSpotSection item) {
        holder.setText(R.id.item_title_textView, item.header);
        // The split line is hidden only for the header flagged as first, so the top section has no
        // divider.
        holder.setGone(R.id.item_title_splitLine, !item.isFirstHeader());
    }

    @Override
    protected void convert(BaseViewHolder holder, ContractSpotSection item) {
        // t is the contract held by a content section.
        ContractEntity entity = item.t;

        setImage(holder, entity);

        holder.setText(R.id.spot_item_chinese, entity.getContract().getName());
        holder.setText(R.id.spot_item_latest, entity.getLastPriceText());
        holder.setText(R.id.spot_item_change, entity.getPriceChangeText());
        holder.setText(R.id.spot_item_increment, entity.getPriceChangeRatioText());
        // Both change fields take their colour from the quote's side; the name and latest price
        // keep the layout colour.
        holder.setTextColor(R.id.spot_item_change, TrendColors.getChangeTextColor(entity.getSide()));
        holder.setTextColor(R.id.spot_item_increment, TrendColors.getChangeTextColor(entity.getSide()));
    }


    private void setImage(BaseViewHolder holder, ContractEntity entity) {
        // Picks a picture per symbol id. An id not listed sets no image, and a null id would make
        // the string switch throw.
        switch (entity.getContract().getSymbolId()) {
            case "FT_SY_USOIL": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsyusoil);
                break;
            }
            case "FT_SY_UKOIL": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsyukoil);
                break;
            }
            case "FT_SY_GOLD": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsygold);
                break;
            }
            case "FT_SY_SILVER": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsysilver);
                break;
            }
            case "FT_SY_USDCNY": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsyusdcny);
                break;
            }
            case "FT_SY_USDCNH": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsyusdcnh);
                break;
            }
            case "FT_SY_EURUSD": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsyeurusd);
                break;
            }
            case "FT_SY_USDJPY": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsyusdjpy);
                break;
            }
            case "FT_SY_GBPUSD": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsygbpusd);
                break;
            }
            case "FT_SY_USDCHF": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsyusdchf);
                break;
            }
            case "FT_SY_USDCAD": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsyusdcad);
                break;
            }
            case "FT_SY_AUDUSD": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsyaudusd);
                break;
            }
            case "FT_SY_NZDUSD": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsynzdusd);
                break;
            }
            case "FT_SY_USDindex": {
                holder.setImageResource(R.id.spot_item_imageView, R.drawable.imgsyusdindex);
                break;
            }
        }
    }

    @Override
    @NonNull
    public List<ContractSpotSection> getData() {
        // Returns the backing list itself.
        return mData;
    }

    private static List<ContractSpotSection> getCacheData() {
        List<ContractSpotSection> sections = new ArrayList<>();
        // The third argument is true only for the commodity header, which convertHead then shows
        // without a split line.
        addContractSpotSections(sections, new ContractSpotSection(true, ResourceUtils.getString(R.string.commodity), true),
                ContractModel.getOnlineContractBySymbolId("FT_SY_USOIL"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_UKOIL"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_GOLD"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_SILVER"));

        // Ten exchange-rate symbols follow, and any whose contract is missing is dropped.
        addContractSpotSections(sections, new ContractSpotSection(true, ResourceUtils.getString(R.string.exchange_rate), false),
                ContractModel.getOnlineContractBySymbolId("FT_SY_USDCNY"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_USDCNH"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_EURUSD"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_USDJPY"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_GBPUSD"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_USDCHF"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_USDCAD"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_AUDUSD"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_NZDUSD"),
                ContractModel.getOnlineContractBySymbolId("FT_SY_USDindex"));
        return sections;
    }

    private static void addContractSpotSections(List<ContractSpotSection> sections, ContractSpotSection title, Contract... contracts) {
        // The header is added even if every contract is missing, so a section can appear as a bare
        // title.
        sections.add(title);
        ArrayList<ContractEntity> contractEntitys = new ArrayList<>();
        for (Contract contract : contracts) {
            // A null lookup is skipped. For example, if gold is not online, the commodity section
            // holds the header and three rows.
            if (contract != null) {
                ContractEntity contractEntity = new ContractEntity(contract);
                sections.add(new ContractSpotSection(contractEntity));
                contractEntitys.add(contractEntity);
            }
        }
        // Caches the exact entities shown in the rows, keyed by the section title text.
        SpotModel.cacheEntities(title.header, contractEntitys);
    }
}
