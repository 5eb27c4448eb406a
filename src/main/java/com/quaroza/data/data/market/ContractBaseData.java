/*
 * A multi-type list row whose itemType tells the adapter which fields to read. The six-argument
 * constructor fills the text fields (title, content, desc, color, url), and the other three each
 * carry a NewsItem, a ContractEntity or a list of InfoCOTData. Fields a constructor does not set
 * stay null or 0, so readers must check itemType before using them. mainContractCode is set only
 * through its setter.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.data.network.rest.response.news.NewsItem;

import java.util.List;

import lombok.Data;

@Data
public class ContractBaseData implements MultiItemEntity {
    /**
     * These six constants are the values itemType is meant to take. No constructor checks that the
     * type passed matches the data passed with it.
     */
    public static final int FORM_TOP = 0;
    public static final int FORM_CENTER = 1;
    public static final int FORM_BOTTOM = 2;
    public static final int SYMBOL_NEWS = 3;
    public static final int RELATE_QUOTE = 4;
    public static final int RELATE_COT = 5;
    private int itemType;
    private String title;
    private String content;
    private String desc;
    private int color;
    private String url;
    private String mainContractCode;
    private NewsItem newsItem;
    private ContractEntity contractEntity;
    private List<InfoCOTData> infoCOTData;

    /**
     * Text-row constructor; newsItem, contractEntity, infoCOTData and mainContractCode stay null.
     */
    public ContractBaseData(int itemType, String title, String content, String desc, int color, String url) {
        this.itemType = itemType;
        this.title = title;
        this.content = content;
        this.desc = desc;
        this.color = color;
        this.url = url;
    }

    /**
     * The three two-argument constructors differ only in the second parameter's type. A bare null
     * there does not compile because it matches all three, so it must be cast.
     */
    public ContractBaseData(int itemType, NewsItem newsItem) {
        this.itemType = itemType;
        this.newsItem = newsItem;
    }

    public ContractBaseData(int itemType, ContractEntity contractEntity) {
        this.itemType = itemType;
        this.contractEntity = contractEntity;
    }

    /**
     * Stores the list as given, so later changes to it show through this row.
     */
    public ContractBaseData(int itemType, List<InfoCOTData> infoCOTData) {
        this.itemType = itemType;
        this.infoCOTData = infoCOTData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public int getColor() {
        return color;
    }

    public String getUrl() {
        return url;
    }

    public String getMainContractCode() {
        return mainContractCode;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public ContractEntity getContractEntity() {
        return contractEntity;
    }

    public List<InfoCOTData> getInfoCOTData() {
        return infoCOTData;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContractEntity(ContractEntity contractEntity) {
        this.contractEntity = contractEntity;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setInfoCOTData(List<InfoCOTData> infoCOTData) {
        this.infoCOTData = infoCOTData;
    }

    /**
     * Changing the type does not clear fields set for the old type, so a row can carry leftover
     * data.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMainContractCode(String mainContractCode) {
        this.mainContractCode = mainContractCode;
    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
