/*
 * Groups a day's calendar entries by table, with every list reusing the same entry bean. It also
 * carries the first-notice and last-trading date lists and the day string, and Lombok supplies the
 * accessors.
 */
package com.quaroza.data.network.rest.response.info;

import java.util.List;

import lombok.Data;

@Data
public class InfoCalendarDataWrap {
    // 经济数据表，事件表
    private List<InfoCalendarDataResponse> respCalendarDatas;
    private List<InfoCalendarDataResponse> respCalendarEvents;
    // 到期表
    private List<InfoCalendarDataResponse> respCalendarDue;
    // 节假日表
    private List<InfoCalendarDataResponse> respCalendarHoliday;

    private List<String> firstNoticeDayList;
    private List<String> lastTradingDayList;

    private String yearMonthDay;

    // 是否拥有当前时间，没有设为-1
    private int currentTimePosition = -1;
}
