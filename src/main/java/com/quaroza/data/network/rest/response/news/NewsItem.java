/*
 * Holds one news entry, with Lombok @Data generating the accessors, equals, hashCode and toString,
 * and implements Parcelable so an entry can travel inside an Android Parcel. Serialization is
 * split between writeToParcel and the Parcel constructor, which must handle the same fields in the
 * same order with the same types. isHot and isTop both read the single top field, and
 * getDisplayTime turns the numeric pubTimestamp into text.
 */
package com.quaroza.data.network.rest.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import unnamed.DateUtils;

@Data
public class NewsItem implements Parcelable {
    private String share;
    private String is_english;
    private String pubTime;
    private String id;
    private String market;
    private String title;
    private String media;
    private int top;
    private String source;
    private int type;
    private String thumbnail;
    private String related_stocks;
    private String symbol;
    private String startTime;
    private String symbol_name;
    private String url;
    private long pubTimestamp;
    private String summary;
    private String endTime;

    /**
     * Sets only title, url and share; every other String stays null and the numeric fields stay 0,
     * so isHot is true for such an item.
     */
    public NewsItem(String title, String url, String share) {
        this.title = title;
        this.url = url;
        this.share = share;
    }

    /**
     * top of 0 means hot and 1 means top; any other value makes both methods return false.
     */
    public boolean isHot() {
        return top == 0;
    }

    public boolean isTop() {
        return top == 1;
    }

    /**
     * pubTimestamp is taken as seconds and multiplied by 1000 as a long, so 60 becomes 60000
     * milliseconds before formatting.
     */
    public String getDisplayTime() {
        return DateUtils.formatFriendlyTime(pubTimestamp * 1000);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values without names, so this sequence must mirror the reading constructor
        // exactly; moving or retyping one entry shifts every later value.
        dest.writeString(this.share);
        dest.writeString(this.is_english);
        dest.writeString(this.pubTime);
        dest.writeString(this.id);
        dest.writeString(this.market);
        dest.writeString(this.title);
        dest.writeString(this.media);
        dest.writeInt(this.top);
        dest.writeString(this.source);
        dest.writeInt(this.type);
        dest.writeString(this.thumbnail);
        dest.writeString(this.related_stocks);
        dest.writeString(this.symbol);
        dest.writeString(this.startTime);
        dest.writeString(this.symbol_name);
        dest.writeString(this.url);
        dest.writeLong(this.pubTimestamp);
        dest.writeString(this.summary);
        dest.writeString(this.endTime);
    }

    /**
     * Reads fields in the exact sequence writeToParcel wrote them; readInt and readLong must line
     * up with writeInt and writeLong.
     */
    protected NewsItem(Parcel in) {
        this.share = in.readString();
        this.is_english = in.readString();
        this.pubTime = in.readString();
        this.id = in.readString();
        this.market = in.readString();
        this.title = in.readString();
        this.media = in.readString();
        this.top = in.readInt();
        this.source = in.readString();
        this.type = in.readInt();
        this.thumbnail = in.readString();
        this.related_stocks = in.readString();
        this.symbol = in.readString();
        this.startTime = in.readString();
        this.symbol_name = in.readString();
        this.url = in.readString();
        this.pubTimestamp = in.readLong();
        this.summary = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild items from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<NewsItem> CREATOR = new Parcelable.Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel source) {
            return new NewsItem(source);
        }

        @Override
        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };
}
