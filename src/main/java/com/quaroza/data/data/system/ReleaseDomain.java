/*
 * Holds one host name per backend service and pairs each with a built-in default. The class has no
 * setters, so its fields are only filled from outside by reflection; the SerializedName annotation
 * shows Gson maps JSON keys onto them. Each getter returns the stored host unless it is null or
 * empty, and otherwise returns the matching DEFAULT_DOMAIN constant. A partly filled or missing
 * configuration therefore still yields a usable host for every service.
 */
package com.quaroza.data.data.system;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ReleaseDomain {

    /**
     * The defaults are public constants, so callers can use a host before any configuration has
     * been loaded.
     */
    public static final String DEFAULT_DOMAIN_WWW = "www.brokerweb.example";
    private String www;


    public static final String DEFAULT_DOMAIN_SMS = "sms.tradeapi.example";
    private String sms;


    public static final String DEFAULT_DOMAIN_CONTRACT = "contract.tradeapi.example";
    private String contract;


    public static final String DEFAULT_DOMAIN_TRADE = "trade.tradeapi.example";
    private String trade;


    public static final String DEFAULT_DOMAIN_QUOTES = "quotes.tradeapi.example";
    private String quotes;


    public static final String DEFAULT_DOMAIN_VERSION = "version.tradeapi.example";
    private String version;


    public static final String DEFAULT_DOMAIN_PORTAL = "portal.brokerweb.example";
    private String portal;


    public static final String DEFAULT_DOMAIN_FAVORITES = "favorites.tradeapi.example";
    private String favorites;


    public static final String DEFAULT_DOMAIN_MESSAGE = "message.tradeapi.example";
    private String message;

    public static final String DEFAULT_DOMAIN_EMAIL = "email.tradeapi.example";
    private String email;


    public static final String DEFAULT_DOMAIN_NEWS = "stock-news.newsportal.example";
    /**
     * The JSON key "stock-news" contains a hyphen and cannot be a Java field name, so this
     * annotation maps it onto the news field.
     */
    @SerializedName("stock-news")
    private String news;


    public static final String DEFAULT_DOMAIN_ECONDATA = "econdata.tradeapi.example";
    private String econdata;

    /**
     * TextUtils.isEmpty is true for both null and "". A reply with no "www" key and one with
     * "www": "" both yield DEFAULT_DOMAIN_WWW. A value of " " is not empty and is returned as it
     * is.
     */
    public String getWww() {
        if (TextUtils.isEmpty(www)) {
            return DEFAULT_DOMAIN_WWW;
        }
        return www;
    }

    public String getSms() {
        if (TextUtils.isEmpty(sms)) {
            return DEFAULT_DOMAIN_SMS;
        }
        return sms;
    }

    public String getContract() {
        if (TextUtils.isEmpty(contract)) {
            return DEFAULT_DOMAIN_CONTRACT;
        }
        return contract;
    }

    public String getTrade() {
        if (TextUtils.isEmpty(trade)) {
            return DEFAULT_DOMAIN_TRADE;
        }
        return trade;
    }

    public String getQuotes() {
        if (TextUtils.isEmpty(quotes)) {
            return DEFAULT_DOMAIN_QUOTES;
        }
        return quotes;
    }

    public String getVersion() {
        if (TextUtils.isEmpty(version)) {
            return DEFAULT_DOMAIN_VERSION;
        }
        return version;
    }

    public String getPortal() {
        if (TextUtils.isEmpty(portal)) {
            return DEFAULT_DOMAIN_PORTAL;
        }
        return portal;
    }

    public String getFavorites() {
        if (TextUtils.isEmpty(favorites)) {
            return DEFAULT_DOMAIN_FAVORITES;
        }
        return favorites;
    }

    public String getMessage() {
        if (TextUtils.isEmpty(message)) {
            return DEFAULT_DOMAIN_MESSAGE;
        }
        return message;
    }

    public String getEmail() {
        if (TextUtils.isEmpty(email)) {
            return DEFAULT_DOMAIN_EMAIL;
        }
        return email;
    }

    /**
     * Same fallback rule, applied to the value read from the "stock-news" key.
     */
    public String getNews() {
        if (TextUtils.isEmpty(news)) {
            return DEFAULT_DOMAIN_NEWS;
        }
        return news;
    }

    public String getEcondata() {
        if (TextUtils.isEmpty(econdata)) {
            return DEFAULT_DOMAIN_ECONDATA;
        }
        return econdata;
    }

    @Override
    public String toString() {
        // Prints the raw fields rather than the getters. A field left unset appears as null here,
        // even though its getter would return the default host.
        return "ReleaseDomain{" +
                "www='" + www + '\'' +
                ", sms='" + sms + '\'' +
                ", contract='" + contract + '\'' +
                ", trade='" + trade + '\'' +
                ", quotes='" + quotes + '\'' +
                ", version='" + version + '\'' +
                ", portal='" + portal + '\'' +
                ", favorites='" + favorites + '\'' +
                ", message='" + message + '\'' +
                ", email='" + email + '\'' +
                ", news='" + news + '\'' +
                ", econdata='" + econdata + '\'' +
                '}';
    }
}
