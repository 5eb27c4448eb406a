/*
 * Carries nineteen long fields and an int priceOffset that can be passed between Android
 * components as a Parcelable. Unlike the other classes in this package with Parcel support, it is
 * not a Realm object. Lombok generates its getters and setters. writeToParcel and the Parcel
 * constructor move all twenty fields in one fixed order.
 */
package com.quaroza.data.data.contract;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Quote implements Parcelable {
    private int priceOffset;
    private long lastPrice;
    private long vwap;
    private long newvol;
    private long bid;
    private long ask;
    private long bidvol;
    private long askvol;
    private long volume;
    private long position;
    private long prePosition;
    private long open;
    private long high;
    private long low;
    private long settlement;
    private long preSettlement;
    private long preClose;
    private long limitUp;
    private long limitDown;
    private long updateTime;

    /**
     * CREATOR rebuilds a Quote through the protected Parcel constructor.
     */
    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel source) {return new Quote(source);}

        @Override
        public Quote[] newArray(int size) {return new Quote[size];}
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // priceOffset goes first as an int and the nineteen longs follow. The constructor must
        // read each field with the matching type and in the same order, because reading an int
        // where a long was written would shift every later field.
        dest.writeInt(this.priceOffset);
        dest.writeLong(this.lastPrice);
        dest.writeLong(this.vwap);
        dest.writeLong(this.newvol);
        dest.writeLong(this.bid);
        dest.writeLong(this.ask);
        dest.writeLong(this.bidvol);
        dest.writeLong(this.askvol);
        dest.writeLong(this.volume);
        dest.writeLong(this.position);
        dest.writeLong(this.prePosition);
        dest.writeLong(this.open);
        dest.writeLong(this.high);
        dest.writeLong(this.low);
        dest.writeLong(this.settlement);
        dest.writeLong(this.preSettlement);
        dest.writeLong(this.preClose);
        dest.writeLong(this.limitUp);
        dest.writeLong(this.limitDown);
        dest.writeLong(this.updateTime);
    }

    /**
     * The no-argument constructor leaves every field at 0, for callers that fill it through the
     * setters.
     */
    public Quote() {}

    protected Quote(Parcel in) {
        this.priceOffset = in.readInt();
        this.lastPrice = in.readLong();
        this.vwap = in.readLong();
        this.newvol = in.readLong();
        this.bid = in.readLong();
        this.ask = in.readLong();
        this.bidvol = in.readLong();
        this.askvol = in.readLong();
        this.volume = in.readLong();
        this.position = in.readLong();
        this.prePosition = in.readLong();
        this.open = in.readLong();
        this.high = in.readLong();
        this.low = in.readLong();
        this.settlement = in.readLong();
        this.preSettlement = in.readLong();
        this.preClose = in.readLong();
        this.limitUp = in.readLong();
        this.limitDown = in.readLong();
        this.updateTime = in.readLong();
    }
}
