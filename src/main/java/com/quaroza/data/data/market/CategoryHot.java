/*
 * Holds a category key, a second name field and that category's list of hot ContractEntity items
 * as one row for a multi-type list. getItemType always returns 0, so the adapter treats every
 * instance as the same row type. The constructor stores the list as given rather than copying it.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;

import java.util.List;

import lombok.Data;

@Data
public class CategoryHot implements MultiItemEntity {
    private String category;
    private String categoryCN;
    private List<ContractEntity> hots;

    public CategoryHot(String category, String categoryCN, List<ContractEntity> hots) {
        this.category = category;
        this.categoryCN = categoryCN;
        this.hots = hots;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryCN() {
        return categoryCN;
    }

    public List<ContractEntity> getHots() {
        return hots;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryCN(String categoryCN) {
        this.categoryCN = categoryCN;
    }

    public void setHots(List<ContractEntity> hots) {
        this.hots = hots;
    }
}
