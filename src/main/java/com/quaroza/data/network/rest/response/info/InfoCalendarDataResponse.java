/*
 * Holds one economic calendar entry as a Lombok data bean. The generated getItemType() on itemType
 * tells a multi-type list adapter which ITEM_TYPE_ layout to use. The helper getters turn missing
 * or malformed text into localized placeholders for display.
 */
package com.quaroza.data.network.rest.response.info;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.Contract;

import java.util.List;

import lombok.Data;
import unnamed.ResourceUtils;
import unnamed.R2;

@Data
public class InfoCalendarDataResponse implements MultiItemEntity {

    /**
     * These are the values for itemType, but nothing here checks that itemType holds one of these
     * four.
     */
    public static final int ITEM_TYPE_ECON = 0;
    public static final int ITEM_TYPE_EVENT = 1;
    public static final int ITEM_TYPE_EXPIRY = 2;
    public static final int ITEM_TYPE_HOLIDAY = 3;

    private int itemType;
    // 国家
    private String country;
    private String countryImageUrl;
    // 经济名称
    private String title;
    // 内容摘要
    private String content;
    // 发布日期
    private String publicationTime;
    // 前值
    private String previousValue;
    // 公布值
    private String actualValue;
    // 预测值
    private String predictiveValue;
    // 重要性
    private int importance;
    // 影响对象
    private List<String> influenceObject;
    // 影响期货
    private List<Contract> influenceContracts;

    private List<String> firstNoticeDayList;
    private List<String> lastTradingDayList;

    private String holiday;

    /**
     * Lombok names the accessors for this boolean isExpand() and setExpand(), and it stays false
     * until set.
     */
    private boolean isExpand = false;
    private long id;
    private long publicationTimeStamp;

    // 提醒设置时间
    private long remindTimeStamp;
    // 提醒设置状态
    private short remindStatus;

    public String getPubHourMinute() {
        // Only a 16-character string shaped like yyyy-MM-dd HH:mm is accepted, and characters 11
        // to 15 are its HH:mm part, so null or any other length falls back to the placeholder.
        if (null != publicationTime && publicationTime.length() == 16) {
            return publicationTime.substring(11, 16); // 10:10
        }
        return ResourceUtils.getString(R2.string.calendar_date_placehold);
    }

    /**
     * Null and empty both yield the placeholder, and the actual and predicted getters below follow
     * the same rule.
     */
    public String getPreviousValueText() {
        return TextUtils.isEmpty(previousValue) ? ResourceUtils.getString(R2.string.placeholder_two) : previousValue;
    }

    public String getActualValueText() {
        return TextUtils.isEmpty(actualValue) ? ResourceUtils.getString(R2.string.placeholder_two) : actualValue;
    }

    public String getPredictiveValueText() {
        return TextUtils.isEmpty(predictiveValue) ? ResourceUtils.getString(R2.string.placeholder_two) : predictiveValue;
    }
}
