/*
 * Backs a ContractPriceConfig with a row in a Realm table. This proxy subclass overrides the
 * realmGet$/realmSet$ accessors for the six persisted fields, which are one int, four FTDecimal
 * links and one ContractPriceIncrement list. Every read and write goes through the row held in
 * proxyState, using column indices kept in a ContractPriceConfigColumnInfo. Both of those fields
 * are filled by injectObjectContext from a thread-local context, and the constructor expects them
 * to be in place already. Static helpers describe the expected schema, turn JSON objects and
 * streams into stored objects, copy or write unmanaged graphs into tables, and make unmanaged
 * copies of managed objects down to a depth limit. The copy, insert and detach helpers pass one
 * caller-supplied cache map through their recursion, so an object reached twice in one pass maps
 * to one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quaroza.data.data.contract.ContractPriceConfig;
import com.quaroza.data.data.contract.ContractPriceIncrement;
import com.quaroza.data.data.market.FTDecimal;

import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseRealm;
import unnamed.ContractPriceConfigRealmProxyInterface;
import unnamed.ProxyState;
import unnamed.Realm;
import unnamed.RealmList;
import unnamed.ColumnInfoBase;
import unnamed.RealmModel;
import unnamed.RealmObjectProxy;
import unnamed.RealmObjectUtils;
import unnamed.Row;

public class ContractPriceConfigRealmProxy extends com.quaroza.data.data.contract.ContractPriceConfig
    implements ContractPriceConfigRealmProxyInterface, RealmObjectProxy {

    /**
     * Maps each of the six persisted field names to the column index that row and table calls
     * need, so accessors never look columns up by name. An instance is built either from the
     * schema or by copying another instance. Every index field must be handled in the schema
     * constructor, in the copy method and in the column count passed to the base class.
     */
    static final class ContractPriceConfigColumnInfo extends ColumnInfoBase {

        /**
         * The indices are resolved by field name, not by position, so their order here does not
         * matter. Each one must be assigned in both the schema constructor and
         * copy(ColumnInfoBase, ColumnInfoBase); a field left out of copy stays at the long default
         * of 0 in the copied instance.
         */
        long maxScaleIndex;
        long quotesScaleIndex;
        long quotesVendorMultiplierIndex;
        long displayMultiplierIndex;
        long tradeMultiplierIndex;
        long priceIncrementsIndex;

        ContractPriceConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to the base class is the number of columns tracked here. It has to
            // match the six addColumnDetails calls below, the six properties in
            // createExpectedObjectSchemaInfo and the six entries of FIELD_NAMES, so adding a field
            // means changing all of them together.
            super(6);
            // The class-name string used for this lookup is the same one returned by
            // getSimpleClassName and given to the schema builder, and all three must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ContractPriceConfig");
            this.maxScaleIndex = addColumnDetails("maxScale", objectSchemaInfo);
            this.quotesScaleIndex = addColumnDetails("quotesScale", objectSchemaInfo);
            this.quotesVendorMultiplierIndex = addColumnDetails("quotesVendorMultiplier", objectSchemaInfo);
            this.displayMultiplierIndex = addColumnDetails("displayMultiplier", objectSchemaInfo);
            this.tradeMultiplierIndex = addColumnDetails("tradeMultiplier", objectSchemaInfo);
            this.priceIncrementsIndex = addColumnDetails("priceIncrements", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives src and the
         * mutable flag, and then copy(src, this) fills in the six subclass index fields, which the
         * base class has no fields for.
         */
        ContractPriceConfigColumnInfo(ColumnInfoBase src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfoBase copy(boolean mutable) {
            return new ContractPriceConfigColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing any other ColumnInfoBase subclass
         * throws ClassCastException. The assignment list must name every index field declared
         * above.
         */
        @Override
        protected final void copy(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
            final ContractPriceConfigColumnInfo src = (ContractPriceConfigColumnInfo) rawSrc;
            final ContractPriceConfigColumnInfo dst = (ContractPriceConfigColumnInfo) rawDst;
            dst.maxScaleIndex = src.maxScaleIndex;
            dst.quotesScaleIndex = src.quotesScaleIndex;
            dst.quotesVendorMultiplierIndex = src.quotesVendorMultiplierIndex;
            dst.displayMultiplierIndex = src.displayMultiplierIndex;
            dst.tradeMultiplierIndex = src.tradeMultiplierIndex;
            dst.priceIncrementsIndex = src.priceIncrementsIndex;
        }
    }

    /**
     * columnInfo and proxyState start null and are set together, once, by injectObjectContext.
     * Every accessor dereferences them, so no accessor may run before that call.
     */
    private ContractPriceConfigColumnInfo columnInfo;
    private ProxyState<ContractPriceConfig> proxyState;
    /**
     * Holds the managed list wrapper. realmGet$priceIncrements builds it on the first call and
     * returns the same RealmList instance on every later call.
     */
    private RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> priceIncrementsList;

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so injectObjectContext must already have run when the body
     * starts. Because the field has no initializer, a value assigned while the superclass
     * constructor runs is kept. Marking construction finished switches every setter from its
     * construction branch to its normal branch.
     */
    ContractPriceConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // The early return means repeat calls leave the state unchanged, keeping what the first
        // call stored even if the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // All five pieces of state are read from the context stored for the calling thread, so
        // they reflect whatever that context holds when this runs. The cast on the next line
        // throws ClassCastException if the context carries column info of another type.
        final BaseRealm.BaseRealmContext context = BaseRealm.threadLocalContext.get();
        this.columnInfo = (ContractPriceConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContractPriceConfig>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.isAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxScale() {
        // Every getter calls checkIfValid before touching the row, so whatever that check rejects
        // fails before any column is read.
        proxyState.getRealm().checkIfValid();
        // The column is read as a long and narrowed to int. Values written through
        // realmSet$maxScale fit, but a stored long outside int range would wrap: 4294967297 (2^32
        // + 1) reads back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.maxScaleIndex);
    }

    /**
     * The setter has two modes. While the object is under construction, the value is written only
     * when the context accepted default values; it is passed with the row index and true to the
     * table's a method, and the method returns without a validity check. Unlike the link and list
     * setters, this branch never consults the excluded-field list. After construction, the Realm
     * is validated and the value is written with setLong.
     */
    @Override
    public void realmSet$maxScale(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().a(columnInfo.maxScaleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.maxScaleIndex, value);
    }

    /**
     * Returns null for an empty link. Otherwise it resolves the linked row index to an FTDecimal
     * through the Realm's get, passing false and an empty field list.
     */
    @Override
    public com.quaroza.data.data.market.FTDecimal realmGet$quotesScale() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.quotesScaleIndex)) {
            return null;
        }
        return proxyState.getRealm().get(com.quaroza.data.data.market.FTDecimal.class, proxyState.getRow().getLink(columnInfo.quotesScaleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Setter for the quotesScale link. During construction nothing is written if default values
     * are refused or if "quotesScale" is in the excluded list. createOrUpdateUsingJsonObject puts
     * the name in that list when the JSON carries the key, and then sets the field itself
     * afterwards. Otherwise a non-null value that is not yet managed is first copied in with
     * copyToRealm, so the link targets the copy's row, and a null value clears the link.
     */
    @Override
    public void realmSet$quotesScale(com.quaroza.data.data.market.FTDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (!proxyState.getExcludeFields().contains("quotesScale")) {
                com.quaroza.data.data.market.FTDecimal $fr_proxy = value;
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    // The cast to Realm means this construction path needs a Realm instance and
                    // not just any BaseRealm; another BaseRealm subclass throws ClassCastException
                    // here.
                    $fr_proxy = ((Realm) proxyState.getRealm()).copyToRealm(value);
                }
                Row row = proxyState.getRow();
                if ($fr_proxy == null) {
                    row.nullifyLink(columnInfo.quotesScaleIndex);
                } else {
                    // setRelationship is called with the target before the link is written, in
                    // both modes; every link and list setter in this class keeps the same pairing.
                    proxyState.setRelationship($fr_proxy);
                    // Passes the column, this row's index, the target row's index and true to the
                    // table's b method. The target's index comes from its own proxy state, which
                    // is why an unmanaged value had to be copied into the Realm first.
                    row.getTable().b(columnInfo.quotesScaleIndex, row.getIndex(), ((RealmObjectProxy) $fr_proxy).getProxyState().getRow().getIndex(), true);
                }
            }
            return;
        }

        // In normal mode no copy is made, so the value must already implement RealmObjectProxy or
        // the cast below throws ClassCastException; null clears the link instead.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.quotesScaleIndex);
        } else {
            proxyState.setRelationship(value);
            proxyState.getRow().setLink(columnInfo.quotesScaleIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
        }
    }

    /**
     * Same null-link handling as realmGet$quotesScale, reading the quotesVendorMultiplier column.
     */
    @Override
    public com.quaroza.data.data.market.FTDecimal realmGet$quotesVendorMultiplier() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.quotesVendorMultiplierIndex)) {
            return null;
        }
        return proxyState.getRealm().get(com.quaroza.data.data.market.FTDecimal.class, proxyState.getRow().getLink(columnInfo.quotesVendorMultiplierIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$quotesScale. The excluded-field check uses the name
     * "quotesVendorMultiplier", which must match the string createOrUpdateUsingJsonObject adds for
     * this key.
     */
    @Override
    public void realmSet$quotesVendorMultiplier(com.quaroza.data.data.market.FTDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (!proxyState.getExcludeFields().contains("quotesVendorMultiplier")) {
                com.quaroza.data.data.market.FTDecimal $fr_proxy = value;
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    $fr_proxy = ((Realm) proxyState.getRealm()).copyToRealm(value);
                }
                Row row = proxyState.getRow();
                if ($fr_proxy == null) {
                    row.nullifyLink(columnInfo.quotesVendorMultiplierIndex);
                } else {
                    proxyState.setRelationship($fr_proxy);
                    row.getTable().b(columnInfo.quotesVendorMultiplierIndex, row.getIndex(), ((RealmObjectProxy) $fr_proxy).getProxyState().getRow().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.quotesVendorMultiplierIndex);
        } else {
            proxyState.setRelationship(value);
            proxyState.getRow().setLink(columnInfo.quotesVendorMultiplierIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
        }
    }

    /**
     * Same null-link handling as the other FTDecimal getters, on the displayMultiplier column.
     */
    @Override
    public com.quaroza.data.data.market.FTDecimal realmGet$displayMultiplier() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.displayMultiplierIndex)) {
            return null;
        }
        return proxyState.getRealm().get(com.quaroza.data.data.market.FTDecimal.class, proxyState.getRow().getLink(columnInfo.displayMultiplierIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$quotesScale, keyed by "displayMultiplier" in the
     * excluded-field check.
     */
    @Override
    public void realmSet$displayMultiplier(com.quaroza.data.data.market.FTDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (!proxyState.getExcludeFields().contains("displayMultiplier")) {
                com.quaroza.data.data.market.FTDecimal $fr_proxy = value;
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    $fr_proxy = ((Realm) proxyState.getRealm()).copyToRealm(value);
                }
                Row row = proxyState.getRow();
                if ($fr_proxy == null) {
                    row.nullifyLink(columnInfo.displayMultiplierIndex);
                } else {
                    proxyState.setRelationship($fr_proxy);
                    row.getTable().b(columnInfo.displayMultiplierIndex, row.getIndex(), ((RealmObjectProxy) $fr_proxy).getProxyState().getRow().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.displayMultiplierIndex);
        } else {
            proxyState.setRelationship(value);
            proxyState.getRow().setLink(columnInfo.displayMultiplierIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
        }
    }

    /**
     * Same null-link handling as the other FTDecimal getters, reading the tradeMultiplier column.
     */
    @Override
    public com.quaroza.data.data.market.FTDecimal realmGet$tradeMultiplier() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.tradeMultiplierIndex)) {
            return null;
        }
        return proxyState.getRealm().get(com.quaroza.data.data.market.FTDecimal.class, proxyState.getRow().getLink(columnInfo.tradeMultiplierIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$quotesScale, keyed by "tradeMultiplier" in the
     * excluded-field check.
     */
    @Override
    public void realmSet$tradeMultiplier(com.quaroza.data.data.market.FTDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (!proxyState.getExcludeFields().contains("tradeMultiplier")) {
                com.quaroza.data.data.market.FTDecimal $fr_proxy = value;
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    $fr_proxy = ((Realm) proxyState.getRealm()).copyToRealm(value);
                }
                Row row = proxyState.getRow();
                if ($fr_proxy == null) {
                    row.nullifyLink(columnInfo.tradeMultiplierIndex);
                } else {
                    proxyState.setRelationship($fr_proxy);
                    row.getTable().b(columnInfo.tradeMultiplierIndex, row.getIndex(), ((RealmObjectProxy) $fr_proxy).getProxyState().getRow().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.tradeMultiplierIndex);
        } else {
            proxyState.setRelationship(value);
            proxyState.getRow().setLink(columnInfo.tradeMultiplierIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
        }
    }

    /**
     * Validity is checked even when the wrapper is already cached, so the cached list is never
     * returned without the check. The first call builds a RealmList over the row's model list for
     * the priceIncrements column and stores it in priceIncrementsList; later calls return that
     * same object.
     */
    @Override
    public RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> realmGet$priceIncrements() {
        proxyState.getRealm().checkIfValid();
        RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> priceIncrementsRealmList = priceIncrementsList;
        if (priceIncrementsRealmList != null) {
            return priceIncrementsRealmList;
        } else {
            OsList osList = proxyState.getRow().getModelList(columnInfo.priceIncrementsIndex);
            priceIncrementsList = new RealmList<com.quaroza.data.data.contract.ContractPriceIncrement>(com.quaroza.data.data.contract.ContractPriceIncrement.class, osList, proxyState.getRealm());
            return priceIncrementsList;
        }
    }

    /**
     * Replaces the whole priceIncrements list. During construction the call is ignored if default
     * values are refused or the field is excluded. An unmanaged list is rebuilt into a new
     * RealmList in the same order, keeping null and managed items and copying the rest with
     * copyToRealm; for example, [managed A, plain B] becomes [A, copy of B]. That branch has no
     * return, so control falls through to the normal write with the rebuilt list.
     */
    @Override
    public void realmSet$priceIncrements(RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue() || proxyState.getExcludeFields().contains("priceIncrements")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm();
                RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> original = value;
                value = new RealmList<com.quaroza.data.data.contract.ContractPriceIncrement>();
                for (com.quaroza.data.data.contract.ContractPriceIncrement item : original) {
                    if (item == null || RealmObjectUtils.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getModelList(columnInfo.priceIncrementsIndex);
        // Every element must be non-null and implement RealmObjectProxy, since each one is cast
        // and its proxy state read. When value.size() equals osList.c(), each position i is passed
        // to osList.b(i, rowIndex) in turn. In every other case, including a null value,
        // osList.b() runs first; then, for a non-null value, each row index is passed to osList.b
        // in list order.
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quaroza.data.data.contract.ContractPriceIncrement linkedObject = value.get(i);
                proxyState.setRelationship(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            osList.b();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    com.quaroza.data.data.contract.ContractPriceIncrement linkedObject = value.get(i);
                    proxyState.setRelationship(linkedObject);
                    osList.b(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
                }
            }
        }
    }

    /**
     * Returns the single instance built at class load rather than a fresh one, so every caller
     * shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info from the given schema on each call; unlike the expected schema,
     * nothing is cached here.
     */
    public static ContractPriceConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContractPriceConfigColumnInfo(schemaInfo);
    }

    /**
     * The same class-name string used for the column-info lookup and the schema builder; the three
     * uses must stay equal.
     */
    public static String getSimpleClassName() {
        return "ContractPriceConfig";
    }

    /**
     * Describes the six properties in the same order as the column info and FIELD_NAMES: maxScale
     * as INTEGER with three boolean flags, four OBJECT links whose target class is named
     * "FTDecimal", and one LIST of "ContractPriceIncrement". The 6 given to the builder equals the
     * number of properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("ContractPriceConfig", 6, 0);
        builder.a("maxScale", RealmFieldType.INTEGER, false, false, true);
        builder.a("quotesScale", RealmFieldType.OBJECT, "FTDecimal");
        builder.a("quotesVendorMultiplier", RealmFieldType.OBJECT, "FTDecimal");
        builder.a("displayMultiplier", RealmFieldType.OBJECT, "FTDecimal");
        builder.a("tradeMultiplier", RealmFieldType.OBJECT, "FTDecimal");
        builder.a("priceIncrements", RealmFieldType.LIST, "ContractPriceIncrement");
        return builder.a();
    }

    /**
     * The list is wrapped as unmodifiable, so callers of getFieldNames cannot change it, and add
     * or remove throws UnsupportedOperationException. Its order matches the column info and the
     * schema builder.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(6);
        fieldNames.add("maxScale");
        fieldNames.add("quotesScale");
        fieldNames.add("quotesVendorMultiplier");
        fieldNames.add("displayMultiplier");
        fieldNames.add("tradeMultiplier");
        fieldNames.add("priceIncrements");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a stored ContractPriceConfig from a JSONObject. Each linkable field whose key appears
     * in the JSON is listed as excluded before the object is created, and is then written below
     * from the JSON value; absent keys keep whatever the created object has. The update flag is
     * only passed on to the nested FTDecimal and ContractPriceIncrement calls. Example:
     * {"maxScale":3,"tradeMultiplier":null} excludes only "tradeMultiplier", then sets maxScale to
     * 3 and clears the tradeMultiplier link.
     */
    @SuppressWarnings("cast")
    public static com.quaroza.data.data.contract.ContractPriceConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 5 matches the five fields that can be excluded. maxScale is never
        // listed, so a present maxScale is simply set after creation.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("quotesScale")) {
            excludeFields.add("quotesScale");
        }
        if (json.has("quotesVendorMultiplier")) {
            excludeFields.add("quotesVendorMultiplier");
        }
        if (json.has("displayMultiplier")) {
            excludeFields.add("displayMultiplier");
        }
        if (json.has("tradeMultiplier")) {
            excludeFields.add("tradeMultiplier");
        }
        if (json.has("priceIncrements")) {
            excludeFields.add("priceIncrements");
        }
        // The object is created with true and the exclusion list. The result is cast to the
        // accessor interface next, so it must be a proxy that implements it.
        com.quaroza.data.data.contract.ContractPriceConfig obj = realm.createObjectInternal(com.quaroza.data.data.contract.ContractPriceConfig.class, true, excludeFields);

        final ContractPriceConfigRealmProxyInterface objProxy = (ContractPriceConfigRealmProxyInterface) obj;
        if (json.has("maxScale")) {
            // An explicit null for the non-nullable int throws IllegalArgumentException, while a
            // missing key leaves the created value as is. A value that cannot be read as an int
            // makes getInt throw JSONException.
            if (json.isNull("maxScale")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxScale' to null.");
            } else {
                objProxy.realmSet$maxScale((int) json.getInt("maxScale"));
            }
        }
        if (json.has("quotesScale")) {
            if (json.isNull("quotesScale")) {
                objProxy.realmSet$quotesScale(null);
            } else {
                // A non-null link value must be a JSON object, since getJSONObject throws
                // JSONException otherwise. It is turned into an FTDecimal by the FTDecimal proxy's
                // own JSON method and then linked.
                com.quaroza.data.data.market.FTDecimal quotesScaleObj = FTDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("quotesScale"), update);
                objProxy.realmSet$quotesScale(quotesScaleObj);
            }
        }
        if (json.has("quotesVendorMultiplier")) {
            if (json.isNull("quotesVendorMultiplier")) {
                objProxy.realmSet$quotesVendorMultiplier(null);
            } else {
                com.quaroza.data.data.market.FTDecimal quotesVendorMultiplierObj = FTDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("quotesVendorMultiplier"), update);
                objProxy.realmSet$quotesVendorMultiplier(quotesVendorMultiplierObj);
            }
        }
        if (json.has("displayMultiplier")) {
            if (json.isNull("displayMultiplier")) {
                objProxy.realmSet$displayMultiplier(null);
            } else {
                com.quaroza.data.data.market.FTDecimal displayMultiplierObj = FTDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("displayMultiplier"), update);
                objProxy.realmSet$displayMultiplier(displayMultiplierObj);
            }
        }
        if (json.has("tradeMultiplier")) {
            if (json.isNull("tradeMultiplier")) {
                objProxy.realmSet$tradeMultiplier(null);
            } else {
                com.quaroza.data.data.market.FTDecimal tradeMultiplierObj = FTDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tradeMultiplier"), update);
                objProxy.realmSet$tradeMultiplier(tradeMultiplierObj);
            }
        }
        if (json.has("priceIncrements")) {
            if (json.isNull("priceIncrements")) {
                objProxy.realmSet$priceIncrements(null);
            } else {
                // The list is cleared first, so a JSON array replaces the existing items rather
                // than extending them. Each element must be a JSON object, and items are appended
                // in array order. realmGet$priceIncrements returns the cached wrapper, so calling
                // it on every iteration keeps working on one list.
                objProxy.realmGet$priceIncrements().clear();
                JSONArray array = json.getJSONArray("priceIncrements");
                for (int i = 0; i < array.length(); i++) {
                    com.quaroza.data.data.contract.ContractPriceIncrement item = ContractPriceIncrementRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$priceIncrements().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged ContractPriceConfig, and only at
     * the end copies it into the Realm with copyToRealm. Keys are matched exactly; any unknown key
     * is skipped with skipValue, and a missing key leaves the unmanaged object's default. The
     * reader must be positioned at the start of an object and is left just after that object's
     * end.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.quaroza.data.data.contract.ContractPriceConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.quaroza.data.data.contract.ContractPriceConfig obj = new com.quaroza.data.data.contract.ContractPriceConfig();
        final ContractPriceConfigRealmProxyInterface objProxy = (ContractPriceConfigRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("maxScale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the exception is thrown, so the reader has
                    // already moved past the value if a caller catches the exception.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxScale' to null.");
                } else {
                    objProxy.realmSet$maxScale((int) reader.nextInt());
                }
            } else if (name.equals("quotesScale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quotesScale(null);
                } else {
                    // The nested object is read from the same reader, which leaves the reader
                    // after that object so the loop can continue with the next name.
                    com.quaroza.data.data.market.FTDecimal quotesScaleObj = FTDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$quotesScale(quotesScaleObj);
                }
            } else if (name.equals("quotesVendorMultiplier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quotesVendorMultiplier(null);
                } else {
                    com.quaroza.data.data.market.FTDecimal quotesVendorMultiplierObj = FTDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$quotesVendorMultiplier(quotesVendorMultiplierObj);
                }
            } else if (name.equals("displayMultiplier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$displayMultiplier(null);
                } else {
                    com.quaroza.data.data.market.FTDecimal displayMultiplierObj = FTDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$displayMultiplier(displayMultiplierObj);
                }
            } else if (name.equals("tradeMultiplier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tradeMultiplier(null);
                } else {
                    com.quaroza.data.data.market.FTDecimal tradeMultiplierObj = FTDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tradeMultiplier(tradeMultiplierObj);
                }
            } else if (name.equals("priceIncrements")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceIncrements(null);
                } else {
                    // A fresh empty list is set before the array is read. Items are then appended
                    // through the getter in array order until hasNext reports no more elements.
                    objProxy.realmSet$priceIncrements(new RealmList<com.quaroza.data.data.contract.ContractPriceIncrement>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quaroza.data.data.contract.ContractPriceIncrement item = ContractPriceIncrementRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$priceIncrements().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns what copyToRealm gives back rather than obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a stored ContractPriceConfig for object. A proxy bound to a Realm on another thread
     * is rejected with IllegalArgumentException, and one bound to a Realm with the same path is
     * returned unchanged. Everything else goes through the cache and then to copy, so a proxy from
     * a Realm at a different path on the same thread is copied.
     */
    public static com.quaroza.data.data.contract.ContractPriceConfig copyOrUpdate(Realm realm, com.quaroza.data.data.contract.ContractPriceConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = cachedRealmObject.getProxyState().getRealm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when both Realms share one path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Paths are compared with equals, so a second Realm instance opened at the same
                // path counts as the same Realm and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.BaseRealmContext contextExisting = BaseRealm.threadLocalContext.get();
        // The cache lookup lets an object already copied earlier in the same pass map to that one
        // copy instead of getting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.quaroza.data.data.contract.ContractPriceConfig) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Copies an unmanaged ContractPriceConfig into new rows. The cache is checked again because
     * copy can also be called directly. The new object is created and registered in the cache
     * before any field is copied, so if the recursion below reaches newObject again it gets this
     * copy back instead of starting another.
     */
    public static com.quaroza.data.data.contract.ContractPriceConfig copy(Realm realm, com.quaroza.data.data.contract.ContractPriceConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quaroza.data.data.contract.ContractPriceConfig) cachedRealmObject;
        }

        // An empty excluded list is passed here, unlike createOrUpdateUsingJsonObject, and every
        // field is then written explicitly below.
        com.quaroza.data.data.contract.ContractPriceConfig realmObject = realm.createObjectInternal(com.quaroza.data.data.contract.ContractPriceConfig.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ContractPriceConfigRealmProxyInterface realmObjectSource = (ContractPriceConfigRealmProxyInterface) newObject;
        ContractPriceConfigRealmProxyInterface realmObjectCopy = (ContractPriceConfigRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$maxScale(realmObjectSource.realmGet$maxScale());

        // Each FTDecimal link follows the same rule. Null clears the link, a source object already
        // in the cache reuses its copy, and anything else is handed to
        // FTDecimalRealmProxy.copyOrUpdate with the same update flag and cache.
        com.quaroza.data.data.market.FTDecimal quotesScaleObj = realmObjectSource.realmGet$quotesScale();
        if (quotesScaleObj == null) {
            realmObjectCopy.realmSet$quotesScale(null);
        } else {
            com.quaroza.data.data.market.FTDecimal cachequotesScale = (com.quaroza.data.data.market.FTDecimal) cache.get(quotesScaleObj);
            if (cachequotesScale != null) {
                realmObjectCopy.realmSet$quotesScale(cachequotesScale);
            } else {
                realmObjectCopy.realmSet$quotesScale(FTDecimalRealmProxy.copyOrUpdate(realm, quotesScaleObj, update, cache));
            }
        }

        com.quaroza.data.data.market.FTDecimal quotesVendorMultiplierObj = realmObjectSource.realmGet$quotesVendorMultiplier();
        if (quotesVendorMultiplierObj == null) {
            realmObjectCopy.realmSet$quotesVendorMultiplier(null);
        } else {
            com.quaroza.data.data.market.FTDecimal cachequotesVendorMultiplier = (com.quaroza.data.data.market.FTDecimal) cache.get(quotesVendorMultiplierObj);
            if (cachequotesVendorMultiplier != null) {
                realmObjectCopy.realmSet$quotesVendorMultiplier(cachequotesVendorMultiplier);
            } else {
                realmObjectCopy.realmSet$quotesVendorMultiplier(FTDecimalRealmProxy.copyOrUpdate(realm, quotesVendorMultiplierObj, update, cache));
            }
        }

        com.quaroza.data.data.market.FTDecimal displayMultiplierObj = realmObjectSource.realmGet$displayMultiplier();
        if (displayMultiplierObj == null) {
            realmObjectCopy.realmSet$displayMultiplier(null);
        } else {
            com.quaroza.data.data.market.FTDecimal cachedisplayMultiplier = (com.quaroza.data.data.market.FTDecimal) cache.get(displayMultiplierObj);
            if (cachedisplayMultiplier != null) {
                realmObjectCopy.realmSet$displayMultiplier(cachedisplayMultiplier);
            } else {
                realmObjectCopy.realmSet$displayMultiplier(FTDecimalRealmProxy.copyOrUpdate(realm, displayMultiplierObj, update, cache));
            }
        }

        com.quaroza.data.data.market.FTDecimal tradeMultiplierObj = realmObjectSource.realmGet$tradeMultiplier();
        if (tradeMultiplierObj == null) {
            realmObjectCopy.realmSet$tradeMultiplier(null);
        } else {
            com.quaroza.data.data.market.FTDecimal cachetradeMultiplier = (com.quaroza.data.data.market.FTDecimal) cache.get(tradeMultiplierObj);
            if (cachetradeMultiplier != null) {
                realmObjectCopy.realmSet$tradeMultiplier(cachetradeMultiplier);
            } else {
                realmObjectCopy.realmSet$tradeMultiplier(FTDecimalRealmProxy.copyOrUpdate(realm, tradeMultiplierObj, update, cache));
            }
        }

        // A null source list leaves the new object's list as created. Otherwise the target list is
        // cleared and refilled in source order, reusing cached items and copying the others
        // through ContractPriceIncrementRealmProxy.copyOrUpdate.
        RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> priceIncrementsList = realmObjectSource.realmGet$priceIncrements();
        if (priceIncrementsList != null) {
            RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> priceIncrementsRealmList = realmObjectCopy.realmGet$priceIncrements();
            priceIncrementsRealmList.clear();
            for (int i = 0; i < priceIncrementsList.size(); i++) {
                com.quaroza.data.data.contract.ContractPriceIncrement item = priceIncrementsList.get(i);
                com.quaroza.data.data.contract.ContractPriceIncrement cacheitem = (com.quaroza.data.data.contract.ContractPriceIncrement) cache.get(item);
                if (cacheitem != null) {
                    priceIncrementsRealmList.add(cacheitem);
                } else {
                    priceIncrementsRealmList.add(ContractPriceIncrementRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight into the table without building a proxy, and returns its row
     * index. An object already stored in a Realm with the same path just returns its existing row
     * index. Otherwise a new row is created and cached before any child is written, so the index
     * is already in the cache when the recursive calls below receive it. maxScale is written for
     * every new row, null links are left as the new row has them, and the list is filled only when
     * it is non-null.
     */
    public static long insert(Realm realm, com.quaroza.data.data.contract.ContractPriceConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(com.quaroza.data.data.contract.ContractPriceConfig.class);
        long tableNativePtr = table.getNativePtr();
        ContractPriceConfigColumnInfo columnInfo = (ContractPriceConfigColumnInfo) realm.getSchema().getColumnInfo(com.quaroza.data.data.contract.ContractPriceConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxScaleIndex, rowIndex, ((ContractPriceConfigRealmProxyInterface) object).realmGet$maxScale(), false);

        com.quaroza.data.data.market.FTDecimal quotesScaleObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$quotesScale();
        if (quotesScaleObj != null) {
            Long cacheFTDecimal = cache.get(quotesScaleObj);
            // A child already written in this pass is linked by its cached row index; otherwise it
            // is inserted first and the row index that insert returns is linked.
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insert(realm, quotesScaleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quotesScaleIndex, rowIndex, cacheFTDecimal, false);
        }

        com.quaroza.data.data.market.FTDecimal quotesVendorMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$quotesVendorMultiplier();
        if (quotesVendorMultiplierObj != null) {
            Long cacheFTDecimal = cache.get(quotesVendorMultiplierObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insert(realm, quotesVendorMultiplierObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quotesVendorMultiplierIndex, rowIndex, cacheFTDecimal, false);
        }

        com.quaroza.data.data.market.FTDecimal displayMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$displayMultiplier();
        if (displayMultiplierObj != null) {
            Long cacheFTDecimal = cache.get(displayMultiplierObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insert(realm, displayMultiplierObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.displayMultiplierIndex, rowIndex, cacheFTDecimal, false);
        }

        com.quaroza.data.data.market.FTDecimal tradeMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$tradeMultiplier();
        if (tradeMultiplierObj != null) {
            Long cacheFTDecimal = cache.get(tradeMultiplierObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insert(realm, tradeMultiplierObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeMultiplierIndex, rowIndex, cacheFTDecimal, false);
        }

        RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> priceIncrementsList = ((ContractPriceConfigRealmProxyInterface) object).realmGet$priceIncrements();
        if (priceIncrementsList != null) {
            // The list handle is opened on the new row's priceIncrements column. Each item's row
            // index, whether cached or freshly inserted, is passed to the handle's b method in
            // list order.
            OsList priceIncrementsOsList = new OsList(table.i(rowIndex), columnInfo.priceIncrementsIndex);
            for (com.quaroza.data.data.contract.ContractPriceIncrement priceIncrementsItem : priceIncrementsList) {
                Long cacheItemIndexpriceIncrements = cache.get(priceIncrementsItem);
                if (cacheItemIndexpriceIncrements == null) {
                    cacheItemIndexpriceIncrements = ContractPriceIncrementRealmProxy.insert(realm, priceIncrementsItem, cache);
                }
                priceIncrementsOsList.b(cacheItemIndexpriceIncrements);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once for
     * all objects. An object already in the cache is skipped, which covers duplicates within the
     * iterator and objects cached by earlier calls that share the map. The remaining objects are
     * written as in insert, except that links go through table.b instead of Table.nativeSetLink.
     * Every element must be a ContractPriceConfig, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.quaroza.data.data.contract.ContractPriceConfig.class);
        long tableNativePtr = table.getNativePtr();
        ContractPriceConfigColumnInfo columnInfo = (ContractPriceConfigColumnInfo) realm.getSchema().getColumnInfo(com.quaroza.data.data.contract.ContractPriceConfig.class);
        com.quaroza.data.data.contract.ContractPriceConfig object = null;
        while (objects.hasNext()) {
            object = (com.quaroza.data.data.contract.ContractPriceConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in a Realm at the same path is not written again; only its
            // existing row index is recorded in the cache.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxScaleIndex, rowIndex, ((ContractPriceConfigRealmProxyInterface) object).realmGet$maxScale(), false);

            com.quaroza.data.data.market.FTDecimal quotesScaleObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$quotesScale();
            if (quotesScaleObj != null) {
                Long cacheFTDecimal = cache.get(quotesScaleObj);
                if (cacheFTDecimal == null) {
                    cacheFTDecimal = FTDecimalRealmProxy.insert(realm, quotesScaleObj, cache);
                }
                table.b(columnInfo.quotesScaleIndex, rowIndex, cacheFTDecimal, false);
            }

            com.quaroza.data.data.market.FTDecimal quotesVendorMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$quotesVendorMultiplier();
            if (quotesVendorMultiplierObj != null) {
                Long cacheFTDecimal = cache.get(quotesVendorMultiplierObj);
                if (cacheFTDecimal == null) {
                    cacheFTDecimal = FTDecimalRealmProxy.insert(realm, quotesVendorMultiplierObj, cache);
                }
                table.b(columnInfo.quotesVendorMultiplierIndex, rowIndex, cacheFTDecimal, false);
            }

            com.quaroza.data.data.market.FTDecimal displayMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$displayMultiplier();
            if (displayMultiplierObj != null) {
                Long cacheFTDecimal = cache.get(displayMultiplierObj);
                if (cacheFTDecimal == null) {
                    cacheFTDecimal = FTDecimalRealmProxy.insert(realm, displayMultiplierObj, cache);
                }
                table.b(columnInfo.displayMultiplierIndex, rowIndex, cacheFTDecimal, false);
            }

            com.quaroza.data.data.market.FTDecimal tradeMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$tradeMultiplier();
            if (tradeMultiplierObj != null) {
                Long cacheFTDecimal = cache.get(tradeMultiplierObj);
                if (cacheFTDecimal == null) {
                    cacheFTDecimal = FTDecimalRealmProxy.insert(realm, tradeMultiplierObj, cache);
                }
                table.b(columnInfo.tradeMultiplierIndex, rowIndex, cacheFTDecimal, false);
            }

            RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> priceIncrementsList = ((ContractPriceConfigRealmProxyInterface) object).realmGet$priceIncrements();
            if (priceIncrementsList != null) {
                OsList priceIncrementsOsList = new OsList(table.i(rowIndex), columnInfo.priceIncrementsIndex);
                for (com.quaroza.data.data.contract.ContractPriceIncrement priceIncrementsItem : priceIncrementsList) {
                    Long cacheItemIndexpriceIncrements = cache.get(priceIncrementsItem);
                    if (cacheItemIndexpriceIncrements == null) {
                        cacheItemIndexpriceIncrements = ContractPriceIncrementRealmProxy.insert(realm, priceIncrementsItem, cache);
                    }
                    priceIncrementsOsList.b(cacheItemIndexpriceIncrements);
                }
            }

        }
    }

    /**
     * Uses the same early return, row creation and caching as insert, but nested objects go
     * through the insertOrUpdate methods of their proxies and null links are explicitly cleared
     * with Table.nativeNullifyLink. A row is created with OsObject.createRow for every object not
     * already in a Realm at the same path.
     */
    public static long insertOrUpdate(Realm realm, com.quaroza.data.data.contract.ContractPriceConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(com.quaroza.data.data.contract.ContractPriceConfig.class);
        long tableNativePtr = table.getNativePtr();
        ContractPriceConfigColumnInfo columnInfo = (ContractPriceConfigColumnInfo) realm.getSchema().getColumnInfo(com.quaroza.data.data.contract.ContractPriceConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxScaleIndex, rowIndex, ((ContractPriceConfigRealmProxyInterface) object).realmGet$maxScale(), false);

        com.quaroza.data.data.market.FTDecimal quotesScaleObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$quotesScale();
        if (quotesScaleObj != null) {
            Long cacheFTDecimal = cache.get(quotesScaleObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, quotesScaleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quotesScaleIndex, rowIndex, cacheFTDecimal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.quotesScaleIndex, rowIndex);
        }

        com.quaroza.data.data.market.FTDecimal quotesVendorMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$quotesVendorMultiplier();
        if (quotesVendorMultiplierObj != null) {
            Long cacheFTDecimal = cache.get(quotesVendorMultiplierObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, quotesVendorMultiplierObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quotesVendorMultiplierIndex, rowIndex, cacheFTDecimal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.quotesVendorMultiplierIndex, rowIndex);
        }

        com.quaroza.data.data.market.FTDecimal displayMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$displayMultiplier();
        if (displayMultiplierObj != null) {
            Long cacheFTDecimal = cache.get(displayMultiplierObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, displayMultiplierObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.displayMultiplierIndex, rowIndex, cacheFTDecimal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.displayMultiplierIndex, rowIndex);
        }

        com.quaroza.data.data.market.FTDecimal tradeMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$tradeMultiplier();
        if (tradeMultiplierObj != null) {
            Long cacheFTDecimal = cache.get(tradeMultiplierObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, tradeMultiplierObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeMultiplierIndex, rowIndex, cacheFTDecimal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeMultiplierIndex, rowIndex);
        }

        // Unlike insert, the list handle is opened even when the source list is null, so the null
        // case still runs priceIncrementsOsList.b() in the else branch below.
        OsList priceIncrementsOsList = new OsList(table.i(rowIndex), columnInfo.priceIncrementsIndex);
        RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> priceIncrementsList = ((ContractPriceConfigRealmProxyInterface) object).realmGet$priceIncrements();
        // If the source list size equals priceIncrementsOsList.c(), each index i receives its row
        // index through b(i, index). Otherwise b() runs first and, for a non-null list, each row
        // index is passed to b in order. Cached row indices are reused before insertOrUpdate is
        // called on an item.
        if (priceIncrementsList != null && priceIncrementsList.size() == priceIncrementsOsList.c()) {
            int objectcount = priceIncrementsList.size();
            for (int i = 0; i < objectcount; i++) {
                com.quaroza.data.data.contract.ContractPriceIncrement priceIncrementsItem = priceIncrementsList.get(i);
                Long cacheItemIndexpriceIncrements = cache.get(priceIncrementsItem);
                if (cacheItemIndexpriceIncrements == null) {
                    cacheItemIndexpriceIncrements = ContractPriceIncrementRealmProxy.insertOrUpdate(realm, priceIncrementsItem, cache);
                }
                priceIncrementsOsList.b(i, cacheItemIndexpriceIncrements);
            }
        } else {
            priceIncrementsOsList.b();
            if (priceIncrementsList != null) {
                for (com.quaroza.data.data.contract.ContractPriceIncrement priceIncrementsItem : priceIncrementsList) {
                    Long cacheItemIndexpriceIncrements = cache.get(priceIncrementsItem);
                    if (cacheItemIndexpriceIncrements == null) {
                        cacheItemIndexpriceIncrements = ContractPriceIncrementRealmProxy.insertOrUpdate(realm, priceIncrementsItem, cache);
                    }
                    priceIncrementsOsList.b(cacheItemIndexpriceIncrements);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate fetches the table data once and skips objects already in the cache. It
     * only records row indices for objects already in a Realm at the same path, and writes the
     * rest exactly as the single-object insertOrUpdate does, including clearing null links and
     * always opening the list handle.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.quaroza.data.data.contract.ContractPriceConfig.class);
        long tableNativePtr = table.getNativePtr();
        ContractPriceConfigColumnInfo columnInfo = (ContractPriceConfigColumnInfo) realm.getSchema().getColumnInfo(com.quaroza.data.data.contract.ContractPriceConfig.class);
        com.quaroza.data.data.contract.ContractPriceConfig object = null;
        while (objects.hasNext()) {
            object = (com.quaroza.data.data.contract.ContractPriceConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxScaleIndex, rowIndex, ((ContractPriceConfigRealmProxyInterface) object).realmGet$maxScale(), false);

            com.quaroza.data.data.market.FTDecimal quotesScaleObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$quotesScale();
            if (quotesScaleObj != null) {
                Long cacheFTDecimal = cache.get(quotesScaleObj);
                if (cacheFTDecimal == null) {
                    cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, quotesScaleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.quotesScaleIndex, rowIndex, cacheFTDecimal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.quotesScaleIndex, rowIndex);
            }

            com.quaroza.data.data.market.FTDecimal quotesVendorMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$quotesVendorMultiplier();
            if (quotesVendorMultiplierObj != null) {
                Long cacheFTDecimal = cache.get(quotesVendorMultiplierObj);
                if (cacheFTDecimal == null) {
                    cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, quotesVendorMultiplierObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.quotesVendorMultiplierIndex, rowIndex, cacheFTDecimal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.quotesVendorMultiplierIndex, rowIndex);
            }

            com.quaroza.data.data.market.FTDecimal displayMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$displayMultiplier();
            if (displayMultiplierObj != null) {
                Long cacheFTDecimal = cache.get(displayMultiplierObj);
                if (cacheFTDecimal == null) {
                    cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, displayMultiplierObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.displayMultiplierIndex, rowIndex, cacheFTDecimal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.displayMultiplierIndex, rowIndex);
            }

            com.quaroza.data.data.market.FTDecimal tradeMultiplierObj = ((ContractPriceConfigRealmProxyInterface) object).realmGet$tradeMultiplier();
            if (tradeMultiplierObj != null) {
                Long cacheFTDecimal = cache.get(tradeMultiplierObj);
                if (cacheFTDecimal == null) {
                    cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, tradeMultiplierObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeMultiplierIndex, rowIndex, cacheFTDecimal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeMultiplierIndex, rowIndex);
            }

            // Same list branch as the single-object form: when the size equals c() the positional
            // path runs, and anything else, including a null list, goes through b() first.
            OsList priceIncrementsOsList = new OsList(table.i(rowIndex), columnInfo.priceIncrementsIndex);
            RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> priceIncrementsList = ((ContractPriceConfigRealmProxyInterface) object).realmGet$priceIncrements();
            if (priceIncrementsList != null && priceIncrementsList.size() == priceIncrementsOsList.c()) {
                int objectcount = priceIncrementsList.size();
                for (int i = 0; i < objectcount; i++) {
                    com.quaroza.data.data.contract.ContractPriceIncrement priceIncrementsItem = priceIncrementsList.get(i);
                    Long cacheItemIndexpriceIncrements = cache.get(priceIncrementsItem);
                    if (cacheItemIndexpriceIncrements == null) {
                        cacheItemIndexpriceIncrements = ContractPriceIncrementRealmProxy.insertOrUpdate(realm, priceIncrementsItem, cache);
                    }
                    priceIncrementsOsList.b(i, cacheItemIndexpriceIncrements);
                }
            } else {
                priceIncrementsOsList.b();
                if (priceIncrementsList != null) {
                    for (com.quaroza.data.data.contract.ContractPriceIncrement priceIncrementsItem : priceIncrementsList) {
                        Long cacheItemIndexpriceIncrements = cache.get(priceIncrementsItem);
                        if (cacheItemIndexpriceIncrements == null) {
                            cacheItemIndexpriceIncrements = ContractPriceIncrementRealmProxy.insertOrUpdate(realm, priceIncrementsItem, cache);
                        }
                        priceIncrementsOsList.b(cacheItemIndexpriceIncrements);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links and list items down to
     * maxDepth. The cache records, for each managed object, its unmanaged copy and the shallowest
     * depth at which it was filled. A later visit at the same or greater depth returns that copy
     * unchanged, while a shallower visit refills the same instance and lowers minDepth so that
     * deeper levels are included.
     */
    public static com.quaroza.data.data.contract.ContractPriceConfig createDetachedCopy(com.quaroza.data.data.contract.ContractPriceConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth and null test comes first, so a null realmObject or a call past maxDepth
        // returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quaroza.data.data.contract.ContractPriceConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quaroza.data.data.contract.ContractPriceConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example with maxDepth 2: reached first at depth 2, the copy gets a null list and
            // null links. Reached again at depth 1, 1 < 2, so the same instance is refilled and
            // its links and list items are copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quaroza.data.data.contract.ContractPriceConfig) cachedObject.object;
            }
            unmanagedObject = (com.quaroza.data.data.contract.ContractPriceConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ContractPriceConfigRealmProxyInterface unmanagedCopy = (ContractPriceConfigRealmProxyInterface) unmanagedObject;
        ContractPriceConfigRealmProxyInterface realmSource = (ContractPriceConfigRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$maxScale(realmSource.realmGet$maxScale());

        // Child links are copied one level deeper, so at currentDepth == maxDepth each of these
        // calls returns null and the links come out null.
        unmanagedCopy.realmSet$quotesScale(FTDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$quotesScale(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$quotesVendorMultiplier(FTDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$quotesVendorMultiplier(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$displayMultiplier(FTDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$displayMultiplier(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$tradeMultiplier(FTDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$tradeMultiplier(), currentDepth + 1, maxDepth, cache));

        // At the depth limit the list is set to null rather than to an empty list. Below the
        // limit, a new unmanaged list is attached first and then filled in source order with
        // copies made at currentDepth + 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$priceIncrements(null);
        } else {
            RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> managedpriceIncrementsList = realmSource.realmGet$priceIncrements();
            RealmList<com.quaroza.data.data.contract.ContractPriceIncrement> unmanagedpriceIncrementsList = new RealmList<com.quaroza.data.data.contract.ContractPriceIncrement>();
            unmanagedCopy.realmSet$priceIncrements(unmanagedpriceIncrementsList);
            int nextDepth = currentDepth + 1;
            int size = managedpriceIncrementsList.size();
            for (int i = 0; i < size; i++) {
                com.quaroza.data.data.contract.ContractPriceIncrement item = ContractPriceIncrementRealmProxy.createDetachedCopy(managedpriceIncrementsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpriceIncrementsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Describes the object without following links. An invalid object gives "Invalid object", each
     * FTDecimal link is shown only as "FTDecimal" or "null", and the list appears only as its
     * size. Example: maxScale 4, only quotesScale set and two increments give "ContractPriceConfig
     * =
     * proxy[{maxScale:4},{quotesScale:FTDecimal},{quotesVendorMultiplier:null},{displayMultiplier:null},{tradeMultiplier:null},{priceIncrements:RealmList<ContractPriceIncrement>[2]}]".
     */
    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContractPriceConfig = proxy[");
        stringBuilder.append("{maxScale:");
        stringBuilder.append(realmGet$maxScale());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quotesScale:");
        stringBuilder.append(realmGet$quotesScale() != null ? "FTDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quotesVendorMultiplier:");
        stringBuilder.append(realmGet$quotesVendorMultiplier() != null ? "FTDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayMultiplier:");
        stringBuilder.append(realmGet$displayMultiplier() != null ? "FTDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradeMultiplier:");
        stringBuilder.append(realmGet$tradeMultiplier() != null ? "FTDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceIncrements:");
        stringBuilder.append("RealmList<ContractPriceIncrement>[").append(realmGet$priceIncrements().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by injectObjectContext, which is null before that call.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the string returned by the table's k method and the
     * row index, matching what equals compares. Proxies for the same row at the same path
     * therefore hash alike regardless of field values. The 64-bit index is folded by xor of its
     * two halves: index 5 contributes 5, and index 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().k();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is by location, not content. Two proxies are equal when they have the same runtime
     * class, Realm path, table string from k and row index. The getClass check means an unmanaged
     * ContractPriceConfig never equals a proxy, even with the same field values. A null path or
     * table name is equal only to another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContractPriceConfigRealmProxy aContractPriceConfig = (ContractPriceConfigRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aContractPriceConfig.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().k();
        String otherTableName = aContractPriceConfig.proxyState.getRow().getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aContractPriceConfig.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
