/*
 * Message box category with a name, id and badge count, made Parcelable so Android can carry it
 * between components. The Parcel constructor must read the fields in the order writeToParcel
 * writes them.
 */
package com.quaroza.data.network.rest.response.message;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class MsgBoxCategoryItem implements Parcelable {

    private String name;
    private String categoryId;
    private int badge;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is string, string, int; swapping any step here or in the constructor shifts every
        // later field on read.
        dest.writeString(this.name);
        dest.writeString(this.categoryId);
        dest.writeInt(this.badge);
    }

    protected MsgBoxCategoryItem(Parcel in) {
        this.name = in.readString();
        this.categoryId = in.readString();
        this.badge = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances.
     */
    public static final Parcelable.Creator<MsgBoxCategoryItem> CREATOR = new Parcelable.Creator<MsgBoxCategoryItem>() {
        @Override
        public MsgBoxCategoryItem createFromParcel(Parcel source) {
            return new MsgBoxCategoryItem(source);
        }

        @Override
        public MsgBoxCategoryItem[] newArray(int size) {
            return new MsgBoxCategoryItem[size];
        }
    };
}
