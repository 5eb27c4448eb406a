/*
 * Keeps a decimal as a long unscaled value plus an int count of decimal places, stored by Realm
 * and sent across Android Parcels. The valueOf factories build that pair from a double or a
 * BigDecimal, and getRealValue turns it back into a double. Every getter, setter and constructor
 * reaches the fields through the realmGet$/realmSet$ accessors.
 */
package com.quaroza.data.data.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import io.realm.RealmObject;
import io.realm.FTDecimalRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 用64bit long型表示数字：value为数字值，offset为小数点的位置。
 * 举例说，
 * 1个。如果是100，那么offset应该是0
 * 2个。如果是100.1，那么offset应该是1
 * 3个。如果是-100.01，那么offset应该是2
 */
public class FTDecimal extends RealmObject implements Parcelable, FTDecimalRealmProxyInterface {
    private long value;     // 数字值
    private int offset;     // 小数点位数

    public long getValue() {
        return realmGet$value();
    }

    public void setValue(long value) {
        realmSet$value(value);
    }

    public int getOffset() {
        return realmGet$offset();
    }

    public void setOffset(int offset) {
        realmSet$offset(offset);
    }

    /**
     * Each constructor first injects the Realm object context when the instance is a
     * RealmObjectProxy, before any field is set.
     */
    public FTDecimal(long value, int offset) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(value);
        realmSet$offset(offset);
    }

    /**
     * Value 10001 with offset 2 gives 10001 / 100 = 100.01, subject to ordinary double rounding.
     */
    public double getRealValue() {
        return ((double) realmGet$value()) / Math.pow(10, realmGet$offset());
    }

    /**
     * The double's own decimal places become digits of value, and scale is added to offset. For
     * example, 1.5 with scale 2 gives value 15 and offset 3, which reads back as 0.015. Zero
     * always returns value 0 and offset 0.
     */
    public static FTDecimal valueOf(double l, int scale) {
        if (l == 0) {
            return new FTDecimal(0, 0);
        }
        String str = "" + l;
        int offset = 0;
        int point = str.indexOf(".");
        if (point > 0) {
            offset = Math.max(BigDecimal.valueOf(l).scale(), 0);
        }
        FTDecimal decimal = new FTDecimal();
        decimal.setValue(BigDecimal.valueOf(l).multiply(new BigDecimal(Math.pow(10, offset))).longValue());
        decimal.setOffset(offset + scale);
        return decimal;
    }

    public static FTDecimal valueOf(double l) {
        if (l == 0) {
            return new FTDecimal(0, 0);
        }
        int offset = 0;

        // Whole numbers such as 2.0 become value 2 with offset 0. Otherwise the decimal-place
        // count is used, so 3.25 becomes value 325 with offset 2.
        String str = "" + l;
        if (str.endsWith(".0")) {
            return FTDecimal.valueOf(BigDecimal.valueOf(l), 0);
        }

        int point = str.indexOf(".");
        if (point > 0) {
            offset = Math.max(BigDecimal.valueOf(l).scale(), 0);
        }

        return FTDecimal.valueOf(BigDecimal.valueOf(l), offset);
    }

    /**
     * Scales by ten to the power of scale and truncates with longValue, so 1.239 with scale 2
     * gives value 123. A null input returns null.
     */
    public static FTDecimal valueOf(BigDecimal bd, int scale) {
        if (bd == null) {
            return null;
        }
        FTDecimal decimal = new FTDecimal();
        decimal.setValue(bd.multiply(new BigDecimal(Math.pow(10, scale))).longValue());
        decimal.setOffset(scale);
        return decimal;
    }

    @Override
    public String toString() {
        return "value:" + realmGet$value() + ",offset:" + realmGet$offset();
    }

    /**
     * Parcelable 序列化
     */
    public static final Creator<FTDecimal> CREATOR = new Creator<FTDecimal>() {
        @Override
        public FTDecimal createFromParcel(Parcel in) {
            return new FTDecimal(in);
        }

        @Override
        public FTDecimal[] newArray(int size) {
            return new FTDecimal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Offset is written before value, and the Parcel constructor reads them back in that order, so
     * the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$offset());
        dest.writeLong(realmGet$value());
    }


    public FTDecimal() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected FTDecimal(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$offset(in.readInt());
        realmSet$value(in.readLong());
    }

    @Override
    public int realmGet$offset() {
        return offset;
    }

    @Override
    public long realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$offset(int offset) {
        this.offset = offset;
    }

    @Override
    public void realmSet$value(long value) {
        this.value = value;
    }
}
