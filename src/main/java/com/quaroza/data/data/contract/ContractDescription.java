/*
 * Stored Realm record describing a contract's product details as eight display strings, which can
 * also be sent in a Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them in that same order, so a field that is added or
 * moved must be changed in both places. getProductAlias replaces the getter Lombok would generate,
 * so an empty alias shows as a placeholder.
 */
package com.quaroza.data.data.contract;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

import unnamed.R;
import unnamed.ResourceUtils;

/**
 * 合约描述信息
 */
@Getter
@Setter
public class ContractDescription extends RealmObject implements Parcelable {
    /**
     * 品种类型
     */
    private String productType;
    /**
     * 产品价值
     */
    private String productWorth;
    /**
     * 产品规模
     */
    private String productScale;
    /**
     * 最小价格变动
     */
    private String productPriceIncrement;
    /**
     * 合约月份
     */
    private String productTradingMonth;
    /**
     * 产品交易所地址
     */
    private String productExchangeUrl;
    /**
     * 交易时间
     */
    private String productTradingTime;
    /**
     * 产品别名
     */
    private String productAlias;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout, from productType first to productAlias last, and it
        // must match the reads in the Parcel constructor.
        dest.writeString(this.productType);
        dest.writeString(this.productWorth);
        dest.writeString(this.productScale);
        dest.writeString(this.productPriceIncrement);
        dest.writeString(this.productTradingMonth);
        dest.writeString(this.productExchangeUrl);
        dest.writeString(this.productTradingTime);
        dest.writeString(this.productAlias);
    }

    /**
     * No-argument constructor needed by Realm; every field starts null.
     */
    public ContractDescription() {
    }

    protected ContractDescription(Parcel in) {
        this.productType = in.readString();
        this.productWorth = in.readString();
        this.productScale = in.readString();
        this.productPriceIncrement = in.readString();
        this.productTradingMonth = in.readString();
        this.productExchangeUrl = in.readString();
        this.productTradingTime = in.readString();
        this.productAlias = in.readString();
    }

    public static final Parcelable.Creator<ContractDescription> CREATOR = new Parcelable.Creator<ContractDescription>() {
        @Override
        public ContractDescription createFromParcel(Parcel source) {
            return new ContractDescription(source);
        }

        @Override
        public ContractDescription[] newArray(int size) {
            return new ContractDescription[size];
        }
    };

    /**
     * For a null or empty alias, such as "", returns the placeholder string resource, and any
     * other value is returned unchanged. writeToParcel reads the field directly, so the
     * placeholder is never written to the Parcel.
     */
    public String getProductAlias(){
        if(TextUtils.isEmpty(this.productAlias)){
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return this.productAlias;
    }

}
