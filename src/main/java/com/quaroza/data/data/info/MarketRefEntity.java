/*
 * Groups a list of InfoSymbolMarketRefContent entries under one day string, as a plain holder with
 * getters and setters.
 */
package com.quaroza.data.data.info;

import com.quaroza.data.network.rest.response.info.InfoSymbolMarketRefContent;

import java.util.List;

import lombok.Data;

@Data
public class MarketRefEntity {
    private String yearMonthDay;
    private List<InfoSymbolMarketRefContent> symbolContent;

    /**
     * Keeps the list reference it is given, so later changes to that list show through here.
     */
    public MarketRefEntity(String yearMonthDay, List<InfoSymbolMarketRefContent> symbolContent) {
        this.yearMonthDay = yearMonthDay;
        this.symbolContent = symbolContent;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public List<InfoSymbolMarketRefContent> getSymbolContent() {
        return symbolContent;
    }

    public void setSymbolContent(List<InfoSymbolMarketRefContent> symbolContent) {
        this.symbolContent = symbolContent;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }
}
