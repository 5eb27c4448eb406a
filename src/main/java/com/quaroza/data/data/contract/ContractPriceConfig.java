/*
 * Stores a contract's pricing settings as a Realm-persisted object that can also be passed between
 * Android components as a Parcelable. Every public getter and setter routes through the
 * realmGet$/realmSet$ methods, so a Realm proxy subclass can override those to read and write the
 * database while a plain instance just uses its fields. The derived helpers turn FTDecimal
 * value/offset pairs into doubles by dividing the value by ten to the power of the offset. They
 * read the increment only from the first entry of priceIncrements. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.quaroza.data.data.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaroza.data.data.market.FTDecimal;

import unnamed.CollectionUtils;
import unnamed.NumberUtils;
import io.realm.ContractPriceConfigRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

public class ContractPriceConfig extends RealmObject implements Parcelable, ContractPriceConfigRealmProxyInterface {
    private int maxScale;
    private FTDecimal quotesScale;
    private FTDecimal quotesVendorMultiplier;
    private FTDecimal displayMultiplier;
    private FTDecimal tradeMultiplier;
    /**
     * Ordered price steps; only element 0 is consulted by the increment helpers below, and a list
     * that CollectionUtils.isEmpty reports as empty means there is no configured increment.
     */
    private RealmList<ContractPriceIncrement> priceIncrements;

    public void setDisplayMultiplier(FTDecimal displayMultiplier) {
        realmSet$displayMultiplier(displayMultiplier);
    }

    public void setMaxScale(int maxScale) {
        realmSet$maxScale(maxScale);
    }

    public void setPriceIncrements(RealmList<ContractPriceIncrement> priceIncrements) {
        realmSet$priceIncrements(priceIncrements);
    }

    public void setQuotesScale(FTDecimal quotesScale) {
        realmSet$quotesScale(quotesScale);
    }

    public void setQuotesVendorMultiplier(FTDecimal quotesVendorMultiplier) {
        realmSet$quotesVendorMultiplier(quotesVendorMultiplier);
    }

    public void setTradeMultiplier(FTDecimal tradeMultiplier) {
        realmSet$tradeMultiplier(tradeMultiplier);
    }

    public int getMaxScale() {
        return realmGet$maxScale();
    }

    public FTDecimal getQuotesScale() {
        return realmGet$quotesScale();
    }

    public FTDecimal getQuotesVendorMultiplier() {
        return realmGet$quotesVendorMultiplier();
    }

    public FTDecimal getDisplayMultiplier() {
        return realmGet$displayMultiplier();
    }

    public FTDecimal getTradeMultiplier() {
        return realmGet$tradeMultiplier();
    }

    public RealmList<ContractPriceIncrement> getPriceIncrements() {
        return realmGet$priceIncrements();
    }

    /**
     * Returns maxScale itself, so the price offset and the maximum scale are the same stored
     * number; setting one changes the other.
     */
    public int getPriceOffset() {
        return realmGet$maxScale();
    }

    /**
     * Raw integer value of the first increment, before scaling; returns 0 when there are no
     * increments.
     */
    public long getPriceIncrementValue() {
        if (CollectionUtils.isEmpty(realmGet$priceIncrements())) {
            return 0;
        }
        ContractPriceIncrement priceIncrement = (ContractPriceIncrement) realmGet$priceIncrements().get(0);
        return priceIncrement.getDisplayPriceIncrement().getValue();
    }

    /**
     * Power-of-ten offset of the first increment, meant to be paired with getPriceIncrementValue;
     * both return 0 in the empty case.
     */
    public int getPriceIncrementOffset() {
        if (CollectionUtils.isEmpty(realmGet$priceIncrements())) {
            return 0;
        }
        ContractPriceIncrement priceIncrement = (ContractPriceIncrement) realmGet$priceIncrements().get(0);
        return priceIncrement.getDisplayPriceIncrement().getOffset();
    }

    /**
     * Scaled increment as a double; for example, value 5 with offset 2 gives 5 / 10^2 = 0.05.
     * Falls back to 0.01 when there are no increments.
     */
    public double getPriceIncrement() {
        if (CollectionUtils.isEmpty(realmGet$priceIncrements())) {
            return 0.01;
        }
        ContractPriceIncrement priceIncrement = (ContractPriceIncrement) realmGet$priceIncrements().get(0);
        // The increment is stored as an integer value scaled by 10^offset
        double increment = priceIncrement.getDisplayPriceIncrement().getValue() / Math.pow(10, priceIncrement
                .getDisplayPriceIncrement().getOffset());
        return increment;
    }

    /**
     * Text form of getPriceIncrement with the same "0.01" fallback; the offset is passed as both
     * int arguments to NumberUtils.formatNumber, so value 25 with offset 2 formats 0.25 with 2 for
     * each.
     */
    public String getPriceIncrementText() {
        if (CollectionUtils.isEmpty(realmGet$priceIncrements())) {
            return "0.01";
        }
        ContractPriceIncrement priceIncrement = (ContractPriceIncrement) realmGet$priceIncrements().get(0);
        int offset = priceIncrement.getDisplayPriceIncrement().getOffset();
        double increment = priceIncrement.getDisplayPriceIncrement().getValue() / Math.pow(10, offset);
        return NumberUtils.formatNumber(increment, offset, offset, false);
    }

    /**
     * Multiplier as a double, value / 10^offset; for example, value 1000 with offset 3 gives 1.0.
     * A null multiplier or a zero value yields 1, so multiplying by the result leaves a number
     * unchanged instead of zeroing it.
     */
    public double getDisplayMultiplierNumber() {
        if (realmGet$displayMultiplier() == null || realmGet$displayMultiplier().getValue() == 0) {
            return 1;
        }
        return realmGet$displayMultiplier().getValue() / Math.pow(10, realmGet$displayMultiplier().getOffset());
    }

    /**
     * Same conversion and fallback to 1 as getDisplayMultiplierNumber, applied to tradeMultiplier.
     */
    public double getTradeMultiplierNumber() {
        if (realmGet$tradeMultiplier() == null || realmGet$tradeMultiplier().getValue() == 0) {
            return 1;
        }
        return realmGet$tradeMultiplier().getValue() / Math.pow(10, realmGet$tradeMultiplier().getOffset());
    }

    public static final Creator<ContractPriceConfig> CREATOR = new Creator<ContractPriceConfig>() {
        @Override
        public ContractPriceConfig createFromParcel(Parcel source) {return new ContractPriceConfig(source);}

        @Override
        public ContractPriceConfig[] newArray(int size) {return new ContractPriceConfig[size];}
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor: maxScale, then
        // the four FTDecimals, then the increment list.
        dest.writeInt(this.realmGet$maxScale());
        dest.writeParcelable(this.realmGet$quotesScale(), flags);
        dest.writeParcelable(this.realmGet$quotesVendorMultiplier(), flags);
        dest.writeParcelable(this.realmGet$displayMultiplier(), flags);
        dest.writeParcelable(this.realmGet$tradeMultiplier(), flags);
        dest.writeList(this.realmGet$priceIncrements());
    }

    public ContractPriceConfig() {
        // Proxy subclasses must set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Rebuilds an instance from writeToParcel's output, reading the fields back in the same order
     * they were written.
     */
    protected ContractPriceConfig(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$maxScale(in.readInt());
        this.realmSet$quotesScale(in.readParcelable(FTDecimal.class.getClassLoader()));
        this.realmSet$quotesVendorMultiplier(in.readParcelable(FTDecimal.class.getClassLoader()));
        this.realmSet$displayMultiplier(in.readParcelable(FTDecimal.class.getClassLoader()));
        this.realmSet$tradeMultiplier(in.readParcelable(FTDecimal.class.getClassLoader()));
        // Parcel.readList adds into an existing list, so an empty RealmList is installed first and
        // then filled with the parcelled increments.
        this.realmSet$priceIncrements(new RealmList<ContractPriceIncrement>());
        in.readList(this.realmGet$priceIncrements(), ContractPriceConfig.class.getClassLoader());
    }

    /**
     * Field-backed accessors used by every public getter and setter; a Realm proxy subclass
     * overrides them to reach the database.
     */
    @Override
    public FTDecimal realmGet$displayMultiplier() {
        return this.displayMultiplier;
    }

    @Override
    public int realmGet$maxScale() {
        return this.maxScale;
    }

    @Override
    public RealmList realmGet$priceIncrements() {
        return this.priceIncrements;
    }

    @Override
    public FTDecimal realmGet$quotesScale() {
        return this.quotesScale;
    }

    @Override
    public FTDecimal realmGet$quotesVendorMultiplier() {
        return this.quotesVendorMultiplier;
    }

    @Override
    public FTDecimal realmGet$tradeMultiplier() {
        return this.tradeMultiplier;
    }

    @Override
    public void realmSet$displayMultiplier(FTDecimal val) {
        this.displayMultiplier = val;
    }

    @Override
    public void realmSet$maxScale(int val) {
        this.maxScale = val;
    }

    @Override
    public void realmSet$priceIncrements(RealmList val) {
        this.priceIncrements = val;
    }

    @Override
    public void realmSet$quotesScale(FTDecimal val) {
        this.quotesScale = val;
    }

    @Override
    public void realmSet$quotesVendorMultiplier(FTDecimal val) {
        this.quotesVendorMultiplier = val;
    }

    @Override
    public void realmSet$tradeMultiplier(FTDecimal val) {
        this.tradeMultiplier = val;
    }
}
