/*
 * Describes an exchange record: its identifier, code, names, zone fields, security type and
 * status. It is stored as a Realm object keyed by exchangeId and can also be sent through a
 * Parcel. Every public getter and setter forwards to a realmGet$/realmSet$ method, so a Realm
 * proxy subclass can swap field access for database access without callers changing. All nine
 * fields are strings, and writeToParcel and the Parcel constructor move them in one fixed order.
 */
package com.quaroza.data.data.contract;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.ExchangeRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Exchange extends RealmObject implements Parcelable, ExchangeRealmProxyInterface {
    /**
     * Primary key, so two stored Exchange objects in one Realm cannot share the same exchangeId.
     */
    @PrimaryKey
    private String exchangeId;
    private String code;
    private String name;
    private String abbreviation;
    private String zoneId;
    private String zone;
    private String zoneName;
    private String securityType;
    private String status;

    public void setAbbreviation(String abbreviation) {
        realmSet$abbreviation(abbreviation);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setExchangeId(String exchangeId) {
        realmSet$exchangeId(exchangeId);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setSecurityType(String securityType) {
        realmSet$securityType(securityType);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setZone(String zone) {
        realmSet$zone(zone);
    }

    public void setZoneId(String zoneId) {
        realmSet$zoneId(zoneId);
    }

    public void setZoneName(String zoneName) {
        realmSet$zoneName(zoneName);
    }

    /**
     * Getters return whatever realmGet$ yields, so any field may be null if it was never set.
     */
    public String getExchangeId() {
        return realmGet$exchangeId();
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getAbbreviation() {
        return realmGet$abbreviation();
    }

    public String getZoneId() {
        return realmGet$zoneId();
    }

    public String getZone() {
        return realmGet$zone();
    }

    public String getZoneName() {
        return realmGet$zoneName();
    }

    public String getSecurityType() {
        return realmGet$securityType();
    }

    public String getStatus() {
        return realmGet$status();
    }

    /**
     * CREATOR lets Android rebuild an Exchange from a Parcel through the protected constructor;
     * newArray only allocates the typed array.
     */
    public static final Creator<Exchange> CREATOR = new Creator<Exchange>() {
        @Override
        public Exchange createFromParcel(Parcel source) {return new Exchange(source);}

        @Override
        public Exchange[] newArray(int size) {return new Exchange[size];}
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in a fixed order. Parcel.writeString accepts null, so unset fields
        // survive the round trip as null.
        dest.writeString(this.realmGet$exchangeId());
        dest.writeString(this.realmGet$code());
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$abbreviation());
        dest.writeString(this.realmGet$zoneId());
        dest.writeString(this.realmGet$zone());
        dest.writeString(this.realmGet$zoneName());
        dest.writeString(this.realmGet$securityType());
        dest.writeString(this.realmGet$status());
    }

    /**
     * Realm requires a public no-argument constructor so it can build its proxy subclasses.
     */
    public Exchange() {
        // Proxy subclasses must set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads the nine strings back in the order writeToParcel wrote them. A mismatch would put each
     * value in the wrong field without raising any error, since every field has the same type.
     */
    protected Exchange(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$exchangeId(in.readString());
        this.realmSet$code(in.readString());
        this.realmSet$name(in.readString());
        this.realmSet$abbreviation(in.readString());
        this.realmSet$zoneId(in.readString());
        this.realmSet$zone(in.readString());
        this.realmSet$zoneName(in.readString());
        this.realmSet$securityType(in.readString());
        this.realmSet$status(in.readString());
    }

    /**
     * Direct field accessors; a Realm proxy overrides these to read from and write to the
     * database, which is why the public methods never touch the fields directly.
     */
    @Override
    public String realmGet$abbreviation() {
        return this.abbreviation;
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public String realmGet$exchangeId() {
        return this.exchangeId;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$securityType() {
        return this.securityType;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$zone() {
        return this.zone;
    }

    @Override
    public String realmGet$zoneId() {
        return this.zoneId;
    }

    @Override
    public String realmGet$zoneName() {
        return this.zoneName;
    }

    @Override
    public void realmSet$abbreviation(String val) {
        this.abbreviation = val;
    }

    @Override
    public void realmSet$code(String val) {
        this.code = val;
    }

    @Override
    public void realmSet$exchangeId(String val) {
        this.exchangeId = val;
    }

    @Override
    public void realmSet$name(String val) {
        this.name = val;
    }

    @Override
    public void realmSet$securityType(String val) {
        this.securityType = val;
    }

    @Override
    public void realmSet$status(String val) {
        this.status = val;
    }

    @Override
    public void realmSet$zone(String val) {
        this.zone = val;
    }

    @Override
    public void realmSet$zoneId(String val) {
        this.zoneId = val;
    }

    @Override
    public void realmSet$zoneName(String val) {
        this.zoneName = val;
    }
}
