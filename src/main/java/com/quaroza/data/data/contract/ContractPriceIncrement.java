/*
 * Holds one price step for a contract: a lower and an upper price limit plus a display increment,
 * each stored as an FTDecimal. The object is persisted by Realm and can be passed as a Parcelable.
 * Its public getters and setters delegate to the realmGet$/realmSet$ methods so a Realm proxy can
 * intercept them. ContractPriceConfig reads only displayPriceIncrement, and only from the first
 * element of its list.
 */
package com.quaroza.data.data.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaroza.data.data.market.FTDecimal;

import io.realm.ContractPriceIncrementRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ContractPriceIncrement extends RealmObject implements Parcelable, ContractPriceIncrementRealmProxyInterface {
    private FTDecimal priceLowerLimit;
    private FTDecimal priceUpperLimit;
    /**
     * Its value divided by 10^offset gives the step returned by
     * ContractPriceConfig.getPriceIncrement.
     */
    private FTDecimal displayPriceIncrement;

    public void setDisplayPriceIncrement(FTDecimal displayPriceIncrement) {
        realmSet$displayPriceIncrement(displayPriceIncrement);
    }

    public void setPriceLowerLimit(FTDecimal priceLowerLimit) {
        realmSet$priceLowerLimit(priceLowerLimit);
    }

    public void setPriceUpperLimit(FTDecimal priceUpperLimit) {
        realmSet$priceUpperLimit(priceUpperLimit);
    }

    public FTDecimal getPriceLowerLimit() {
        return realmGet$priceLowerLimit();
    }

    public FTDecimal getPriceUpperLimit() {
        return realmGet$priceUpperLimit();
    }

    public FTDecimal getDisplayPriceIncrement() {
        return realmGet$displayPriceIncrement();
    }

    public static final Creator<ContractPriceIncrement> CREATOR = new Creator<ContractPriceIncrement>() {
        @Override
        public ContractPriceIncrement createFromParcel(Parcel source) {return new ContractPriceIncrement(source);}

        @Override
        public ContractPriceIncrement[] newArray(int size) {return new ContractPriceIncrement[size];}
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three values are written in the order lower, upper, increment. The Parcel
        // constructor reads them back in exactly this order, so reordering either side would swap
        // values.
        dest.writeParcelable(this.realmGet$priceLowerLimit(), flags);
        dest.writeParcelable(this.realmGet$priceUpperLimit(), flags);
        dest.writeParcelable(this.realmGet$displayPriceIncrement(), flags);
    }

    public ContractPriceIncrement() {
        // Proxy subclasses must set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each FTDecimal is read with FTDecimal's class loader so that readParcelable can locate its
     * CREATOR.
     */
    protected ContractPriceIncrement(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$priceLowerLimit(in.readParcelable(FTDecimal.class.getClassLoader()));
        this.realmSet$priceUpperLimit(in.readParcelable(FTDecimal.class.getClassLoader()));
        this.realmSet$displayPriceIncrement(in.readParcelable(FTDecimal.class.getClassLoader()));
    }

    /**
     * Plain field accessors behind the public getters and setters; Realm's generated proxy
     * overrides them.
     */
    @Override
    public FTDecimal realmGet$displayPriceIncrement() {
        return this.displayPriceIncrement;
    }

    @Override
    public FTDecimal realmGet$priceLowerLimit() {
        return this.priceLowerLimit;
    }

    @Override
    public FTDecimal realmGet$priceUpperLimit() {
        return this.priceUpperLimit;
    }

    @Override
    public void realmSet$displayPriceIncrement(FTDecimal val) {
        this.displayPriceIncrement = val;
    }

    @Override
    public void realmSet$priceLowerLimit(FTDecimal val) {
        this.priceLowerLimit = val;
    }

    @Override
    public void realmSet$priceUpperLimit(FTDecimal val) {
        this.priceUpperLimit = val;
    }
}
