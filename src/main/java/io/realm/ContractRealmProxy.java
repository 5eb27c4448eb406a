/*
 * Maps the Contract model onto a Realm table named "Contract" with 28 columns, keyed by the string
 * property contractId. Instances subclass Contract and turn each realmGet$/realmSet$ accessor into
 * a read or write on the row held by proxyState, at a column index kept in ColumnInfo. Both are
 * filled once by realm$injectObjectContext from BaseRealm.objectContext, which the lookup paths
 * here set just before constructing a proxy and clear in a finally block right after. The static
 * methods describe the schema, build objects from JSON (a JSONObject with optional update by key,
 * or a streamed JsonReader), copy or update a Contract into a realm, bulk-insert through native
 * table calls and make depth-limited unmanaged copies. Each of the six link properties is passed
 * to the proxy class of its target type together with the same cache map, so a source object
 * already recorded there is reused rather than processed again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quaroza.data.data.contract.Category;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractDescription;
import com.quaroza.data.data.contract.ContractPriceConfig;
import com.quaroza.data.data.contract.Exchange;
import com.quaroza.data.data.market.FTDecimal;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseRealm;
import unnamed.ContractRealmInterface;
import unnamed.ProxyState;
import unnamed.Realm;
import unnamed.RealmModel;
import unnamed.RealmObject;
import unnamed.ColumnInfoBase;
import unnamed.RealmObjectProxy;
import unnamed.Row;

/**
 * Stands in for a Contract that lives in a realm row: accessors never touch Java fields of their
 * own but go through proxyState and columnInfo. Besides the Contract type it implements
 * RealmObjectProxy, which the static methods use to detect managed objects and reach their rows,
 * and ContractRealmInterface, through which every property is read and written below whether the
 * object is managed or not.
 */
public class ContractRealmProxy extends Contract
    implements RealmObjectProxy, ContractRealmInterface {

    /**
     * Holds one long column index per Contract property, resolved by name once so that each
     * accessor can address its column by number instead of looking the name up on every read and
     * write. Instances are handed to proxies through the object context; the two copy methods let
     * the base class make a duplicate holding the same indexes.
     */
    static final class ColumnInfo extends ColumnInfoBase {
        /**
         * Index of the primary key column; the key lookups in copyOrUpdate,
         * createOrUpdateUsingJsonObject and the four insert methods all search this column.
         */
        long contractIdIndex;
        /**
         * Plain nullable string column, separate from the category link column below; nothing in
         * this class keeps the two consistent.
         */
        long categoryIdIndex;
        /**
         * Link column: read with isNullLink and getLink, written with setLink or nullifyLink, and
         * holding the row index of a Category row rather than a value.
         */
        long categoryIndex;
        /**
         * Plain nullable string column, kept apart from the exchange link column; setting one
         * never touches the other.
         */
        long exchangeIdIndex;
        /**
         * Link column to an Exchange row, handled by the same link accessors as category.
         */
        long exchangeIndex;
        /**
         * Nullable string column; the same index is used by the getter, the setter, the native
         * insert calls and update.
         */
        long nameIndex;
        long nameCNIndex;
        /**
         * Nullable string column written with setString or setNull depending on the value.
         */
        long securityTypeIndex;
        long symbolIndex;
        long symbolNameIndex;
        long symbolNameCNIndex;
        long contractMonthIndex;
        /**
         * Nullable string column; a JSON null for this key clears it rather than raising an error.
         */
        long currencyIndex;
        long currencyCNIndex;
        /**
         * Nullable string column stored next to, but independently of, the long
         * firstNoticeDateTimestamp column.
         */
        long firstNoticeDateIndex;
        /**
         * Long column with no null branch in its setter; the JSON readers reject a null for it,
         * and the insert methods write it unconditionally.
         */
        long firstNoticeDateTimestampIndex;
        /**
         * Nullable string column, independent of the long lastTradingDateTimestamp column.
         */
        long lastTradingDateIndex;
        /**
         * Long column treated like firstNoticeDateTimestamp: no null path, JSON null rejected,
         * always written by the insert methods.
         */
        long lastTradingDateTimestampIndex;
        /**
         * Link column whose target type is FTDecimal, the same target type as strikePrice; the two
         * columns may point at different rows.
         */
        long multiplierIndex;
        long putOrCallIndex;
        /**
         * Second FTDecimal link column; it shares the target type with multiplier but has its own
         * index and its own cache entries.
         */
        long strikePriceIndex;
        /**
         * Boolean column; it and the isMain and isContinuous columns have setters without a null
         * branch because the Java type is primitive.
         */
        long hasVWAPIndex;
        /**
         * Link column to a ContractDescription row.
         */
        long descriptionIndex;
        /**
         * Link column to a ContractPriceConfig row.
         */
        long productPriceConfigIndex;
        /**
         * Boolean column, written unconditionally by every insert method.
         */
        long isMainIndex;
        /**
         * Boolean column, written unconditionally by every insert method.
         */
        long isContinuousIndex;
        /**
         * Nullable string column.
         */
        long statusIndex;
        /**
         * Nullable string column, last in the property order shared with FIELD_NAMES and the
         * schema builder.
         */
        long quotesDisplayTypeIndex;

        /**
         * Resolves every index from the object schema that schemaInfo.a returns for "Contract".
         * Each name handed to addColumnDetails has to match a name registered in createSchemaInfo
         * exactly, otherwise the index stored here would not refer to the intended column.
         */
        ColumnInfo(OsSchemaInfo schemaInfo) {
            // 28 equals the number of addColumnDetails calls that follow, one per property.
            super(28);
            // The table name here must match getTableName and the builder in createSchemaInfo,
            // since all three refer to the same "Contract" table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Contract");
            this.contractIdIndex = addColumnDetails("contractId", objectSchemaInfo);
            this.categoryIdIndex = addColumnDetails("categoryId", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", objectSchemaInfo);
            this.exchangeIdIndex = addColumnDetails("exchangeId", objectSchemaInfo);
            this.exchangeIndex = addColumnDetails("exchange", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.nameCNIndex = addColumnDetails("nameCN", objectSchemaInfo);
            this.securityTypeIndex = addColumnDetails("securityType", objectSchemaInfo);
            this.symbolIndex = addColumnDetails("symbol", objectSchemaInfo);
            this.symbolNameIndex = addColumnDetails("symbolName", objectSchemaInfo);
            this.symbolNameCNIndex = addColumnDetails("symbolNameCN", objectSchemaInfo);
            this.contractMonthIndex = addColumnDetails("contractMonth", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", objectSchemaInfo);
            this.currencyCNIndex = addColumnDetails("currencyCN", objectSchemaInfo);
            this.firstNoticeDateIndex = addColumnDetails("firstNoticeDate", objectSchemaInfo);
            this.firstNoticeDateTimestampIndex = addColumnDetails("firstNoticeDateTimestamp", objectSchemaInfo);
            this.lastTradingDateIndex = addColumnDetails("lastTradingDate", objectSchemaInfo);
            this.lastTradingDateTimestampIndex = addColumnDetails("lastTradingDateTimestamp", objectSchemaInfo);
            this.multiplierIndex = addColumnDetails("multiplier", objectSchemaInfo);
            this.putOrCallIndex = addColumnDetails("putOrCall", objectSchemaInfo);
            this.strikePriceIndex = addColumnDetails("strikePrice", objectSchemaInfo);
            this.hasVWAPIndex = addColumnDetails("hasVWAP", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.productPriceConfigIndex = addColumnDetails("productPriceConfig", objectSchemaInfo);
            this.isMainIndex = addColumnDetails("isMain", objectSchemaInfo);
            this.isContinuousIndex = addColumnDetails("isContinuous", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.quotesDisplayTypeIndex = addColumnDetails("quotesDisplayType", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class receives the source and the mutable flag, and copy(src,
         * this) then transfers all 28 indexes, so the new instance starts with the same values as
         * src.
         */
        ColumnInfo(ColumnInfoBase src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Creates a duplicate through the copy constructor, carrying over every index and the
         * given mutable flag.
         */
        @Override
        protected final ColumnInfoBase copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index in rawDst with the one in rawSrc. Both arguments are cast to this
         * ColumnInfo, so column info of another model throws ClassCastException here. A column
         * added to the class must be added to this list as well, or copies would keep the field's
         * default of zero.
         */
        @Override
        protected final void copy(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.contractIdIndex = src.contractIdIndex;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.exchangeIdIndex = src.exchangeIdIndex;
            dst.exchangeIndex = src.exchangeIndex;
            dst.nameIndex = src.nameIndex;
            dst.nameCNIndex = src.nameCNIndex;
            dst.securityTypeIndex = src.securityTypeIndex;
            dst.symbolIndex = src.symbolIndex;
            dst.symbolNameIndex = src.symbolNameIndex;
            dst.symbolNameCNIndex = src.symbolNameCNIndex;
            dst.contractMonthIndex = src.contractMonthIndex;
            dst.currencyIndex = src.currencyIndex;
            dst.currencyCNIndex = src.currencyCNIndex;
            dst.firstNoticeDateIndex = src.firstNoticeDateIndex;
            dst.firstNoticeDateTimestampIndex = src.firstNoticeDateTimestampIndex;
            dst.lastTradingDateIndex = src.lastTradingDateIndex;
            dst.lastTradingDateTimestampIndex = src.lastTradingDateTimestampIndex;
            dst.multiplierIndex = src.multiplierIndex;
            dst.putOrCallIndex = src.putOrCallIndex;
            dst.strikePriceIndex = src.strikePriceIndex;
            dst.hasVWAPIndex = src.hasVWAPIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.productPriceConfigIndex = src.productPriceConfigIndex;
            dst.isMainIndex = src.isMainIndex;
            dst.isContinuousIndex = src.isContinuousIndex;
            dst.statusIndex = src.statusIndex;
            dst.quotesDisplayTypeIndex = src.quotesDisplayTypeIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by getSchemaInfo;
     * createSchemaInfo reads nothing from FIELD_NAMES, so the order of the static initialisers
     * does not matter.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Column indexes for this instance, taken from the object context in
     * realm$injectObjectContext; accessors read it without a null check and so depend on that
     * method having run.
     */
    private ColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row; it stays null until realm$injectObjectContext assigns
     * it, and every accessor, hashCode and equals dereference it.
     */
    private ProxyState<Contract> proxyState;
    /**
     * Property names listed in the same order as the ColumnInfo fields and the schema builder
     * calls.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Sized for the 28 names added below, so the backing array never grows while the list is
        // filled.
        List<String> fieldNames = new ArrayList<String>(28);
        fieldNames.add("contractId");
        fieldNames.add("categoryId");
        fieldNames.add("category");
        fieldNames.add("exchangeId");
        fieldNames.add("exchange");
        fieldNames.add("name");
        fieldNames.add("nameCN");
        fieldNames.add("securityType");
        fieldNames.add("symbol");
        fieldNames.add("symbolName");
        fieldNames.add("symbolNameCN");
        fieldNames.add("contractMonth");
        fieldNames.add("currency");
        fieldNames.add("currencyCN");
        fieldNames.add("firstNoticeDate");
        fieldNames.add("firstNoticeDateTimestamp");
        fieldNames.add("lastTradingDate");
        fieldNames.add("lastTradingDateTimestamp");
        fieldNames.add("multiplier");
        fieldNames.add("putOrCall");
        fieldNames.add("strikePrice");
        fieldNames.add("hasVWAP");
        fieldNames.add("description");
        fieldNames.add("productPriceConfig");
        fieldNames.add("isMain");
        fieldNames.add("isContinuous");
        fieldNames.add("status");
        fieldNames.add("quotesDisplayType");
        // Wrapped as unmodifiable, so a caller of getFieldNames that tries to add or remove a name
        // gets UnsupportedOperationException instead of altering the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private; the lookup paths in this class call it right after filling
     * BaseRealm.objectContext with the target row.
     */
    ContractRealmProxy() {
        // Needs proxyState to be non-null already, and within this class only
        // realm$injectObjectContext assigns it. The setters branch on isUnderConstruction, which
        // is how writes made while the object is built are told apart from later ones.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the current object context. The early return on a
     * non-null proxyState makes later calls no-ops, so the context present on the first call is
     * the one the proxy keeps.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) { return; }
        // Read from BaseRealm.objectContext, which createOrUpdateUsingJsonObject and copyOrUpdate
        // set just before creating a proxy and clear in a finally block afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast to this class's ColumnInfo; a context carrying column info of another model fails
        // here with ClassCastException.
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Contract>(this);
        // The realm and row come from the context, so the proxy addresses whatever row the caller
        // chose.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list are consulted only by the setters while the
        // object is under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid on the realm before touching the row, so reading from a
     * realm in a bad state fails there first; this one returns the primary key column.
     */
    @SuppressWarnings("cast")
    public String realmGet$contractId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contractIdIndex);
    }

    /**
     * The primary key is never written through this setter: during construction the call is
     * ignored, because the key is supplied when the row is created (createObjectInternal,
     * createRowWithPrimaryKey), and afterwards it throws. That is why copy and update never call
     * it on a managed object.
     */
    public void realmSet$contractId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is under construction.
            return;
        } else {
            // The realm check runs before the throw, so on an invalid realm that check gets the
            // first chance to fail instead of the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'contractId' cannot be changed after object was created.");
        }
    }

    /**
     * The cast on the returned String changes nothing; the SuppressWarnings("cast") on each getter
     * covers such casts.
     */
    @SuppressWarnings("cast")
    public String realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryIdIndex);
    }

    /**
     * Pattern shared by every nullable string setter here. During construction, writes are dropped
     * unless the context accepts default values; accepted ones go through the row's table with a
     * separate call for null. Outside construction the realm is checked and the row is written
     * with setNull or setString.
     */
    public void realmSet$categoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here discards values assigned while the proxy is built, whenever the
            // context flag is false. copyOrUpdate and the update branch of
            // createOrUpdateUsingJsonObject pass false, so building a proxy over an existing row
            // does not replace its stored values with those construction-time writes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is read once and used for both the column index and the row index of the
            // table call.
            final Row row = proxyState.getRow$realm();
            // Null goes to the table call without a value argument; any other value to the
            // overload that takes the string.
            if (value == null) {
                row.getTable().a(columnInfo.categoryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.categoryIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, every write starts with the realm check before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryIdIndex, value);
        }
    }

    /**
     * Link getter: a null link yields null; otherwise getLink supplies the row index of the target
     * and realm.get returns a Category for that row.
     */
    @SuppressWarnings("cast")
    public Category realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryIndex)) {
            return null;
        }
        // The false flag and empty list are passed unchanged; the same pair appears wherever this
        // class builds proxies over existing rows.
        return (Category) proxyState.getRealm$realm().get(Category.class, proxyState.getRow$realm().getLink(columnInfo.categoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it honours the accept-default flag and the exclude list,
     * copies an unmanaged value into the realm first and then stores the link through the table.
     * After construction it checks the realm and the value and uses setLink or nullifyLink on the
     * row.
     */
    public void realmSet$category(Category value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when "category" is in the exclude list; createOrUpdateUsingJsonObject puts
            // it there whenever the JSON carries this key, since the JSON value is written right
            // after construction and an earlier value would only be copied in to be replaced.
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            // An unmanaged Category has no row to link to, so it is copied into the realm first
            // and the managed result is what gets linked; the cast assumes the proxy's realm is a
            // Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of storing a row index.
                row.nullifyLink(columnInfo.categoryIndex);
            } else {
                // checkValidObject runs before the value's row index is read through its
                // RealmObjectProxy view.
                proxyState.checkValidObject(value);
                // The link stores the target's row index in this row; the cast to RealmObjectProxy
                // relies on value being managed, which the copy above arranges for unmanaged
                // input.
                row.getTable().b(columnInfo.categoryIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction neither the accept-default flag nor the exclude list applies.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryIndex);
        } else {
            // Unlike the construction branch, an unmanaged value is not copied here; it goes
            // straight to checkValidObject.
            proxyState.checkValidObject(value);
                    proxyState.getRow$realm().setLink(columnInfo.categoryIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the stored exchangeId string; it is read from its own column and is not derived from
     * the exchange link.
     */
    @SuppressWarnings("cast")
    public String realmGet$exchangeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exchangeIdIndex);
    }

    /**
     * Same construction and post-construction branches as the categoryId setter, applied to the
     * exchangeId column.
     */
    public void realmSet$exchangeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.exchangeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.exchangeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exchangeIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.exchangeIdIndex, value);
        }
    }

    /**
     * Returns null for an empty link, otherwise an Exchange for the row index stored in the link
     * column.
     */
    @SuppressWarnings("cast")
    public Exchange realmGet$exchange() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.exchangeIndex)) {
            return null;
        }
        return (Exchange) proxyState.getRealm$realm().get(Exchange.class, proxyState.getRow$realm().getLink(columnInfo.exchangeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as the category setter, for the Exchange link: default-value and exclude checks
     * while under construction, copy of unmanaged input, then link or clear.
     */
    public void realmSet$exchange(Exchange value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // "exchange" is excluded when createOrUpdateUsingJsonObject sees that key in its JSON
            // input.
            if (proxyState.getExcludeFields$realm().contains("exchange")) {
                return;
            }
            // An unmanaged Exchange is copied into the realm so there is a row index to store.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.exchangeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().b(columnInfo.exchangeIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.exchangeIndex);
        } else {
            // The value must pass checkValidObject before its row index is read for setLink.
            proxyState.checkValidObject(value);
                    proxyState.getRow$realm().setLink(columnInfo.exchangeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the name column, after the realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * While under construction the accept-default flag decides whether the write happens at all;
     * afterwards null clears the column and any other string replaces it.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Returns the nameCN column.
     */
    @SuppressWarnings("cast")
    public String realmGet$nameCN() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameCNIndex);
    }

    /**
     * Nullable string setter with the same two branches as the other string setters.
     */
    public void realmSet$nameCN(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.nameCNIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.nameCNIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameCNIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameCNIndex, value);
        }
    }

    /**
     * Returns the securityType column.
     */
    @SuppressWarnings("cast")
    public String realmGet$securityType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.securityTypeIndex);
    }

    /**
     * Nullable string setter for securityType; no checks beyond null are made on the content.
     */
    public void realmSet$securityType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.securityTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.securityTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.securityTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.securityTypeIndex, value);
        }
    }

    /**
     * Returns the symbol column.
     */
    @SuppressWarnings("cast")
    public String realmGet$symbol() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.symbolIndex);
    }

    /**
     * Nullable string setter for symbol.
     */
    public void realmSet$symbol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.symbolIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.symbolIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.symbolIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.symbolIndex, value);
        }
    }

    /**
     * Returns the symbolName column.
     */
    @SuppressWarnings("cast")
    public String realmGet$symbolName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.symbolNameIndex);
    }

    /**
     * Nullable string setter for symbolName.
     */
    public void realmSet$symbolName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.symbolNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.symbolNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.symbolNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.symbolNameIndex, value);
        }
    }

    /**
     * Returns the symbolNameCN column.
     */
    @SuppressWarnings("cast")
    public String realmGet$symbolNameCN() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.symbolNameCNIndex);
    }

    /**
     * Nullable string setter for symbolNameCN.
     */
    public void realmSet$symbolNameCN(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.symbolNameCNIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.symbolNameCNIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.symbolNameCNIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.symbolNameCNIndex, value);
        }
    }

    /**
     * Returns the contractMonth column as stored text; the value is not parsed here.
     */
    @SuppressWarnings("cast")
    public String realmGet$contractMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contractMonthIndex);
    }

    /**
     * Nullable string setter for contractMonth; any string is accepted as is.
     */
    public void realmSet$contractMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.contractMonthIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.contractMonthIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contractMonthIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contractMonthIndex, value);
        }
    }

    /**
     * Returns the currency column.
     */
    @SuppressWarnings("cast")
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyIndex);
    }

    /**
     * Nullable string setter for currency.
     */
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.currencyIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.currencyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
        }
    }

    /**
     * Returns the currencyCN column.
     */
    @SuppressWarnings("cast")
    public String realmGet$currencyCN() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyCNIndex);
    }

    /**
     * Nullable string setter for currencyCN.
     */
    public void realmSet$currencyCN(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.currencyCNIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.currencyCNIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyCNIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencyCNIndex, value);
        }
    }

    /**
     * Returns the firstNoticeDate text column, which is separate from firstNoticeDateTimestamp.
     */
    @SuppressWarnings("cast")
    public String realmGet$firstNoticeDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNoticeDateIndex);
    }

    /**
     * Nullable string setter for firstNoticeDate; it does not update the timestamp column.
     */
    public void realmSet$firstNoticeDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.firstNoticeDateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.firstNoticeDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNoticeDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNoticeDateIndex, value);
        }
    }

    /**
     * Returns the long column; the cast to long changes nothing.
     */
    @SuppressWarnings("cast")
    public long realmGet$firstNoticeDateTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.firstNoticeDateTimestampIndex);
    }

    /**
     * Primitive setter: no null case exists, so a construction-time write (when accepted) and a
     * later write each take a single call.
     */
    public void realmSet$firstNoticeDateTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The value goes through the table with the row's index, as in the string setters'
            // construction branch.
            row.getTable().a(columnInfo.firstNoticeDateTimestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After the realm check the long is written directly to the row.
        proxyState.getRow$realm().setLong(columnInfo.firstNoticeDateTimestampIndex, value);
    }

    /**
     * Returns the lastTradingDate text column.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastTradingDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastTradingDateIndex);
    }

    /**
     * Nullable string setter for lastTradingDate; it does not update the timestamp column.
     */
    public void realmSet$lastTradingDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.lastTradingDateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.lastTradingDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastTradingDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastTradingDateIndex, value);
        }
    }

    /**
     * Returns the long lastTradingDateTimestamp column.
     */
    @SuppressWarnings("cast")
    public long realmGet$lastTradingDateTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastTradingDateTimestampIndex);
    }

    /**
     * Primitive long setter with the same two branches as firstNoticeDateTimestamp.
     */
    public void realmSet$lastTradingDateTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.lastTradingDateTimestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastTradingDateTimestampIndex, value);
    }

    /**
     * Returns null for an empty link, otherwise an FTDecimal for the linked row.
     */
    @SuppressWarnings("cast")
    public FTDecimal realmGet$multiplier() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.multiplierIndex)) {
            return null;
        }
        return (FTDecimal) proxyState.getRealm$realm().get(FTDecimal.class, proxyState.getRow$realm().getLink(columnInfo.multiplierIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for multiplier; the exclude check uses the name "multiplier", matching the key
     * createOrUpdateUsingJsonObject adds.
     */
    public void realmSet$multiplier(FTDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("multiplier")) {
                return;
            }
            // An unmanaged FTDecimal is copied into the realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.multiplierIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().b(columnInfo.multiplierIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.multiplierIndex);
        } else {
            // Outside construction the value is checked, not copied, before setLink.
            proxyState.checkValidObject(value);
                    proxyState.getRow$realm().setLink(columnInfo.multiplierIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the putOrCall column as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$putOrCall() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.putOrCallIndex);
    }

    /**
     * Nullable string setter for putOrCall; the content is not checked against any set of values.
     */
    public void realmSet$putOrCall(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.putOrCallIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.putOrCallIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.putOrCallIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.putOrCallIndex, value);
        }
    }

    /**
     * Returns null for an empty link, otherwise an FTDecimal for the row in the strikePrice
     * column.
     */
    @SuppressWarnings("cast")
    public FTDecimal realmGet$strikePrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.strikePriceIndex)) {
            return null;
        }
        return (FTDecimal) proxyState.getRealm$realm().get(FTDecimal.class, proxyState.getRow$realm().getLink(columnInfo.strikePriceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for strikePrice; it follows the multiplier setter with its own column and
     * exclude name.
     */
    public void realmSet$strikePrice(FTDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("strikePrice")) {
                return;
            }
            // Copies an unmanaged FTDecimal into the realm first, as the construction branch needs
            // a row index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.strikePriceIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().b(columnInfo.strikePriceIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.strikePriceIndex);
        } else {
            // The value is checked before its row index is written into this row.
            proxyState.checkValidObject(value);
                    proxyState.getRow$realm().setLink(columnInfo.strikePriceIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the boolean column; the cast changes nothing.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasVWAP() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasVWAPIndex);
    }

    /**
     * Primitive boolean setter: no null branch; during construction the accept-default flag still
     * decides whether the write happens.
     */
    public void realmSet$hasVWAP(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.hasVWAPIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After the realm check the boolean is written directly to the row.
        proxyState.getRow$realm().setBoolean(columnInfo.hasVWAPIndex, value);
    }

    /**
     * Returns null for an empty link, otherwise a ContractDescription for the linked row.
     */
    @SuppressWarnings("cast")
    public ContractDescription realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.descriptionIndex)) {
            return null;
        }
        return (ContractDescription) proxyState.getRealm$realm().get(ContractDescription.class, proxyState.getRow$realm().getLink(columnInfo.descriptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for description, with exclude name "description".
     */
    public void realmSet$description(ContractDescription value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("description")) {
                return;
            }
            // An unmanaged ContractDescription is copied into the realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.descriptionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().b(columnInfo.descriptionIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.descriptionIndex);
        } else {
            // The value is checked before its row index is written.
            proxyState.checkValidObject(value);
                    proxyState.getRow$realm().setLink(columnInfo.descriptionIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty link, otherwise a ContractPriceConfig for the linked row.
     */
    @SuppressWarnings("cast")
    public ContractPriceConfig realmGet$productPriceConfig() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productPriceConfigIndex)) {
            return null;
        }
        return (ContractPriceConfig) proxyState.getRealm$realm().get(ContractPriceConfig.class, proxyState.getRow$realm().getLink(columnInfo.productPriceConfigIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for productPriceConfig, with exclude name "productPriceConfig".
     */
    public void realmSet$productPriceConfig(ContractPriceConfig value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productPriceConfig")) {
                return;
            }
            // An unmanaged ContractPriceConfig is copied into the realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.productPriceConfigIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().b(columnInfo.productPriceConfigIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productPriceConfigIndex);
        } else {
            // The value is checked before its row index is written.
            proxyState.checkValidObject(value);
                    proxyState.getRow$realm().setLink(columnInfo.productPriceConfigIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the isMain boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isMain() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMainIndex);
    }

    /**
     * Primitive boolean setter for isMain.
     */
    public void realmSet$isMain(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.isMainIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMainIndex, value);
    }

    /**
     * Returns the isContinuous boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isContinuous() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isContinuousIndex);
    }

    /**
     * Primitive boolean setter for isContinuous.
     */
    public void realmSet$isContinuous(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.isContinuousIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isContinuousIndex, value);
    }

    /**
     * Returns the status column as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Nullable string setter for status.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Returns the quotesDisplayType column.
     */
    @SuppressWarnings("cast")
    public String realmGet$quotesDisplayType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.quotesDisplayTypeIndex);
    }

    /**
     * Nullable string setter for quotesDisplayType.
     */
    public void realmSet$quotesDisplayType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.quotesDisplayTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.quotesDisplayTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quotesDisplayTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.quotesDisplayTypeIndex, value);
        }
    }

    /**
     * Registers the 28 properties in the same order as FIELD_NAMES and the ColumnInfo fields.
     * Scalar properties get a field type and three flags; link properties get
     * RealmFieldType.OBJECT and the target model's name as a string. The last flag is true exactly
     * for the five primitive properties (two longs, three booleans), the same five that the JSON
     * readers refuse to set to null.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        // 28 matches the number of properties registered below.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Contract", 28, 0);
        // contractId is the only property whose first two flags are true, and it is the column
        // every key lookup in this class searches.
        builder.a("contractId", RealmFieldType.STRING, true, true, false);
        builder.a("categoryId", RealmFieldType.STRING, false, false, false);
        // Link targets are named by string; "Category" here pairs with the Category class used by
        // the category accessors.
        builder.a("category", RealmFieldType.OBJECT, "Category");
        builder.a("exchangeId", RealmFieldType.STRING, false, false, false);
        builder.a("exchange", RealmFieldType.OBJECT, "Exchange");
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("nameCN", RealmFieldType.STRING, false, false, false);
        builder.a("securityType", RealmFieldType.STRING, false, false, false);
        builder.a("symbol", RealmFieldType.STRING, false, false, false);
        builder.a("symbolName", RealmFieldType.STRING, false, false, false);
        builder.a("symbolNameCN", RealmFieldType.STRING, false, false, false);
        builder.a("contractMonth", RealmFieldType.STRING, false, false, false);
        builder.a("currency", RealmFieldType.STRING, false, false, false);
        builder.a("currencyCN", RealmFieldType.STRING, false, false, false);
        builder.a("firstNoticeDate", RealmFieldType.STRING, false, false, false);
        // First property with the last flag set; the string properties around it all pass false
        // there.
        builder.a("firstNoticeDateTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.a("lastTradingDate", RealmFieldType.STRING, false, false, false);
        builder.a("lastTradingDateTimestamp", RealmFieldType.INTEGER, false, false, true);
        // multiplier and strikePrice both name "FTDecimal" as their target.
        builder.a("multiplier", RealmFieldType.OBJECT, "FTDecimal");
        builder.a("putOrCall", RealmFieldType.STRING, false, false, false);
        builder.a("strikePrice", RealmFieldType.OBJECT, "FTDecimal");
        builder.a("hasVWAP", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("description", RealmFieldType.OBJECT, "ContractDescription");
        builder.a("productPriceConfig", RealmFieldType.OBJECT, "ContractPriceConfig");
        builder.a("isMain", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isContinuous", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("quotesDisplayType", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built at class initialisation; every call gets the same object.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new ColumnInfo whose indexes are resolved against the given schema.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Same table name as the ColumnInfo constructor and createSchemaInfo use.
     */
    public static String getTableName() {
        return "Contract";
    }

    /**
     * Returns the shared read-only list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, it first looks for a row whose key equals the JSON contractId and, if
     * found, wraps it in a proxy; otherwise it creates a new object with that key. Every key
     * present in json is then written through the setters, while absent keys leave their columns
     * untouched. A JSON null clears a nullable property but throws for the five primitive ones,
     * and nested objects recurse with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Contract createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 covers the six link properties that may be added below.
        final List<String> excludeFields = new ArrayList<String>(6);
        ContractRealmProxy obj = null;
        if (update) {
            // Table and column info are fetched only when an update lookup is needed.
            Table table = realm.getTable(Contract.class);
            ContractRealmProxy.ColumnInfo columnInfo = (ContractRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
            long pkColumnIndex = columnInfo.contractIdIndex;
            // -1L doubles as "no row found"; only a different result leads to wrapping an existing
            // row.
            long rowIndex = -1L;
            // org.json's isNull is true both for an explicit null and for a missing key, so JSON
            // without contractId is looked up here as a null key.
            if (json.isNull("contractId")) {
                // A null key goes through table.o and a string key through table.c; the code takes
                // a result of -1L from either as no matching row.
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("contractId"));
            }
            if (rowIndex != -1L) {
                // The context is filled just for the proxy constructor below and cleared in
                // finally, so an exception during construction does not leave it set for the next
                // proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag and empty exclude list are what realm$injectObjectContext
                    // copies into proxyState, so writes made while this proxy is built over the
                    // stored row are dropped.
                    objectContext.set(realm, table.i(rowIndex), realm.getSchema().getColumnInfo(Contract.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ContractRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or the lookup found nothing.
        if (obj == null) {
            // Link keys present in the JSON go into the exclude list, so the link setters skip
            // them while the new object is constructed; the JSON values are written afterwards.
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("exchange")) {
                excludeFields.add("exchange");
            }
            if (json.has("multiplier")) {
                excludeFields.add("multiplier");
            }
            if (json.has("strikePrice")) {
                excludeFields.add("strikePrice");
            }
            if (json.has("description")) {
                excludeFields.add("description");
            }
            if (json.has("productPriceConfig")) {
                excludeFields.add("productPriceConfig");
            }
            // A missing key is an error only on this creation path; with update true, a missing
            // key that matched a row stored with a null key was already handled above.
            if (json.has("contractId")) {
                if (json.isNull("contractId")) {
                    // The row is created with a null primary key.
                    obj = (io.realm.ContractRealmProxy) realm.createObjectInternal(Contract.class, null, true, excludeFields);
                } else {
                    // The row is created with the JSON key; true and the exclude list are handed
                    // over as the construction settings.
                    obj = (io.realm.ContractRealmProxy) realm.createObjectInternal(Contract.class, json.getString("contractId"), true, excludeFields);
                }
            } else {
                // Thrown before any property is written, so no row is created for JSON without the
                // key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'contractId'.");
            }
        }
        // For each nullable property: an absent key leaves the column as it is (the stored value
        // on a matched row), and an explicit null writes null.
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                ((ContractRealmInterface) obj).realmSet$categoryId(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$categoryId((String) json.getString("categoryId"));
            }
        }
        // A nested JSON object for category is turned into a Category by CategoryRealmProxy with
        // the same update flag, and the result is linked.
        if (json.has("category")) {
            if (json.isNull("category")) {
                ((ContractRealmInterface) obj).realmSet$category(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object, for example
                // a string.
                Category categoryObj = CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                ((ContractRealmInterface) obj).realmSet$category(categoryObj);
            }
        }
        // exchangeId is copied as a string, independent of the exchange object handled next.
        if (json.has("exchangeId")) {
            if (json.isNull("exchangeId")) {
                ((ContractRealmInterface) obj).realmSet$exchangeId(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$exchangeId((String) json.getString("exchangeId"));
            }
        }
        // A nested exchange object is built or updated by ExchangeRealmProxy before being linked.
        if (json.has("exchange")) {
            if (json.isNull("exchange")) {
                ((ContractRealmInterface) obj).realmSet$exchange(null);
            } else {
                // The same update flag is passed on, so a nested Exchange with a known key may
                // update that row.
                Exchange exchangeObj = ExchangeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("exchange"), update);
                ((ContractRealmInterface) obj).realmSet$exchange(exchangeObj);
            }
        }
        // The string properties from here on follow one pattern: absent key, no write; null, write
        // null; otherwise the value from getString.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ContractRealmInterface) obj).realmSet$name(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Same pattern for nameCN.
        if (json.has("nameCN")) {
            if (json.isNull("nameCN")) {
                ((ContractRealmInterface) obj).realmSet$nameCN(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$nameCN((String) json.getString("nameCN"));
            }
        }
        // Same pattern for securityType.
        if (json.has("securityType")) {
            if (json.isNull("securityType")) {
                ((ContractRealmInterface) obj).realmSet$securityType(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$securityType((String) json.getString("securityType"));
            }
        }
        // Same pattern for symbol.
        if (json.has("symbol")) {
            if (json.isNull("symbol")) {
                ((ContractRealmInterface) obj).realmSet$symbol(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$symbol((String) json.getString("symbol"));
            }
        }
        // Same pattern for symbolName.
        if (json.has("symbolName")) {
            if (json.isNull("symbolName")) {
                ((ContractRealmInterface) obj).realmSet$symbolName(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$symbolName((String) json.getString("symbolName"));
            }
        }
        // Same pattern for symbolNameCN.
        if (json.has("symbolNameCN")) {
            if (json.isNull("symbolNameCN")) {
                ((ContractRealmInterface) obj).realmSet$symbolNameCN(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$symbolNameCN((String) json.getString("symbolNameCN"));
            }
        }
        // Same pattern for contractMonth; the text is stored as given.
        if (json.has("contractMonth")) {
            if (json.isNull("contractMonth")) {
                ((ContractRealmInterface) obj).realmSet$contractMonth(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$contractMonth((String) json.getString("contractMonth"));
            }
        }
        // Same pattern for currency.
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                ((ContractRealmInterface) obj).realmSet$currency(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$currency((String) json.getString("currency"));
            }
        }
        // Same pattern for currencyCN.
        if (json.has("currencyCN")) {
            if (json.isNull("currencyCN")) {
                ((ContractRealmInterface) obj).realmSet$currencyCN(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$currencyCN((String) json.getString("currencyCN"));
            }
        }
        // Same pattern for firstNoticeDate; the timestamp column is handled separately below.
        if (json.has("firstNoticeDate")) {
            if (json.isNull("firstNoticeDate")) {
                ((ContractRealmInterface) obj).realmSet$firstNoticeDate(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$firstNoticeDate((String) json.getString("firstNoticeDate"));
            }
        }
        // Primitive long: a JSON null is rejected. Properties handled before this point have
        // already been applied to obj, since this method writes them one at a time.
        if (json.has("firstNoticeDateTimestamp")) {
            if (json.isNull("firstNoticeDateTimestamp")) {
                // The exception message names the property so the offending key can be found in
                // the input.
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstNoticeDateTimestamp' to null.");
            } else {
                ((ContractRealmInterface) obj).realmSet$firstNoticeDateTimestamp((long) json.getLong("firstNoticeDateTimestamp"));
            }
        }
        // Same string pattern for lastTradingDate.
        if (json.has("lastTradingDate")) {
            if (json.isNull("lastTradingDate")) {
                ((ContractRealmInterface) obj).realmSet$lastTradingDate(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$lastTradingDate((String) json.getString("lastTradingDate"));
            }
        }
        // Same rule as firstNoticeDateTimestamp: null is rejected, any other value goes through
        // getLong, which throws JSONException if it cannot be read as a number.
        if (json.has("lastTradingDateTimestamp")) {
            if (json.isNull("lastTradingDateTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastTradingDateTimestamp' to null.");
            } else {
                ((ContractRealmInterface) obj).realmSet$lastTradingDateTimestamp((long) json.getLong("lastTradingDateTimestamp"));
            }
        }
        // A nested multiplier object is built through FTDecimalRealmProxy with the same update
        // flag.
        if (json.has("multiplier")) {
            if (json.isNull("multiplier")) {
                ((ContractRealmInterface) obj).realmSet$multiplier(null);
            } else {
                FTDecimal multiplierObj = FTDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("multiplier"), update);
                ((ContractRealmInterface) obj).realmSet$multiplier(multiplierObj);
            }
        }
        // Same string pattern for putOrCall.
        if (json.has("putOrCall")) {
            if (json.isNull("putOrCall")) {
                ((ContractRealmInterface) obj).realmSet$putOrCall(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$putOrCall((String) json.getString("putOrCall"));
            }
        }
        // strikePrice also goes through FTDecimalRealmProxy, as its own FTDecimal independent of
        // multiplier.
        if (json.has("strikePrice")) {
            if (json.isNull("strikePrice")) {
                ((ContractRealmInterface) obj).realmSet$strikePrice(null);
            } else {
                FTDecimal strikePriceObj = FTDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("strikePrice"), update);
                ((ContractRealmInterface) obj).realmSet$strikePrice(strikePriceObj);
            }
        }
        // Primitive boolean: null rejected, other values read through getBoolean.
        if (json.has("hasVWAP")) {
            if (json.isNull("hasVWAP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasVWAP' to null.");
            } else {
                ((ContractRealmInterface) obj).realmSet$hasVWAP((boolean) json.getBoolean("hasVWAP"));
            }
        }
        // A nested description object is built through ContractDescriptionRealmProxy.
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((ContractRealmInterface) obj).realmSet$description(null);
            } else {
                ContractDescription descriptionObj = ContractDescriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("description"), update);
                ((ContractRealmInterface) obj).realmSet$description(descriptionObj);
            }
        }
        // A nested productPriceConfig object is built through ContractPriceConfigRealmProxy.
        if (json.has("productPriceConfig")) {
            if (json.isNull("productPriceConfig")) {
                ((ContractRealmInterface) obj).realmSet$productPriceConfig(null);
            } else {
                ContractPriceConfig productPriceConfigObj = ContractPriceConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("productPriceConfig"), update);
                ((ContractRealmInterface) obj).realmSet$productPriceConfig(productPriceConfigObj);
            }
        }
        // Primitive boolean: null rejected.
        if (json.has("isMain")) {
            if (json.isNull("isMain")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMain' to null.");
            } else {
                ((ContractRealmInterface) obj).realmSet$isMain((boolean) json.getBoolean("isMain"));
            }
        }
        // Primitive boolean: null rejected.
        if (json.has("isContinuous")) {
            if (json.isNull("isContinuous")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isContinuous' to null.");
            } else {
                ((ContractRealmInterface) obj).realmSet$isContinuous((boolean) json.getBoolean("isContinuous"));
            }
        }
        // Same string pattern for status.
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((ContractRealmInterface) obj).realmSet$status(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        // Same string pattern for quotesDisplayType, the last property.
        if (json.has("quotesDisplayType")) {
            if (json.isNull("quotesDisplayType")) {
                ((ContractRealmInterface) obj).realmSet$quotesDisplayType(null);
            } else {
                ((ContractRealmInterface) obj).realmSet$quotesDisplayType((String) json.getString("quotesDisplayType"));
            }
        }
        // The result is a managed proxy, whether it wraps a matched row or the row created above.
        return obj;
    }

    /**
     * Reads one JSON object from reader into an unmanaged Contract and then copies it into the
     * realm. It never looks up an existing row by key, so unlike createOrUpdateUsingJsonObject it
     * has no update mode. Unknown keys are skipped, and the primary key is checked only after the
     * whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Contract createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set as soon as the name contractId appears, even with a null value, so a null key counts
        // as present.
        boolean jsonHasPrimaryKey = false;
        // Values collect in an unmanaged Contract that reaches the realm only through copyToRealm
        // at the end.
        Contract obj = new Contract();
        // The reader must be positioned at the start of an object; beginObject fails otherwise.
        reader.beginObject();
        // One pass per name/value pair, in the order they appear in the input.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("contractId")) {
                // Each value is peeked at first because nextString does not accept a JSON null; a
                // null is consumed with skipValue instead.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$contractId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the next nextName call lines up with
                    // the following key.
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$contractId(null);
                }
                // Set after either branch, so both a string and a null key satisfy the check at
                // the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("categoryId")) {
                // Same peek/read/skip pattern for categoryId.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$categoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$categoryId(null);
                }
            } else if (name.equals("category")) {
                // For link properties the null test comes first; otherwise the nested proxy reads
                // the object.
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null so the reader stays in step before the link is cleared.
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$category(null);
                } else {
                    // CategoryRealmProxy reads from the same reader and has to consume the whole
                    // nested object before control returns to this loop.
                    Category categoryObj = CategoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((ContractRealmInterface) obj).realmSet$category(categoryObj);
                }
            } else if (name.equals("exchangeId")) {
                // Same peek/read/skip pattern for exchangeId.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$exchangeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$exchangeId(null);
                }
            } else if (name.equals("exchange")) {
                // Null check for the exchange link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$exchange(null);
                } else {
                    // The nested Exchange is read from the same reader.
                    Exchange exchangeObj = ExchangeRealmProxy.createUsingJsonStream(realm, reader);
                    ((ContractRealmInterface) obj).realmSet$exchange(exchangeObj);
                }
            } else if (name.equals("name")) {
                // Same peek/read/skip pattern for name.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("nameCN")) {
                // Same pattern for nameCN.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$nameCN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$nameCN(null);
                }
            } else if (name.equals("securityType")) {
                // Same pattern for securityType.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$securityType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$securityType(null);
                }
            } else if (name.equals("symbol")) {
                // Same pattern for symbol.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$symbol((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$symbol(null);
                }
            } else if (name.equals("symbolName")) {
                // Same pattern for symbolName.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$symbolName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$symbolName(null);
                }
            } else if (name.equals("symbolNameCN")) {
                // Same pattern for symbolNameCN.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$symbolNameCN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$symbolNameCN(null);
                }
            } else if (name.equals("contractMonth")) {
                // Same pattern for contractMonth.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$contractMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$contractMonth(null);
                }
            } else if (name.equals("currency")) {
                // Same pattern for currency.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$currency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$currency(null);
                }
            } else if (name.equals("currencyCN")) {
                // Same pattern for currencyCN.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$currencyCN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$currencyCN(null);
                }
            } else if (name.equals("firstNoticeDate")) {
                // Same pattern for firstNoticeDate.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$firstNoticeDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$firstNoticeDate(null);
                }
            } else if (name.equals("firstNoticeDateTimestamp")) {
                // Primitive long: a null value is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The throw ends the read with the reader just past the null value; nothing
                    // has been copied to the realm yet at this point.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstNoticeDateTimestamp' to null.");
                } else {
                    ((ContractRealmInterface) obj).realmSet$firstNoticeDateTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("lastTradingDate")) {
                // Same pattern for lastTradingDate.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$lastTradingDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$lastTradingDate(null);
                }
            } else if (name.equals("lastTradingDateTimestamp")) {
                // Same null rejection as firstNoticeDateTimestamp.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastTradingDateTimestamp' to null.");
                } else {
                    ((ContractRealmInterface) obj).realmSet$lastTradingDateTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("multiplier")) {
                // Null check for the multiplier link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$multiplier(null);
                } else {
                    // FTDecimalRealmProxy reads the nested multiplier object from the same reader.
                    FTDecimal multiplierObj = FTDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    ((ContractRealmInterface) obj).realmSet$multiplier(multiplierObj);
                }
            } else if (name.equals("putOrCall")) {
                // Same pattern for putOrCall.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$putOrCall((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$putOrCall(null);
                }
            } else if (name.equals("strikePrice")) {
                // Null check for the strikePrice link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$strikePrice(null);
                } else {
                    // A second, separate FTDecimal is read for strikePrice.
                    FTDecimal strikePriceObj = FTDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    ((ContractRealmInterface) obj).realmSet$strikePrice(strikePriceObj);
                }
            } else if (name.equals("hasVWAP")) {
                // Primitive boolean: null consumed and rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasVWAP' to null.");
                } else {
                    ((ContractRealmInterface) obj).realmSet$hasVWAP((boolean) reader.nextBoolean());
                }
            } else if (name.equals("description")) {
                // Null check for the description link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$description(null);
                } else {
                    // ContractDescriptionRealmProxy reads the nested object.
                    ContractDescription descriptionObj = ContractDescriptionRealmProxy.createUsingJsonStream(realm, reader);
                    ((ContractRealmInterface) obj).realmSet$description(descriptionObj);
                }
            } else if (name.equals("productPriceConfig")) {
                // Null check for the productPriceConfig link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$productPriceConfig(null);
                } else {
                    // ContractPriceConfigRealmProxy reads the nested object.
                    ContractPriceConfig productPriceConfigObj = ContractPriceConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((ContractRealmInterface) obj).realmSet$productPriceConfig(productPriceConfigObj);
                }
            } else if (name.equals("isMain")) {
                // Primitive boolean: null rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMain' to null.");
                } else {
                    ((ContractRealmInterface) obj).realmSet$isMain((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isContinuous")) {
                // Primitive boolean: null rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isContinuous' to null.");
                } else {
                    ((ContractRealmInterface) obj).realmSet$isContinuous((boolean) reader.nextBoolean());
                }
            } else if (name.equals("status")) {
                // Same pattern for status.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$status(null);
                }
            } else if (name.equals("quotesDisplayType")) {
                // Same pattern for quotesDisplayType.
                if (reader.peek() != JsonToken.NULL) {
                    ((ContractRealmInterface) obj).realmSet$quotesDisplayType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ContractRealmInterface) obj).realmSet$quotesDisplayType(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // Closes the object so the caller's reader sits after it.
        reader.endObject();
        // Checked only after reading everything, because the key may appear anywhere:
        // {"name":"A","contractId":"X"} passes, while {"name":"A"} throws here after being read in
        // full.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'contractId'.");
        }
        // The returned object is the managed copy made by copyToRealm, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Contract for object: the object itself if it already belongs to this
     * realm, a cached result if this call tree met it before, an existing row updated from it when
     * update is true and the key is found, or else a new copy.
     */
    public static Contract copyOrUpdate(Realm realm, Contract object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only objects that are proxies with a realm are checked here; an unmanaged Contract goes
        // straight on.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects from a realm on another thread are refused by comparing threadId.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same realm path means the object is already stored in this realm and is returned as
            // is; a managed object from a different path falls through and is copied like any
            // other.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache check because the update branch below needs it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies produced earlier in this call tree; a hit
        // means this Contract was already handled.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Contract) cachedRealmObject;
        }
        Contract realmObject = null;
        // canUpdate starts as update and is dropped to false when no row has the key, so the
        // object is copied instead; copy still receives the original update flag for its links.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Contract.class);
            ContractRealmProxy.ColumnInfo columnInfo = (ContractRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
            long pkColumnIndex = columnInfo.contractIdIndex;
            long rowIndex = -1L;
            // The key is read from the source object and used for the lookup below.
            String value = ((ContractRealmInterface) object).realmGet$contractId();
            if (value == null) {
                // Null key lookup through table.o, string lookup through table.c, with -1L taken
                // as no match.
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is set only around the proxy constructor and cleared in finally.
                try {
                    // The false flag keeps construction-time writes off the stored row.
                    objectContext.set(realm, table.i(rowIndex), realm.getSchema().getColumnInfo(Contract.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ContractRealmProxy();
                    // Cached before update runs, so a nested call that reaches this same object
                    // through the cache gets this proxy rather than a second lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // update copies every property except the key into the existing row.
            return update(realm, realmObject, object, cache);
        } else {
            // No row to update, or update was false: a new row is made from the object.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source object's contractId and copies every other property
     * into it; each link is taken from the cache or passed to its proxy's copyOrUpdate with the
     * same update flag.
     */
    public static Contract copy(Realm realm, Contract newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A cache hit returns the proxy made earlier for this object instead of creating a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Contract) cachedRealmObject;
        } else {
            // The key is given at creation because realmSet$contractId throws once construction is
            // over; false and an empty exclude list are passed as the construction settings.
            Contract realmObject = realm.createObjectInternal(Contract.class, ((ContractRealmInterface) newObject).realmGet$contractId(), false, Collections.<String>emptyList());
            // Cached before the links are copied, so if the nested calls below pass this object
            // back through this class's copyOrUpdate or copy, the cache check returns this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ContractRealmInterface) realmObject).realmSet$categoryId(((ContractRealmInterface) newObject).realmGet$categoryId());
            // Link handling: null clears the link, a cached target is reused, otherwise the
            // target's proxy copies or updates it.
            Category categoryObj = ((ContractRealmInterface) newObject).realmGet$category();
            if (categoryObj == null) {
                ((ContractRealmInterface) realmObject).realmSet$category(null);
            } else {
                // The cache lookup avoids copying a Category that another object in this call tree
                // already brought in.
                Category cachecategory = (Category) cache.get(categoryObj);
                if (cachecategory != null) {
                    ((ContractRealmInterface) realmObject).realmSet$category(cachecategory);
                } else {
                    ((ContractRealmInterface) realmObject).realmSet$category(CategoryRealmProxy.copyOrUpdate(realm, categoryObj, update, cache));
                }
            }
            ((ContractRealmInterface) realmObject).realmSet$exchangeId(((ContractRealmInterface) newObject).realmGet$exchangeId());
            // Same link handling for exchange.
            Exchange exchangeObj = ((ContractRealmInterface) newObject).realmGet$exchange();
            if (exchangeObj == null) {
                ((ContractRealmInterface) realmObject).realmSet$exchange(null);
            } else {
                // Reuses an Exchange already copied in this call tree.
                Exchange cacheexchange = (Exchange) cache.get(exchangeObj);
                if (cacheexchange != null) {
                    ((ContractRealmInterface) realmObject).realmSet$exchange(cacheexchange);
                } else {
                    ((ContractRealmInterface) realmObject).realmSet$exchange(ExchangeRealmProxy.copyOrUpdate(realm, exchangeObj, update, cache));
                }
            }
            ((ContractRealmInterface) realmObject).realmSet$name(((ContractRealmInterface) newObject).realmGet$name());
            ((ContractRealmInterface) realmObject).realmSet$nameCN(((ContractRealmInterface) newObject).realmGet$nameCN());
            ((ContractRealmInterface) realmObject).realmSet$securityType(((ContractRealmInterface) newObject).realmGet$securityType());
            ((ContractRealmInterface) realmObject).realmSet$symbol(((ContractRealmInterface) newObject).realmGet$symbol());
            ((ContractRealmInterface) realmObject).realmSet$symbolName(((ContractRealmInterface) newObject).realmGet$symbolName());
            ((ContractRealmInterface) realmObject).realmSet$symbolNameCN(((ContractRealmInterface) newObject).realmGet$symbolNameCN());
            ((ContractRealmInterface) realmObject).realmSet$contractMonth(((ContractRealmInterface) newObject).realmGet$contractMonth());
            ((ContractRealmInterface) realmObject).realmSet$currency(((ContractRealmInterface) newObject).realmGet$currency());
            ((ContractRealmInterface) realmObject).realmSet$currencyCN(((ContractRealmInterface) newObject).realmGet$currencyCN());
            ((ContractRealmInterface) realmObject).realmSet$firstNoticeDate(((ContractRealmInterface) newObject).realmGet$firstNoticeDate());
            ((ContractRealmInterface) realmObject).realmSet$firstNoticeDateTimestamp(((ContractRealmInterface) newObject).realmGet$firstNoticeDateTimestamp());
            ((ContractRealmInterface) realmObject).realmSet$lastTradingDate(((ContractRealmInterface) newObject).realmGet$lastTradingDate());
            ((ContractRealmInterface) realmObject).realmSet$lastTradingDateTimestamp(((ContractRealmInterface) newObject).realmGet$lastTradingDateTimestamp());
            // Same link handling for multiplier.
            FTDecimal multiplierObj = ((ContractRealmInterface) newObject).realmGet$multiplier();
            if (multiplierObj == null) {
                ((ContractRealmInterface) realmObject).realmSet$multiplier(null);
            } else {
                // Reuses an FTDecimal already copied; if multiplier and strikePrice hold the same
                // source object, the second finds the first's copy here.
                FTDecimal cachemultiplier = (FTDecimal) cache.get(multiplierObj);
                if (cachemultiplier != null) {
                    ((ContractRealmInterface) realmObject).realmSet$multiplier(cachemultiplier);
                } else {
                    ((ContractRealmInterface) realmObject).realmSet$multiplier(FTDecimalRealmProxy.copyOrUpdate(realm, multiplierObj, update, cache));
                }
            }
            ((ContractRealmInterface) realmObject).realmSet$putOrCall(((ContractRealmInterface) newObject).realmGet$putOrCall());
            // Same link handling for strikePrice.
            FTDecimal strikePriceObj = ((ContractRealmInterface) newObject).realmGet$strikePrice();
            if (strikePriceObj == null) {
                ((ContractRealmInterface) realmObject).realmSet$strikePrice(null);
            } else {
                // Cache lookup for the strikePrice target.
                FTDecimal cachestrikePrice = (FTDecimal) cache.get(strikePriceObj);
                if (cachestrikePrice != null) {
                    ((ContractRealmInterface) realmObject).realmSet$strikePrice(cachestrikePrice);
                } else {
                    ((ContractRealmInterface) realmObject).realmSet$strikePrice(FTDecimalRealmProxy.copyOrUpdate(realm, strikePriceObj, update, cache));
                }
            }
            ((ContractRealmInterface) realmObject).realmSet$hasVWAP(((ContractRealmInterface) newObject).realmGet$hasVWAP());
            // Same link handling for description.
            ContractDescription descriptionObj = ((ContractRealmInterface) newObject).realmGet$description();
            if (descriptionObj == null) {
                ((ContractRealmInterface) realmObject).realmSet$description(null);
            } else {
                // Cache lookup for the description target.
                ContractDescription cachedescription = (ContractDescription) cache.get(descriptionObj);
                if (cachedescription != null) {
                    ((ContractRealmInterface) realmObject).realmSet$description(cachedescription);
                } else {
                    ((ContractRealmInterface) realmObject).realmSet$description(ContractDescriptionRealmProxy.copyOrUpdate(realm, descriptionObj, update, cache));
                }
            }
            // Same link handling for productPriceConfig.
            ContractPriceConfig productPriceConfigObj = ((ContractRealmInterface) newObject).realmGet$productPriceConfig();
            if (productPriceConfigObj == null) {
                ((ContractRealmInterface) realmObject).realmSet$productPriceConfig(null);
            } else {
                // Cache lookup for the productPriceConfig target.
                ContractPriceConfig cacheproductPriceConfig = (ContractPriceConfig) cache.get(productPriceConfigObj);
                if (cacheproductPriceConfig != null) {
                    ((ContractRealmInterface) realmObject).realmSet$productPriceConfig(cacheproductPriceConfig);
                } else {
                    ((ContractRealmInterface) realmObject).realmSet$productPriceConfig(ContractPriceConfigRealmProxy.copyOrUpdate(realm, productPriceConfigObj, update, cache));
                }
            }
            ((ContractRealmInterface) realmObject).realmSet$isMain(((ContractRealmInterface) newObject).realmGet$isMain());
            ((ContractRealmInterface) realmObject).realmSet$isContinuous(((ContractRealmInterface) newObject).realmGet$isContinuous());
            ((ContractRealmInterface) realmObject).realmSet$status(((ContractRealmInterface) newObject).realmGet$status());
            ((ContractRealmInterface) realmObject).realmSet$quotesDisplayType(((ContractRealmInterface) newObject).realmGet$quotesDisplayType());
            // The returned object is the new managed row, not newObject.
            return realmObject;
        }
    }

    /**
     * Writes object into the table through static native setters without building a proxy for the
     * new row, and returns its row index. Null strings and null links are not written at all, and
     * each linked object is inserted through its proxy's insert unless the cache already holds its
     * row index.
     */
    public static long insert(Realm realm, Contract object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not written again; its own row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Contract.class);
        // The native pointer is fetched once and used by every static setter below.
        long tableNativePtr = table.getNativePtr();
        ContractRealmProxy.ColumnInfo columnInfo = (ContractRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
        // Key column index, taken from the column info of this realm's schema.
        long pkColumnIndex = columnInfo.contractIdIndex;
        String primaryKeyValue =
                ((ContractRealmInterface) object).realmGet$contractId();
        long rowIndex = -1L;
        // A null key is searched with nativeFindFirstNull, any other with nativeFindFirstString.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1L is taken as no existing row, so a row is created carrying the key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with the same key value was found; the key is handed to
            // Table.a instead of a row being created.
            Table.a((Object)primaryKeyValue);
        }
        // Recorded before the links are written, so any later cache.get for this object, by the
        // caller or by the nested insert calls that receive the cache, finds this row index.
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((ContractRealmInterface) object).realmGet$categoryId();
        // A null string is skipped, not written as null; insertOrUpdate writes nativeSetNull in
        // the same case.
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        }
        Category categoryObj = ((ContractRealmInterface) object).realmGet$category();
        if (categoryObj != null) {
            // A linked object already inserted in this batch is found in the cache; otherwise
            // CategoryRealmProxy inserts it and returns its row index.
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = CategoryRealmProxy.insert(realm, categoryObj, cache);
            }
            // The link column receives the target's row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cachecategory, false);
        }
        // Same null-skipping write for exchangeId.
        String realmGet$exchangeId = ((ContractRealmInterface) object).realmGet$exchangeId();
        if (realmGet$exchangeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exchangeIdIndex, rowIndex, realmGet$exchangeId, false);
        }
        // Same link handling for exchange.
        Exchange exchangeObj = ((ContractRealmInterface) object).realmGet$exchange();
        if (exchangeObj != null) {
            Long cacheexchange = cache.get(exchangeObj);
            if (cacheexchange == null) {
                cacheexchange = ExchangeRealmProxy.insert(realm, exchangeObj, cache);
            }
            // Stores the Exchange row index in the link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.exchangeIndex, rowIndex, cacheexchange, false);
        }
        // The string properties from here on are written only when non-null.
        String realmGet$name = ((ContractRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // Skipped when null.
        String realmGet$nameCN = ((ContractRealmInterface) object).realmGet$nameCN();
        if (realmGet$nameCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCNIndex, rowIndex, realmGet$nameCN, false);
        }
        // Skipped when null.
        String realmGet$securityType = ((ContractRealmInterface) object).realmGet$securityType();
        if (realmGet$securityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, realmGet$securityType, false);
        }
        // Skipped when null.
        String realmGet$symbol = ((ContractRealmInterface) object).realmGet$symbol();
        if (realmGet$symbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolIndex, rowIndex, realmGet$symbol, false);
        }
        // Skipped when null.
        String realmGet$symbolName = ((ContractRealmInterface) object).realmGet$symbolName();
        if (realmGet$symbolName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolNameIndex, rowIndex, realmGet$symbolName, false);
        }
        // Skipped when null.
        String realmGet$symbolNameCN = ((ContractRealmInterface) object).realmGet$symbolNameCN();
        if (realmGet$symbolNameCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolNameCNIndex, rowIndex, realmGet$symbolNameCN, false);
        }
        // Skipped when null.
        String realmGet$contractMonth = ((ContractRealmInterface) object).realmGet$contractMonth();
        if (realmGet$contractMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractMonthIndex, rowIndex, realmGet$contractMonth, false);
        }
        // Skipped when null.
        String realmGet$currency = ((ContractRealmInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        }
        // Skipped when null.
        String realmGet$currencyCN = ((ContractRealmInterface) object).realmGet$currencyCN();
        if (realmGet$currencyCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCNIndex, rowIndex, realmGet$currencyCN, false);
        }
        // Skipped when null.
        String realmGet$firstNoticeDate = ((ContractRealmInterface) object).realmGet$firstNoticeDate();
        if (realmGet$firstNoticeDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNoticeDateIndex, rowIndex, realmGet$firstNoticeDate, false);
        }
        // Primitive properties have no null case and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.firstNoticeDateTimestampIndex, rowIndex, ((ContractRealmInterface) object).realmGet$firstNoticeDateTimestamp(), false);
        // Skipped when null.
        String realmGet$lastTradingDate = ((ContractRealmInterface) object).realmGet$lastTradingDate();
        if (realmGet$lastTradingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastTradingDateIndex, rowIndex, realmGet$lastTradingDate, false);
        }
        // Written unconditionally like the other long.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTradingDateTimestampIndex, rowIndex, ((ContractRealmInterface) object).realmGet$lastTradingDateTimestamp(), false);
        // Same link handling for multiplier.
        FTDecimal multiplierObj = ((ContractRealmInterface) object).realmGet$multiplier();
        if (multiplierObj != null) {
            // A cached FTDecimal row index is reused; if multiplier and strikePrice share a source
            // object, it is inserted once.
            Long cachemultiplier = cache.get(multiplierObj);
            if (cachemultiplier == null) {
                cachemultiplier = FTDecimalRealmProxy.insert(realm, multiplierObj, cache);
            }
            // Stores the multiplier target's row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.multiplierIndex, rowIndex, cachemultiplier, false);
        }
        // Skipped when null.
        String realmGet$putOrCall = ((ContractRealmInterface) object).realmGet$putOrCall();
        if (realmGet$putOrCall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.putOrCallIndex, rowIndex, realmGet$putOrCall, false);
        }
        // Same link handling for strikePrice.
        FTDecimal strikePriceObj = ((ContractRealmInterface) object).realmGet$strikePrice();
        if (strikePriceObj != null) {
            Long cachestrikePrice = cache.get(strikePriceObj);
            if (cachestrikePrice == null) {
                cachestrikePrice = FTDecimalRealmProxy.insert(realm, strikePriceObj, cache);
            }
            // Stores the strikePrice target's row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.strikePriceIndex, rowIndex, cachestrikePrice, false);
        }
        // Boolean written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasVWAPIndex, rowIndex, ((ContractRealmInterface) object).realmGet$hasVWAP(), false);
        // Same link handling for description.
        ContractDescription descriptionObj = ((ContractRealmInterface) object).realmGet$description();
        if (descriptionObj != null) {
            Long cachedescription = cache.get(descriptionObj);
            if (cachedescription == null) {
                cachedescription = ContractDescriptionRealmProxy.insert(realm, descriptionObj, cache);
            }
            // Stores the description target's row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex, cachedescription, false);
        }
        // Same link handling for productPriceConfig.
        ContractPriceConfig productPriceConfigObj = ((ContractRealmInterface) object).realmGet$productPriceConfig();
        if (productPriceConfigObj != null) {
            Long cacheproductPriceConfig = cache.get(productPriceConfigObj);
            if (cacheproductPriceConfig == null) {
                cacheproductPriceConfig = ContractPriceConfigRealmProxy.insert(realm, productPriceConfigObj, cache);
            }
            // Stores the productPriceConfig target's row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.productPriceConfigIndex, rowIndex, cacheproductPriceConfig, false);
        }
        // Booleans written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMainIndex, rowIndex, ((ContractRealmInterface) object).realmGet$isMain(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isContinuousIndex, rowIndex, ((ContractRealmInterface) object).realmGet$isContinuous(), false);
        // Skipped when null.
        String realmGet$status = ((ContractRealmInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        // Skipped when null.
        String realmGet$quotesDisplayType = ((ContractRealmInterface) object).realmGet$quotesDisplayType();
        if (realmGet$quotesDisplayType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quotesDisplayTypeIndex, rowIndex, realmGet$quotesDisplayType, false);
        }
        // Row index of the row written above, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer, column info and key column are looked up
     * once, and then each object from the iterator is written the same way insert writes one.
     * Objects already present in the cache are skipped, so a repeated object is written only once
     * per call.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Contract.class);
        long tableNativePtr = table.getNativePtr();
        ContractRealmProxy.ColumnInfo columnInfo = (ContractRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
        long pkColumnIndex = columnInfo.contractIdIndex;
        // Declared outside the loop and reassigned on each pass.
        Contract object = null;
        while (objects.hasNext()) {
            // Every element is cast to Contract; an element of another model type throws
            // ClassCastException.
            object = (Contract) objects.next();
            // Skips objects already inserted in this batch, including ones reached earlier as
            // links of other objects.
            if(!cache.containsKey(object)) {
                // A managed object from a realm at the same path is only recorded with its own row
                // index, and the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Held as Object because createRowWithPrimaryKey and Table.a take it that way; it
                // is cast back to String for the search.
                Object primaryKeyValue =
                    ((ContractRealmInterface) object).realmGet$contractId();
                long rowIndex = -1L;
                // Null key searched with nativeFindFirstNull, otherwise by string.
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                // -1L means no row, so a keyed row is created.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Found-row branch, handing the key to Table.a as insert does.
                    Table.a(primaryKeyValue);
                }
                // Recorded before the links, as in insert, so nested calls holding the cache find
                // this row.
                cache.put(object, rowIndex);
                String realmGet$categoryId = ((ContractRealmInterface) object).realmGet$categoryId();
                // Null strings are skipped in this loop too.
                if (realmGet$categoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
                }
                Category categoryObj = ((ContractRealmInterface) object).realmGet$category();
                if (categoryObj != null) {
                    // A linked Category already in the cache is reused; otherwise
                    // CategoryRealmProxy.insert writes it.
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = CategoryRealmProxy.insert(realm, categoryObj, cache);
                    }
                    // Links in this loop go through table.b with the column index, row index,
                    // target index and false flag that nativeSetLink receives in insert, without
                    // the native pointer.
                    table.b(columnInfo.categoryIndex, rowIndex, cachecategory, false);
                }
                // Skipped when null.
                String realmGet$exchangeId = ((ContractRealmInterface) object).realmGet$exchangeId();
                if (realmGet$exchangeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exchangeIdIndex, rowIndex, realmGet$exchangeId, false);
                }
                // Same link handling for exchange.
                Exchange exchangeObj = ((ContractRealmInterface) object).realmGet$exchange();
                if (exchangeObj != null) {
                    Long cacheexchange = cache.get(exchangeObj);
                    if (cacheexchange == null) {
                        cacheexchange = ExchangeRealmProxy.insert(realm, exchangeObj, cache);
                    }
                    // Link written through table.b.
                    table.b(columnInfo.exchangeIndex, rowIndex, cacheexchange, false);
                }
                // Skipped when null.
                String realmGet$name = ((ContractRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                // Skipped when null.
                String realmGet$nameCN = ((ContractRealmInterface) object).realmGet$nameCN();
                if (realmGet$nameCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameCNIndex, rowIndex, realmGet$nameCN, false);
                }
                // Skipped when null.
                String realmGet$securityType = ((ContractRealmInterface) object).realmGet$securityType();
                if (realmGet$securityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, realmGet$securityType, false);
                }
                // Skipped when null.
                String realmGet$symbol = ((ContractRealmInterface) object).realmGet$symbol();
                if (realmGet$symbol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symbolIndex, rowIndex, realmGet$symbol, false);
                }
                // Skipped when null.
                String realmGet$symbolName = ((ContractRealmInterface) object).realmGet$symbolName();
                if (realmGet$symbolName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symbolNameIndex, rowIndex, realmGet$symbolName, false);
                }
                // Skipped when null.
                String realmGet$symbolNameCN = ((ContractRealmInterface) object).realmGet$symbolNameCN();
                if (realmGet$symbolNameCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symbolNameCNIndex, rowIndex, realmGet$symbolNameCN, false);
                }
                // Skipped when null.
                String realmGet$contractMonth = ((ContractRealmInterface) object).realmGet$contractMonth();
                if (realmGet$contractMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contractMonthIndex, rowIndex, realmGet$contractMonth, false);
                }
                // Skipped when null.
                String realmGet$currency = ((ContractRealmInterface) object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
                }
                // Skipped when null.
                String realmGet$currencyCN = ((ContractRealmInterface) object).realmGet$currencyCN();
                if (realmGet$currencyCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCNIndex, rowIndex, realmGet$currencyCN, false);
                }
                // Skipped when null.
                String realmGet$firstNoticeDate = ((ContractRealmInterface) object).realmGet$firstNoticeDate();
                if (realmGet$firstNoticeDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNoticeDateIndex, rowIndex, realmGet$firstNoticeDate, false);
                }
                // Long written unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.firstNoticeDateTimestampIndex, rowIndex, ((ContractRealmInterface) object).realmGet$firstNoticeDateTimestamp(), false);
                // Skipped when null.
                String realmGet$lastTradingDate = ((ContractRealmInterface) object).realmGet$lastTradingDate();
                if (realmGet$lastTradingDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastTradingDateIndex, rowIndex, realmGet$lastTradingDate, false);
                }
                // Long written unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.lastTradingDateTimestampIndex, rowIndex, ((ContractRealmInterface) object).realmGet$lastTradingDateTimestamp(), false);
                // Same link handling for multiplier.
                FTDecimal multiplierObj = ((ContractRealmInterface) object).realmGet$multiplier();
                if (multiplierObj != null) {
                    Long cachemultiplier = cache.get(multiplierObj);
                    if (cachemultiplier == null) {
                        cachemultiplier = FTDecimalRealmProxy.insert(realm, multiplierObj, cache);
                    }
                    // Link written through table.b.
                    table.b(columnInfo.multiplierIndex, rowIndex, cachemultiplier, false);
                }
                // Skipped when null.
                String realmGet$putOrCall = ((ContractRealmInterface) object).realmGet$putOrCall();
                if (realmGet$putOrCall != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.putOrCallIndex, rowIndex, realmGet$putOrCall, false);
                }
                // Same link handling for strikePrice.
                FTDecimal strikePriceObj = ((ContractRealmInterface) object).realmGet$strikePrice();
                if (strikePriceObj != null) {
                    Long cachestrikePrice = cache.get(strikePriceObj);
                    if (cachestrikePrice == null) {
                        cachestrikePrice = FTDecimalRealmProxy.insert(realm, strikePriceObj, cache);
                    }
                    // Link written through table.b.
                    table.b(columnInfo.strikePriceIndex, rowIndex, cachestrikePrice, false);
                }
                // Boolean written unconditionally.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasVWAPIndex, rowIndex, ((ContractRealmInterface) object).realmGet$hasVWAP(), false);
                // Same link handling for description.
                ContractDescription descriptionObj = ((ContractRealmInterface) object).realmGet$description();
                if (descriptionObj != null) {
                    Long cachedescription = cache.get(descriptionObj);
                    if (cachedescription == null) {
                        cachedescription = ContractDescriptionRealmProxy.insert(realm, descriptionObj, cache);
                    }
                    // Link written through table.b.
                    table.b(columnInfo.descriptionIndex, rowIndex, cachedescription, false);
                }
                // Same link handling for productPriceConfig.
                ContractPriceConfig productPriceConfigObj = ((ContractRealmInterface) object).realmGet$productPriceConfig();
                if (productPriceConfigObj != null) {
                    Long cacheproductPriceConfig = cache.get(productPriceConfigObj);
                    if (cacheproductPriceConfig == null) {
                        cacheproductPriceConfig = ContractPriceConfigRealmProxy.insert(realm, productPriceConfigObj, cache);
                    }
                    // Link written through table.b.
                    table.b(columnInfo.productPriceConfigIndex, rowIndex, cacheproductPriceConfig, false);
                }
                // Booleans written unconditionally.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMainIndex, rowIndex, ((ContractRealmInterface) object).realmGet$isMain(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isContinuousIndex, rowIndex, ((ContractRealmInterface) object).realmGet$isContinuous(), false);
                // Skipped when null.
                String realmGet$status = ((ContractRealmInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                // Skipped when null, the last property of each object.
                String realmGet$quotesDisplayType = ((ContractRealmInterface) object).realmGet$quotesDisplayType();
                if (realmGet$quotesDisplayType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quotesDisplayTypeIndex, rowIndex, realmGet$quotesDisplayType, false);
                }
            }
        }
    }

    /**
     * Writes object into the row with its key, creating the row if none exists, and sets every
     * column, nulls included, so the stored row ends up matching the object. Example: a stored row
     * with name "A" and an exchange link, written from an object with null name and null exchange,
     * ends with name null and no exchange link.
     */
    public static long insertOrUpdate(Realm realm, Contract object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is returned as its own row index
        // without writing.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Contract.class);
        long tableNativePtr = table.getNativePtr();
        ContractRealmProxy.ColumnInfo columnInfo = (ContractRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
        long pkColumnIndex = columnInfo.contractIdIndex;
        String primaryKeyValue =
                ((ContractRealmInterface) object).realmGet$contractId();
        long rowIndex = -1L;
        // Null key searched with nativeFindFirstNull, otherwise by string.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; a found row is reused as it stands, with no Table.a call
        // as in insert.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the links so nested calls holding the cache find this row.
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((ContractRealmInterface) object).realmGet$categoryId();
        // A null value is written as null here, clearing whatever the reused row held.
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        } else {
            // Explicit null for the column, the difference from insert that lets an existing row
            // be overwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
        }
        Category categoryObj = ((ContractRealmInterface) object).realmGet$category();
        if (categoryObj != null) {
            // Cached target reused; otherwise the Category goes through insertOrUpdate, so it too
            // may update an existing row.
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = CategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cachecategory, false);
        } else {
            // A null link is cleared, removing any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, rowIndex);
        }
        // Same null-writing pattern for exchangeId.
        String realmGet$exchangeId = ((ContractRealmInterface) object).realmGet$exchangeId();
        if (realmGet$exchangeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exchangeIdIndex, rowIndex, realmGet$exchangeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exchangeIdIndex, rowIndex, false);
        }
        // Same link handling for exchange, clearing it when null.
        Exchange exchangeObj = ((ContractRealmInterface) object).realmGet$exchange();
        if (exchangeObj != null) {
            Long cacheexchange = cache.get(exchangeObj);
            if (cacheexchange == null) {
                // Nested insertOrUpdate for the Exchange.
                cacheexchange = ExchangeRealmProxy.insertOrUpdate(realm, exchangeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exchangeIndex, rowIndex, cacheexchange, false);
        } else {
            // Clears the exchange link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exchangeIndex, rowIndex);
        }
        // String properties from here on write the value or null.
        String realmGet$name = ((ContractRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // Value or null.
        String realmGet$nameCN = ((ContractRealmInterface) object).realmGet$nameCN();
        if (realmGet$nameCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCNIndex, rowIndex, realmGet$nameCN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameCNIndex, rowIndex, false);
        }
        // Value or null.
        String realmGet$securityType = ((ContractRealmInterface) object).realmGet$securityType();
        if (realmGet$securityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, realmGet$securityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, false);
        }
        // Value or null.
        String realmGet$symbol = ((ContractRealmInterface) object).realmGet$symbol();
        if (realmGet$symbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolIndex, rowIndex, realmGet$symbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.symbolIndex, rowIndex, false);
        }
        // Value or null.
        String realmGet$symbolName = ((ContractRealmInterface) object).realmGet$symbolName();
        if (realmGet$symbolName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolNameIndex, rowIndex, realmGet$symbolName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.symbolNameIndex, rowIndex, false);
        }
        // Value or null.
        String realmGet$symbolNameCN = ((ContractRealmInterface) object).realmGet$symbolNameCN();
        if (realmGet$symbolNameCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolNameCNIndex, rowIndex, realmGet$symbolNameCN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.symbolNameCNIndex, rowIndex, false);
        }
        // Value or null.
        String realmGet$contractMonth = ((ContractRealmInterface) object).realmGet$contractMonth();
        if (realmGet$contractMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractMonthIndex, rowIndex, realmGet$contractMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contractMonthIndex, rowIndex, false);
        }
        // Value or null.
        String realmGet$currency = ((ContractRealmInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
        }
        // Value or null.
        String realmGet$currencyCN = ((ContractRealmInterface) object).realmGet$currencyCN();
        if (realmGet$currencyCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCNIndex, rowIndex, realmGet$currencyCN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCNIndex, rowIndex, false);
        }
        // Value or null.
        String realmGet$firstNoticeDate = ((ContractRealmInterface) object).realmGet$firstNoticeDate();
        if (realmGet$firstNoticeDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNoticeDateIndex, rowIndex, realmGet$firstNoticeDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNoticeDateIndex, rowIndex, false);
        }
        // Long written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.firstNoticeDateTimestampIndex, rowIndex, ((ContractRealmInterface) object).realmGet$firstNoticeDateTimestamp(), false);
        // Value or null.
        String realmGet$lastTradingDate = ((ContractRealmInterface) object).realmGet$lastTradingDate();
        if (realmGet$lastTradingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastTradingDateIndex, rowIndex, realmGet$lastTradingDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastTradingDateIndex, rowIndex, false);
        }
        // Long written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTradingDateTimestampIndex, rowIndex, ((ContractRealmInterface) object).realmGet$lastTradingDateTimestamp(), false);
        // Same link handling for multiplier.
        FTDecimal multiplierObj = ((ContractRealmInterface) object).realmGet$multiplier();
        if (multiplierObj != null) {
            Long cachemultiplier = cache.get(multiplierObj);
            if (cachemultiplier == null) {
                // Nested insertOrUpdate for the FTDecimal.
                cachemultiplier = FTDecimalRealmProxy.insertOrUpdate(realm, multiplierObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.multiplierIndex, rowIndex, cachemultiplier, false);
        } else {
            // Clears the multiplier link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.multiplierIndex, rowIndex);
        }
        // Value or null.
        String realmGet$putOrCall = ((ContractRealmInterface) object).realmGet$putOrCall();
        if (realmGet$putOrCall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.putOrCallIndex, rowIndex, realmGet$putOrCall, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.putOrCallIndex, rowIndex, false);
        }
        // Same link handling for strikePrice.
        FTDecimal strikePriceObj = ((ContractRealmInterface) object).realmGet$strikePrice();
        if (strikePriceObj != null) {
            Long cachestrikePrice = cache.get(strikePriceObj);
            if (cachestrikePrice == null) {
                // Nested insertOrUpdate for the FTDecimal.
                cachestrikePrice = FTDecimalRealmProxy.insertOrUpdate(realm, strikePriceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.strikePriceIndex, rowIndex, cachestrikePrice, false);
        } else {
            // Clears the strikePrice link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.strikePriceIndex, rowIndex);
        }
        // Boolean written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasVWAPIndex, rowIndex, ((ContractRealmInterface) object).realmGet$hasVWAP(), false);
        // Same link handling for description.
        ContractDescription descriptionObj = ((ContractRealmInterface) object).realmGet$description();
        if (descriptionObj != null) {
            Long cachedescription = cache.get(descriptionObj);
            if (cachedescription == null) {
                // Nested insertOrUpdate for the ContractDescription.
                cachedescription = ContractDescriptionRealmProxy.insertOrUpdate(realm, descriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex, cachedescription, false);
        } else {
            // Clears the description link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
        }
        // Same link handling for productPriceConfig.
        ContractPriceConfig productPriceConfigObj = ((ContractRealmInterface) object).realmGet$productPriceConfig();
        if (productPriceConfigObj != null) {
            Long cacheproductPriceConfig = cache.get(productPriceConfigObj);
            if (cacheproductPriceConfig == null) {
                // Nested insertOrUpdate for the ContractPriceConfig.
                cacheproductPriceConfig = ContractPriceConfigRealmProxy.insertOrUpdate(realm, productPriceConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productPriceConfigIndex, rowIndex, cacheproductPriceConfig, false);
        } else {
            // Clears the productPriceConfig link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productPriceConfigIndex, rowIndex);
        }
        // Booleans written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMainIndex, rowIndex, ((ContractRealmInterface) object).realmGet$isMain(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isContinuousIndex, rowIndex, ((ContractRealmInterface) object).realmGet$isContinuous(), false);
        // Value or null.
        String realmGet$status = ((ContractRealmInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        // Value or null.
        String realmGet$quotesDisplayType = ((ContractRealmInterface) object).realmGet$quotesDisplayType();
        if (realmGet$quotesDisplayType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quotesDisplayTypeIndex, rowIndex, realmGet$quotesDisplayType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quotesDisplayTypeIndex, rowIndex, false);
        }
        // Row index of the written row, the same value put in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: per-table lookups happen once, then each uncached object is
     * matched by key or given a new row and every column is written, nulls included. Objects
     * already in the cache are skipped.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Contract.class);
        long tableNativePtr = table.getNativePtr();
        ContractRealmProxy.ColumnInfo columnInfo = (ContractRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
        long pkColumnIndex = columnInfo.contractIdIndex;
        // Declared outside the loop and reassigned per element.
        Contract object = null;
        while (objects.hasNext()) {
            // Every element must be a Contract, or the cast throws ClassCastException.
            object = (Contract) objects.next();
            // Objects handled earlier in this call, directly or as link targets, are not written
            // again.
            if(!cache.containsKey(object)) {
                // A managed object from a realm at the same path is only recorded with its own row
                // index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The key is typed as String here, unlike insertList, since no call below needs it
                // as Object.
                String primaryKeyValue =
                        ((ContractRealmInterface) object).realmGet$contractId();
                long rowIndex = -1L;
                // Null key searched with nativeFindFirstNull, otherwise by string.
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing row is created; a found row is reused without further checks.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the links are written.
                cache.put(object, rowIndex);
                String realmGet$categoryId = ((ContractRealmInterface) object).realmGet$categoryId();
                // Value or null, so a reused row loses values the object does not have.
                if (realmGet$categoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
                }
                Category categoryObj = ((ContractRealmInterface) object).realmGet$category();
                if (categoryObj != null) {
                    // Cached target reused, otherwise nested insertOrUpdate.
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = CategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                    }
                    // Unlike insertList, links here are written with nativeSetLink.
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cachecategory, false);
                } else {
                    // Clears the category link when null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, rowIndex);
                }
                // Value or null.
                String realmGet$exchangeId = ((ContractRealmInterface) object).realmGet$exchangeId();
                if (realmGet$exchangeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exchangeIdIndex, rowIndex, realmGet$exchangeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exchangeIdIndex, rowIndex, false);
                }
                // Same link handling for exchange.
                Exchange exchangeObj = ((ContractRealmInterface) object).realmGet$exchange();
                if (exchangeObj != null) {
                    Long cacheexchange = cache.get(exchangeObj);
                    if (cacheexchange == null) {
                        cacheexchange = ExchangeRealmProxy.insertOrUpdate(realm, exchangeObj, cache);
                    }
                    // Link written with nativeSetLink.
                    Table.nativeSetLink(tableNativePtr, columnInfo.exchangeIndex, rowIndex, cacheexchange, false);
                } else {
                    // Clears the exchange link when null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.exchangeIndex, rowIndex);
                }
                // Value or null.
                String realmGet$name = ((ContractRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                // Value or null.
                String realmGet$nameCN = ((ContractRealmInterface) object).realmGet$nameCN();
                if (realmGet$nameCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameCNIndex, rowIndex, realmGet$nameCN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameCNIndex, rowIndex, false);
                }
                // Value or null.
                String realmGet$securityType = ((ContractRealmInterface) object).realmGet$securityType();
                if (realmGet$securityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, realmGet$securityType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, false);
                }
                // Value or null.
                String realmGet$symbol = ((ContractRealmInterface) object).realmGet$symbol();
                if (realmGet$symbol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symbolIndex, rowIndex, realmGet$symbol, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.symbolIndex, rowIndex, false);
                }
                // Value or null.
                String realmGet$symbolName = ((ContractRealmInterface) object).realmGet$symbolName();
                if (realmGet$symbolName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symbolNameIndex, rowIndex, realmGet$symbolName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.symbolNameIndex, rowIndex, false);
                }
                // Value or null.
                String realmGet$symbolNameCN = ((ContractRealmInterface) object).realmGet$symbolNameCN();
                if (realmGet$symbolNameCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symbolNameCNIndex, rowIndex, realmGet$symbolNameCN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.symbolNameCNIndex, rowIndex, false);
                }
                // Value or null.
                String realmGet$contractMonth = ((ContractRealmInterface) object).realmGet$contractMonth();
                if (realmGet$contractMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contractMonthIndex, rowIndex, realmGet$contractMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contractMonthIndex, rowIndex, false);
                }
                // Value or null.
                String realmGet$currency = ((ContractRealmInterface) object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
                }
                // Value or null.
                String realmGet$currencyCN = ((ContractRealmInterface) object).realmGet$currencyCN();
                if (realmGet$currencyCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCNIndex, rowIndex, realmGet$currencyCN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyCNIndex, rowIndex, false);
                }
                // Value or null.
                String realmGet$firstNoticeDate = ((ContractRealmInterface) object).realmGet$firstNoticeDate();
                if (realmGet$firstNoticeDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNoticeDateIndex, rowIndex, realmGet$firstNoticeDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNoticeDateIndex, rowIndex, false);
                }
                // Long written unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.firstNoticeDateTimestampIndex, rowIndex, ((ContractRealmInterface) object).realmGet$firstNoticeDateTimestamp(), false);
                // Value or null.
                String realmGet$lastTradingDate = ((ContractRealmInterface) object).realmGet$lastTradingDate();
                if (realmGet$lastTradingDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastTradingDateIndex, rowIndex, realmGet$lastTradingDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastTradingDateIndex, rowIndex, false);
                }
                // Long written unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.lastTradingDateTimestampIndex, rowIndex, ((ContractRealmInterface) object).realmGet$lastTradingDateTimestamp(), false);
                // Same link handling for multiplier.
                FTDecimal multiplierObj = ((ContractRealmInterface) object).realmGet$multiplier();
                if (multiplierObj != null) {
                    Long cachemultiplier = cache.get(multiplierObj);
                    if (cachemultiplier == null) {
                        cachemultiplier = FTDecimalRealmProxy.insertOrUpdate(realm, multiplierObj, cache);
                    }
                    // Link written with nativeSetLink.
                    Table.nativeSetLink(tableNativePtr, columnInfo.multiplierIndex, rowIndex, cachemultiplier, false);
                } else {
                    // Clears the multiplier link when null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.multiplierIndex, rowIndex);
                }
                // Value or null.
                String realmGet$putOrCall = ((ContractRealmInterface) object).realmGet$putOrCall();
                if (realmGet$putOrCall != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.putOrCallIndex, rowIndex, realmGet$putOrCall, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.putOrCallIndex, rowIndex, false);
                }
                // Same link handling for strikePrice.
                FTDecimal strikePriceObj = ((ContractRealmInterface) object).realmGet$strikePrice();
                if (strikePriceObj != null) {
                    Long cachestrikePrice = cache.get(strikePriceObj);
                    if (cachestrikePrice == null) {
                        cachestrikePrice = FTDecimalRealmProxy.insertOrUpdate(realm, strikePriceObj, cache);
                    }
                    // Link written with nativeSetLink.
                    Table.nativeSetLink(tableNativePtr, columnInfo.strikePriceIndex, rowIndex, cachestrikePrice, false);
                } else {
                    // Clears the strikePrice link when null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.strikePriceIndex, rowIndex);
                }
                // Boolean written unconditionally.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasVWAPIndex, rowIndex, ((ContractRealmInterface) object).realmGet$hasVWAP(), false);
                // Same link handling for description.
                ContractDescription descriptionObj = ((ContractRealmInterface) object).realmGet$description();
                if (descriptionObj != null) {
                    Long cachedescription = cache.get(descriptionObj);
                    if (cachedescription == null) {
                        cachedescription = ContractDescriptionRealmProxy.insertOrUpdate(realm, descriptionObj, cache);
                    }
                    // Link written with nativeSetLink.
                    Table.nativeSetLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex, cachedescription, false);
                } else {
                    // Clears the description link when null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
                }
                // Same link handling for productPriceConfig.
                ContractPriceConfig productPriceConfigObj = ((ContractRealmInterface) object).realmGet$productPriceConfig();
                if (productPriceConfigObj != null) {
                    Long cacheproductPriceConfig = cache.get(productPriceConfigObj);
                    if (cacheproductPriceConfig == null) {
                        cacheproductPriceConfig = ContractPriceConfigRealmProxy.insertOrUpdate(realm, productPriceConfigObj, cache);
                    }
                    // Link written with nativeSetLink.
                    Table.nativeSetLink(tableNativePtr, columnInfo.productPriceConfigIndex, rowIndex, cacheproductPriceConfig, false);
                } else {
                    // Clears the productPriceConfig link when null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.productPriceConfigIndex, rowIndex);
                }
                // Booleans written unconditionally.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMainIndex, rowIndex, ((ContractRealmInterface) object).realmGet$isMain(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isContinuousIndex, rowIndex, ((ContractRealmInterface) object).realmGet$isContinuous(), false);
                // Value or null.
                String realmGet$status = ((ContractRealmInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                // Value or null, the last column of each object.
                String realmGet$quotesDisplayType = ((ContractRealmInterface) object).realmGet$quotesDisplayType();
                if (realmGet$quotesDisplayType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quotesDisplayTypeIndex, rowIndex, realmGet$quotesDisplayType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quotesDisplayTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Contract holding realmObject's values, copying linked objects through
     * their proxies down to maxDepth. With maxDepth 1, the Contract at depth 0 gets all scalars,
     * its links are copied at depth 1, and their own links, reached at depth 2, come back null.
     * The cache records each copy with the smallest depth it was reached at, so an object met
     * twice is copied once.
     */
    public static Contract createDetachedCopy(Contract realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null, which is how links beyond the
        // limit end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps managed objects to their unmanaged copies and the depth at which each was
        // filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Contract unmanagedObject = null;
        if (cachedObject == null) {
            // First visit: a new unmanaged Contract is created and cached before its links are
            // followed, so a path that leads back here finds it.
            unmanagedObject = new Contract();
            // Stored with the current depth as the depth it was filled at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, so its links reach at least as
                // deep; the cached copy is returned as is.
                return (Contract)cachedObject.object;
            } else {
                // Met again at a smaller depth: the same copy is refilled below so its links can
                // reach one level further. Example: first reached at depth 2 with maxDepth 2, its
                // links came back null; reached again at depth 1, they are copied at depth 2.
                unmanagedObject = (Contract) cachedObject.object;
                // Lowered before refilling so nested visits compare against the new depth.
                cachedObject.minDepth = currentDepth;
            }
        }
        ((ContractRealmInterface) unmanagedObject).realmSet$contractId(((ContractRealmInterface) realmObject).realmGet$contractId());
        ((ContractRealmInterface) unmanagedObject).realmSet$categoryId(((ContractRealmInterface) realmObject).realmGet$categoryId());
        ((ContractRealmInterface) unmanagedObject).realmSet$category(CategoryRealmProxy.createDetachedCopy(((ContractRealmInterface) realmObject).realmGet$category(), currentDepth + 1, maxDepth, cache));
        ((ContractRealmInterface) unmanagedObject).realmSet$exchangeId(((ContractRealmInterface) realmObject).realmGet$exchangeId());
        ((ContractRealmInterface) unmanagedObject).realmSet$exchange(ExchangeRealmProxy.createDetachedCopy(((ContractRealmInterface) realmObject).realmGet$exchange(), currentDepth + 1, maxDepth, cache));
        ((ContractRealmInterface) unmanagedObject).realmSet$name(((ContractRealmInterface) realmObject).realmGet$name());
        ((ContractRealmInterface) unmanagedObject).realmSet$nameCN(((ContractRealmInterface) realmObject).realmGet$nameCN());
        ((ContractRealmInterface) unmanagedObject).realmSet$securityType(((ContractRealmInterface) realmObject).realmGet$securityType());
        ((ContractRealmInterface) unmanagedObject).realmSet$symbol(((ContractRealmInterface) realmObject).realmGet$symbol());
        ((ContractRealmInterface) unmanagedObject).realmSet$symbolName(((ContractRealmInterface) realmObject).realmGet$symbolName());
        ((ContractRealmInterface) unmanagedObject).realmSet$symbolNameCN(((ContractRealmInterface) realmObject).realmGet$symbolNameCN());
        ((ContractRealmInterface) unmanagedObject).realmSet$contractMonth(((ContractRealmInterface) realmObject).realmGet$contractMonth());
        ((ContractRealmInterface) unmanagedObject).realmSet$currency(((ContractRealmInterface) realmObject).realmGet$currency());
        ((ContractRealmInterface) unmanagedObject).realmSet$currencyCN(((ContractRealmInterface) realmObject).realmGet$currencyCN());
        ((ContractRealmInterface) unmanagedObject).realmSet$firstNoticeDate(((ContractRealmInterface) realmObject).realmGet$firstNoticeDate());
        ((ContractRealmInterface) unmanagedObject).realmSet$firstNoticeDateTimestamp(((ContractRealmInterface) realmObject).realmGet$firstNoticeDateTimestamp());
        ((ContractRealmInterface) unmanagedObject).realmSet$lastTradingDate(((ContractRealmInterface) realmObject).realmGet$lastTradingDate());
        ((ContractRealmInterface) unmanagedObject).realmSet$lastTradingDateTimestamp(((ContractRealmInterface) realmObject).realmGet$lastTradingDateTimestamp());
        ((ContractRealmInterface) unmanagedObject).realmSet$multiplier(FTDecimalRealmProxy.createDetachedCopy(((ContractRealmInterface) realmObject).realmGet$multiplier(), currentDepth + 1, maxDepth, cache));
        ((ContractRealmInterface) unmanagedObject).realmSet$putOrCall(((ContractRealmInterface) realmObject).realmGet$putOrCall());
        ((ContractRealmInterface) unmanagedObject).realmSet$strikePrice(FTDecimalRealmProxy.createDetachedCopy(((ContractRealmInterface) realmObject).realmGet$strikePrice(), currentDepth + 1, maxDepth, cache));
        ((ContractRealmInterface) unmanagedObject).realmSet$hasVWAP(((ContractRealmInterface) realmObject).realmGet$hasVWAP());
        ((ContractRealmInterface) unmanagedObject).realmSet$description(ContractDescriptionRealmProxy.createDetachedCopy(((ContractRealmInterface) realmObject).realmGet$description(), currentDepth + 1, maxDepth, cache));
        ((ContractRealmInterface) unmanagedObject).realmSet$productPriceConfig(ContractPriceConfigRealmProxy.createDetachedCopy(((ContractRealmInterface) realmObject).realmGet$productPriceConfig(), currentDepth + 1, maxDepth, cache));
        ((ContractRealmInterface) unmanagedObject).realmSet$isMain(((ContractRealmInterface) realmObject).realmGet$isMain());
        ((ContractRealmInterface) unmanagedObject).realmSet$isContinuous(((ContractRealmInterface) realmObject).realmGet$isContinuous());
        ((ContractRealmInterface) unmanagedObject).realmSet$status(((ContractRealmInterface) realmObject).realmGet$status());
        ((ContractRealmInterface) unmanagedObject).realmSet$quotesDisplayType(((ContractRealmInterface) realmObject).realmGet$quotesDisplayType());
        // Unmanaged copy; later changes to the realm row do not reach it.
        return unmanagedObject;
    }

    /**
     * Copies every property except the key from newObject into the managed realmObject, which
     * already wraps the row with the same key. Links go through the cache or their proxy's
     * copyOrUpdate with update set to true, so linked objects may in turn update their own rows.
     */
    static Contract update(Realm realm, Contract realmObject, Contract newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ContractRealmInterface) realmObject).realmSet$categoryId(((ContractRealmInterface) newObject).realmGet$categoryId());
        // Null clears the link; a cached target is reused; otherwise CategoryRealmProxy copies or
        // updates it.
        Category categoryObj = ((ContractRealmInterface) newObject).realmGet$category();
        if (categoryObj == null) {
            ((ContractRealmInterface) realmObject).realmSet$category(null);
        } else {
            // Reuses a Category already handled in this call tree.
            Category cachecategory = (Category) cache.get(categoryObj);
            if (cachecategory != null) {
                ((ContractRealmInterface) realmObject).realmSet$category(cachecategory);
            } else {
                ((ContractRealmInterface) realmObject).realmSet$category(CategoryRealmProxy.copyOrUpdate(realm, categoryObj, true, cache));
            }
        }
        ((ContractRealmInterface) realmObject).realmSet$exchangeId(((ContractRealmInterface) newObject).realmGet$exchangeId());
        // Same link handling for exchange.
        Exchange exchangeObj = ((ContractRealmInterface) newObject).realmGet$exchange();
        if (exchangeObj == null) {
            ((ContractRealmInterface) realmObject).realmSet$exchange(null);
        } else {
            // Reuses an Exchange already handled.
            Exchange cacheexchange = (Exchange) cache.get(exchangeObj);
            if (cacheexchange != null) {
                ((ContractRealmInterface) realmObject).realmSet$exchange(cacheexchange);
            } else {
                ((ContractRealmInterface) realmObject).realmSet$exchange(ExchangeRealmProxy.copyOrUpdate(realm, exchangeObj, true, cache));
            }
        }
        ((ContractRealmInterface) realmObject).realmSet$name(((ContractRealmInterface) newObject).realmGet$name());
        ((ContractRealmInterface) realmObject).realmSet$nameCN(((ContractRealmInterface) newObject).realmGet$nameCN());
        ((ContractRealmInterface) realmObject).realmSet$securityType(((ContractRealmInterface) newObject).realmGet$securityType());
        ((ContractRealmInterface) realmObject).realmSet$symbol(((ContractRealmInterface) newObject).realmGet$symbol());
        ((ContractRealmInterface) realmObject).realmSet$symbolName(((ContractRealmInterface) newObject).realmGet$symbolName());
        ((ContractRealmInterface) realmObject).realmSet$symbolNameCN(((ContractRealmInterface) newObject).realmGet$symbolNameCN());
        ((ContractRealmInterface) realmObject).realmSet$contractMonth(((ContractRealmInterface) newObject).realmGet$contractMonth());
        ((ContractRealmInterface) realmObject).realmSet$currency(((ContractRealmInterface) newObject).realmGet$currency());
        ((ContractRealmInterface) realmObject).realmSet$currencyCN(((ContractRealmInterface) newObject).realmGet$currencyCN());
        ((ContractRealmInterface) realmObject).realmSet$firstNoticeDate(((ContractRealmInterface) newObject).realmGet$firstNoticeDate());
        ((ContractRealmInterface) realmObject).realmSet$firstNoticeDateTimestamp(((ContractRealmInterface) newObject).realmGet$firstNoticeDateTimestamp());
        ((ContractRealmInterface) realmObject).realmSet$lastTradingDate(((ContractRealmInterface) newObject).realmGet$lastTradingDate());
        ((ContractRealmInterface) realmObject).realmSet$lastTradingDateTimestamp(((ContractRealmInterface) newObject).realmGet$lastTradingDateTimestamp());
        // Same link handling for multiplier.
        FTDecimal multiplierObj = ((ContractRealmInterface) newObject).realmGet$multiplier();
        if (multiplierObj == null) {
            ((ContractRealmInterface) realmObject).realmSet$multiplier(null);
        } else {
            // Reuses an FTDecimal already handled.
            FTDecimal cachemultiplier = (FTDecimal) cache.get(multiplierObj);
            if (cachemultiplier != null) {
                ((ContractRealmInterface) realmObject).realmSet$multiplier(cachemultiplier);
            } else {
                ((ContractRealmInterface) realmObject).realmSet$multiplier(FTDecimalRealmProxy.copyOrUpdate(realm, multiplierObj, true, cache));
            }
        }
        ((ContractRealmInterface) realmObject).realmSet$putOrCall(((ContractRealmInterface) newObject).realmGet$putOrCall());
        // Same link handling for strikePrice.
        FTDecimal strikePriceObj = ((ContractRealmInterface) newObject).realmGet$strikePrice();
        if (strikePriceObj == null) {
            ((ContractRealmInterface) realmObject).realmSet$strikePrice(null);
        } else {
            // Reuses an FTDecimal already handled; a target shared with multiplier is found here.
            FTDecimal cachestrikePrice = (FTDecimal) cache.get(strikePriceObj);
            if (cachestrikePrice != null) {
                ((ContractRealmInterface) realmObject).realmSet$strikePrice(cachestrikePrice);
            } else {
                ((ContractRealmInterface) realmObject).realmSet$strikePrice(FTDecimalRealmProxy.copyOrUpdate(realm, strikePriceObj, true, cache));
            }
        }
        ((ContractRealmInterface) realmObject).realmSet$hasVWAP(((ContractRealmInterface) newObject).realmGet$hasVWAP());
        // Same link handling for description.
        ContractDescription descriptionObj = ((ContractRealmInterface) newObject).realmGet$description();
        if (descriptionObj == null) {
            ((ContractRealmInterface) realmObject).realmSet$description(null);
        } else {
            // Reuses a ContractDescription already handled.
            ContractDescription cachedescription = (ContractDescription) cache.get(descriptionObj);
            if (cachedescription != null) {
                ((ContractRealmInterface) realmObject).realmSet$description(cachedescription);
            } else {
                ((ContractRealmInterface) realmObject).realmSet$description(ContractDescriptionRealmProxy.copyOrUpdate(realm, descriptionObj, true, cache));
            }
        }
        // Same link handling for productPriceConfig.
        ContractPriceConfig productPriceConfigObj = ((ContractRealmInterface) newObject).realmGet$productPriceConfig();
        if (productPriceConfigObj == null) {
            ((ContractRealmInterface) realmObject).realmSet$productPriceConfig(null);
        } else {
            // Reuses a ContractPriceConfig already handled.
            ContractPriceConfig cacheproductPriceConfig = (ContractPriceConfig) cache.get(productPriceConfigObj);
            if (cacheproductPriceConfig != null) {
                ((ContractRealmInterface) realmObject).realmSet$productPriceConfig(cacheproductPriceConfig);
            } else {
                ((ContractRealmInterface) realmObject).realmSet$productPriceConfig(ContractPriceConfigRealmProxy.copyOrUpdate(realm, productPriceConfigObj, true, cache));
            }
        }
        ((ContractRealmInterface) realmObject).realmSet$isMain(((ContractRealmInterface) newObject).realmGet$isMain());
        ((ContractRealmInterface) realmObject).realmSet$isContinuous(((ContractRealmInterface) newObject).realmGet$isContinuous());
        ((ContractRealmInterface) realmObject).realmSet$status(((ContractRealmInterface) newObject).realmGet$status());
        ((ContractRealmInterface) realmObject).realmSet$quotesDisplayType(((ContractRealmInterface) newObject).realmGet$quotesDisplayType());
        // Returns the same proxy it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Lists all 28 properties as {name:value} pairs in schema order inside "Contract =
     * proxy[...]". Strings and primitives show their values, null shows as "null", and a set link
     * shows only its target type name. Example start: Contract =
     * proxy[{contractId:X},{categoryId:null},{category:Category},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any getter runs, so an invalid object gives a fixed text instead of
        // reaching the getters' realm checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prefix naming the model and marking the object as a proxy.
        StringBuilder stringBuilder = new StringBuilder("Contract = proxy[");
        stringBuilder.append("{contractId:");
        // Each nullable getter is called twice, once for the test and once for the value.
        stringBuilder.append(realmGet$contractId() != null ? realmGet$contractId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        // A link prints only its type name, so the target's own fields are not read.
        stringBuilder.append(realmGet$category() != null ? "Category" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exchangeId:");
        stringBuilder.append(realmGet$exchangeId() != null ? realmGet$exchangeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exchange:");
        stringBuilder.append(realmGet$exchange() != null ? "Exchange" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameCN:");
        stringBuilder.append(realmGet$nameCN() != null ? realmGet$nameCN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{securityType:");
        stringBuilder.append(realmGet$securityType() != null ? realmGet$securityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{symbol:");
        stringBuilder.append(realmGet$symbol() != null ? realmGet$symbol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{symbolName:");
        stringBuilder.append(realmGet$symbolName() != null ? realmGet$symbolName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{symbolNameCN:");
        stringBuilder.append(realmGet$symbolNameCN() != null ? realmGet$symbolNameCN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractMonth:");
        stringBuilder.append(realmGet$contractMonth() != null ? realmGet$contractMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyCN:");
        stringBuilder.append(realmGet$currencyCN() != null ? realmGet$currencyCN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstNoticeDate:");
        stringBuilder.append(realmGet$firstNoticeDate() != null ? realmGet$firstNoticeDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstNoticeDateTimestamp:");
        // Primitive longs are appended directly, with no null case.
        stringBuilder.append(realmGet$firstNoticeDateTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastTradingDate:");
        stringBuilder.append(realmGet$lastTradingDate() != null ? realmGet$lastTradingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastTradingDateTimestamp:");
        stringBuilder.append(realmGet$lastTradingDateTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiplier:");
        // Same type-name output for the FTDecimal link, as for strikePrice below.
        stringBuilder.append(realmGet$multiplier() != null ? "FTDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{putOrCall:");
        stringBuilder.append(realmGet$putOrCall() != null ? realmGet$putOrCall() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{strikePrice:");
        stringBuilder.append(realmGet$strikePrice() != null ? "FTDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasVWAP:");
        // Booleans print as true or false.
        stringBuilder.append(realmGet$hasVWAP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? "ContractDescription" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productPriceConfig:");
        stringBuilder.append(realmGet$productPriceConfig() != null ? "ContractPriceConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMain:");
        stringBuilder.append(realmGet$isMain());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isContinuous:");
        stringBuilder.append(realmGet$isContinuous());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quotesDisplayType:");
        stringBuilder.append(realmGet$quotesDisplayType() != null ? realmGet$quotesDisplayType() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; the last pair has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static methods access to the realm and row behind this object; they use it to
     * detect objects already managed by a realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the value from getTable().k() and the row index, the same three
     * things equals compares, so equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().k();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds each part in with factor 31.
        int result = 17;
        // A null path adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: for row index 5 it adds 5; for 4294967299, low
        // word 3 XOR high word 1 gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, realm path, the value of getTable().k() and row
     * index; the property values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain Contract never equals a proxy, even with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        ContractRealmProxy aContract = (ContractRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aContract.proxyState.getRealm$realm().getPath();
        // Paths compared with null allowed on either side; only two nulls or two equal strings
        // pass.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().k();
        String otherTableName = aContract.proxyState.getRow$realm().getTable().k();
        // Same null-tolerant comparison for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row index must match.
        if (proxyState.getRow$realm().getIndex() != aContract.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
