/*
 * Stored Realm record for a product category, keyed by categoryId, that can also be passed in a
 * Parcel. writeToParcel writes categoryId, name and securityType as strings, and the Parcel
 * constructor used by CREATOR restores them in that order.
 */
package com.quaroza.data.data.contract;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

/**
 * 交易品种/品目信息表
 */
@Getter
@Setter
public class Category extends RealmObject implements Parcelable {

    /**
     * Realm primary key, so no two stored categories share a categoryId.
     */
    @PrimaryKey
    private String categoryId;   //品目分类id
    private String name;         // 品目名称 ，如： 沪深、香港、美股、期货
	private String securityType; // 品目类型  STK, IND, OPT, FUT, CASH, BAG, NEWS



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryId);
        dest.writeString(this.name);
        dest.writeString(this.securityType);
    }

    /**
     * Realm needs a public no-argument constructor to build its objects; all fields start null.
     */
    public Category() {
    }

    protected Category(Parcel in) {
        this.categoryId = in.readString();
        this.name = in.readString();
        this.securityType = in.readString();
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
