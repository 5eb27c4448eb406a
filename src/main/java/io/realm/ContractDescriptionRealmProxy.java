/*
 * Maps ContractDescription objects onto a Realm table of eight nullable string columns and serves
 * as the managed proxy for that table. The nested ColumnInfo resolves each column's index from the
 * live schema, and every accessor reads or writes the ProxyState's row at those indices after
 * checking that the owning Realm is still valid. Static helpers declare the expected schema, build
 * objects from a JSONObject or a streamed JsonReader, copy unmanaged objects into a Realm,
 * bulk-insert rows through the table's native pointer, and produce detached unmanaged copies.
 * Identity-keyed cache maps passed into the copy, insert and detached-copy helpers record each
 * source object the first time it is handled, so a repeat meets the cache instead of being written
 * or copied again. initProxy must run before any accessor, because it is the only place columnInfo
 * and proxyState are assigned.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quaroza.data.data.contract.ContractDescription;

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
import unnamed.ContractDescriptionRealmInterface;
import unnamed.ProxyState;
import unnamed.Realm;
import unnamed.RealmModel;
import unnamed.RealmObjectUtils;
import unnamed.ColumnInfoBase;
import unnamed.RealmObjectProxy;
import unnamed.Row;

/**
 * Managed subclass of ContractDescription whose accessors go to a database row rather than to Java
 * fields; instances get their row, Realm and column indices from the thread-local BaseRealm
 * context in initProxy.
 */
public class ContractDescriptionRealmProxy extends ContractDescription
    implements RealmObjectProxy, ContractDescriptionRealmInterface {

    /**
     * Holds the column index of each of the eight persisted fields, looked up by column name so
     * the accessors never depend on the physical column order in the file.
     */
    static final class ColumnInfo extends ColumnInfoBase {
        /**
         * Each of these eight longs is the column index that addColumnDetails returned for the
         * matching column name; they are assigned in the schema constructor and copied field by
         * field in copy.
         */
        long productAliasIndex;
        long productTypeIndex;
        long productWorthIndex;
        long productScaleIndex;
        long productPriceIncrementIndex;
        long productTradingMonthIndex;
        long productExchangeUrlIndex;
        long productTradingTimeIndex;

        /**
         * super(8) sizes the base details for the eight columns registered below; if a column is
         * added to the schema it must be registered here, added to copy, and counted in this
         * capacity.
         */
        ColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // The lookup uses the same table name that getTableName returns; a mismatch would
            // leave every index pointing at the wrong object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContractDescription");
            this.productAliasIndex = addColumnDetails("productAlias", objectSchemaInfo);
            this.productTypeIndex = addColumnDetails("productType", objectSchemaInfo);
            this.productWorthIndex = addColumnDetails("productWorth", objectSchemaInfo);
            this.productScaleIndex = addColumnDetails("productScale", objectSchemaInfo);
            this.productPriceIncrementIndex = addColumnDetails("productPriceIncrement", objectSchemaInfo);
            this.productTradingMonthIndex = addColumnDetails("productTradingMonth", objectSchemaInfo);
            this.productExchangeUrlIndex = addColumnDetails("productExchangeUrl", objectSchemaInfo);
            this.productTradingTimeIndex = addColumnDetails("productTradingTime", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies its own state, and
         * copy(src, this) then brings over the eight index fields it cannot see.
         */
        ColumnInfo(ColumnInfoBase src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent ColumnInfo with the requested mutability, carrying the same
         * indices as this one.
         */
        @Override
        protected final ColumnInfoBase copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ColumnInfo, so passing column info of another model class
         * fails with ClassCastException rather than copying mismatched indices.
         */
        @Override
        protected final void copy(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.productAliasIndex = src.productAliasIndex;
            dst.productTypeIndex = src.productTypeIndex;
            dst.productWorthIndex = src.productWorthIndex;
            dst.productScaleIndex = src.productScaleIndex;
            dst.productPriceIncrementIndex = src.productPriceIncrementIndex;
            dst.productTradingMonthIndex = src.productTradingMonthIndex;
            dst.productExchangeUrlIndex = src.productExchangeUrlIndex;
            dst.productTradingTimeIndex = src.productTradingTimeIndex;
        }
    }

    /**
     * Built once during class initialisation; it does not read FIELD_NAMES, so being declared
     * ahead of the static block that fills that list is harmless.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Unmodifiable list of the persisted field names in the same order as the schema builder and
     * ColumnInfo; callers can read it but any add or remove throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(8);
        fieldNames.add("productAlias");
        fieldNames.add("productType");
        fieldNames.add("productWorth");
        fieldNames.add("productScale");
        fieldNames.add("productPriceIncrement");
        fieldNames.add("productTradingMonth");
        fieldNames.add("productExchangeUrl");
        fieldNames.add("productTradingTime");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's table, taken from the thread-local context in initProxy;
     * null until then.
     */
    private ColumnInfo columnInfo;
    /**
     * Bundles the owning Realm, the backing row, the accept-default-value flag and the excluded
     * fields; every accessor goes through it.
     */
    private ProxyState<ContractDescription> proxyState;

    /**
     * The body needs proxyState to be set already, because the field has no initializer and only
     * initProxy assigns it; setConstructionFinished switches the setters from the
     * construction-time path to the normal path.
     */
    ContractDescriptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxy() {
        // The null check makes a second call a no-op, so the state captured first is never
        // replaced by whatever the thread-local context holds later.
        if (proxyState == null) {
            // The context is a per-thread value, so the Realm, row and column info read here are
            // the ones placed there by the code that is creating this proxy on the current thread.
            final BaseRealm.BaseRealmContext context = BaseRealm.baseRealmContext.get();
            columnInfo = (ColumnInfo) context.getColumnInfo();
            proxyState = new ProxyState<ContractDescription>(this);
            proxyState.setRealm(context.getRealm());
            proxyState.setRow(context.getRow());
            // Controls whether setter calls made while the object is under construction are stored
            // or ignored.
            proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
            proxyState.setExcludeFields(context.getExcludeFields());
        }
    }

    /**
     * Exposes the shared state so static helpers such as copyOrUpdate and insert can compare Realm
     * paths and read the row index.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productAlias() {
    // checkIfValid runs before the row is touched, so reading from a closed Realm or on the wrong
    // thread fails here instead of reading an invalid row; a column holding null comes back as
    // null.
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.productAliasIndex);
    }

    /**
     * Two paths: while the proxy is under construction the write goes straight to the table and is
     * marked as a default value (or dropped entirely when defaults are not accepted); afterwards
     * it goes through the row after a validity check.
     */
    @Override
    public void realmSet$productAlias(String value) {
    if (proxyState.isUnderConstruction()) {
        // Setters called during construction are dropped unless the creator asked for default
        // values to be kept, so field initialisers in the model class cannot overwrite the new row
        // unless that flag is set.
        if (!proxyState.getAcceptDefaultValue()) {
            return;
        }
        final Row row = proxyState.getRow();
        if (value == null) {
            // Null is stored as a real null, which the schema allows because every column is
            // declared not required; the trailing true flags the write as a default value.
            row.getTable().setNull(columnInfo.productAliasIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.productAliasIndex, row.getIndex(), value, true);
        return;
    }

        // Outside construction every write first checks that the Realm is valid; writing also
        // needs an active write transaction, which the row enforces.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            // A null argument clears the column rather than storing an empty string.
            proxyState.getRow().setNull(columnInfo.productAliasIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.productAliasIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productType() {
    // Same read path as productAlias, using the productType column index.
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.productTypeIndex);
    }

    /**
     * Same two-phase write as productAlias; null becomes a null cell in the productType column.
     */
    @Override
    public void realmSet$productType(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue()) {
            return;
        }
        final Row row = proxyState.getRow();
        if (value == null) {
            row.getTable().setNull(columnInfo.productTypeIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.productTypeIndex, row.getIndex(), value, true);
        return;
    }

        // Post-construction write for productType, guarded by the same validity check.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.productTypeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.productTypeIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productWorth() {
    // Reads productWorth as a string; the column holds text, so any numeric meaning is left to the
    // caller.
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.productWorthIndex);
    }

    /**
     * Writes productWorth through the same construction-aware path; a value dropped during
     * construction leaves the new row's cell unchanged.
     */
    @Override
    public void realmSet$productWorth(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue()) {
            return;
        }
        final Row row = proxyState.getRow();
        if (value == null) {
            row.getTable().setNull(columnInfo.productWorthIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.productWorthIndex, row.getIndex(), value, true);
        return;
    }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.productWorthIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.productWorthIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productScale() {
    // Reads the productScale column of the backing row after the validity check.
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.productScaleIndex);
    }

    /**
     * Same two-phase write for productScale; null and non-null values take separate calls on both
     * paths.
     */
    @Override
    public void realmSet$productScale(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue()) {
            return;
        }
        final Row row = proxyState.getRow();
        if (value == null) {
            row.getTable().setNull(columnInfo.productScaleIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.productScaleIndex, row.getIndex(), value, true);
        return;
    }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.productScaleIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.productScaleIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productPriceIncrement() {
    // Reads productPriceIncrement as stored text from the backing row.
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.productPriceIncrementIndex);
    }

    /**
     * Two-phase write for productPriceIncrement, default-flagged during construction and plain
     * afterwards.
     */
    @Override
    public void realmSet$productPriceIncrement(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue()) {
            return;
        }
        final Row row = proxyState.getRow();
        if (value == null) {
            row.getTable().setNull(columnInfo.productPriceIncrementIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.productPriceIncrementIndex, row.getIndex(), value, true);
        return;
    }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.productPriceIncrementIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.productPriceIncrementIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productTradingMonth() {
    // Reads productTradingMonth from the backing row after the validity check.
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.productTradingMonthIndex);
    }

    /**
     * Two-phase write for productTradingMonth; during construction it is ignored unless default
     * values are accepted.
     */
    @Override
    public void realmSet$productTradingMonth(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue()) {
            return;
        }
        final Row row = proxyState.getRow();
        if (value == null) {
            row.getTable().setNull(columnInfo.productTradingMonthIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.productTradingMonthIndex, row.getIndex(), value, true);
        return;
    }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.productTradingMonthIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.productTradingMonthIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productExchangeUrl() {
    // Reads productExchangeUrl as plain text; the value is not parsed or checked anywhere in this
    // class.
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.productExchangeUrlIndex);
    }

    /**
     * Two-phase write for productExchangeUrl following the same null handling as the other
     * columns.
     */
    @Override
    public void realmSet$productExchangeUrl(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue()) {
            return;
        }
        final Row row = proxyState.getRow();
        if (value == null) {
            row.getTable().setNull(columnInfo.productExchangeUrlIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.productExchangeUrlIndex, row.getIndex(), value, true);
        return;
    }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.productExchangeUrlIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.productExchangeUrlIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productTradingTime() {
    // Reads productTradingTime from the backing row after the validity check.
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.productTradingTimeIndex);
    }

    /**
     * Two-phase write for productTradingTime, the last of the eight columns.
     */
    @Override
    public void realmSet$productTradingTime(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue()) {
            return;
        }
        final Row row = proxyState.getRow();
        if (value == null) {
            row.getTable().setNull(columnInfo.productTradingTimeIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.productTradingTimeIndex, row.getIndex(), value, true);
        return;
    }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.productTradingTimeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.productTradingTimeIndex, (String) value);
    }

    /**
     * Declares the schema this class expects: table "ContractDescription" with 8 persisted and 0
     * computed properties; each string column passes false for primary key, indexed and required,
     * so all eight accept null and the table has no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ContractDescription", 8, 0);
        builder.addPersistedProperty("productAlias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productWorth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productScale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productPriceIncrement", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productTradingMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productExchangeUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productTradingTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, so every caller sees the same schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory for ColumnInfo; the schema it is given must already contain the
     * "ContractDescription" object schema for the index lookups to succeed.
     */
    public static ContractDescriptionRealmProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContractDescriptionRealmProxy.ColumnInfo(schemaInfo);
    }

    /**
     * Table name shared with ColumnInfo and the schema builder; the three must stay identical.
     */
    public static String getTableName() {
        return "ContractDescription";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object first (accepting default values, excluding nothing) and then copies
     * JSON values through its setters; a key missing from the JSON leaves that column as created,
     * an explicit JSON null stores null, and any other value is read with getString.
     */
    @SuppressWarnings("cast")
    public static ContractDescription createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Needs an open write transaction on realm, because a managed row is created here before
        // any JSON is read; a JSONException thrown part-way leaves that row with only the fields
        // set so far.
        ContractDescription obj = realm.createObjectInternal(ContractDescription.class, true, excludeFields);
        final ContractDescriptionRealmInterface objProxy = (ContractDescriptionRealmInterface) obj;
        // has and isNull are checked separately so that {"productAlias":null} clears the column,
        // while {} leaves it untouched.
        if (json.has("productAlias")) {
            if (json.isNull("productAlias")) {
                objProxy.realmSet$productAlias(null);
            } else {
                objProxy.realmSet$productAlias((String) json.getString("productAlias"));
            }
        }
        if (json.has("productType")) {
            if (json.isNull("productType")) {
                objProxy.realmSet$productType(null);
            } else {
                objProxy.realmSet$productType((String) json.getString("productType"));
            }
        }
        if (json.has("productWorth")) {
            if (json.isNull("productWorth")) {
                objProxy.realmSet$productWorth(null);
            } else {
                objProxy.realmSet$productWorth((String) json.getString("productWorth"));
            }
        }
        if (json.has("productScale")) {
            if (json.isNull("productScale")) {
                objProxy.realmSet$productScale(null);
            } else {
                objProxy.realmSet$productScale((String) json.getString("productScale"));
            }
        }
        if (json.has("productPriceIncrement")) {
            if (json.isNull("productPriceIncrement")) {
                objProxy.realmSet$productPriceIncrement(null);
            } else {
                objProxy.realmSet$productPriceIncrement((String) json.getString("productPriceIncrement"));
            }
        }
        if (json.has("productTradingMonth")) {
            if (json.isNull("productTradingMonth")) {
                objProxy.realmSet$productTradingMonth(null);
            } else {
                objProxy.realmSet$productTradingMonth((String) json.getString("productTradingMonth"));
            }
        }
        if (json.has("productExchangeUrl")) {
            if (json.isNull("productExchangeUrl")) {
                objProxy.realmSet$productExchangeUrl(null);
            } else {
                objProxy.realmSet$productExchangeUrl((String) json.getString("productExchangeUrl"));
            }
        }
        if (json.has("productTradingTime")) {
            if (json.isNull("productTradingTime")) {
                objProxy.realmSet$productTradingTime(null);
            } else {
                objProxy.realmSet$productTradingTime((String) json.getString("productTradingTime"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged ContractDescription and only then copies it into
     * the Realm, so a parse error before the end leaves the Realm unchanged by this call.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ContractDescription createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ContractDescription obj = new ContractDescription();
        final ContractDescriptionRealmInterface objProxy = (ContractDescriptionRealmInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise,
        // and endObject requires every member to have been consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("productAlias")) {
                // A null token is skipped before the setter runs, because the reader must advance
                // past every value; leaving it unread would make the next nextName call fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productAlias((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productAlias(null);
                }
            } else if (name.equals("productType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productType(null);
                }
            } else if (name.equals("productWorth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productWorth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productWorth(null);
                }
            } else if (name.equals("productScale")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productScale((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productScale(null);
                }
            } else if (name.equals("productPriceIncrement")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productPriceIncrement((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productPriceIncrement(null);
                }
            } else if (name.equals("productTradingMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productTradingMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productTradingMonth(null);
                }
            } else if (name.equals("productExchangeUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productExchangeUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productExchangeUrl(null);
                }
            } else if (name.equals("productTradingTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productTradingTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productTradingTime(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the unmanaged object into a new row and returns the managed proxy,
        // which is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object: the same instance if it is already managed by a
     * Realm at this path, a cached result if this call tree already copied it, otherwise a fresh
     * copy.
     */
    public static ContractDescription copyOrUpdate(Realm realm, ContractDescription object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy owned by a Realm on another thread is rejected before any lookup, because its
        // row may not be read from this thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same Realm file, so the existing managed object is returned
        // unchanged instead of duplicating its row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.BaseRealmContext context = BaseRealm.baseRealmContext.get();
        // The cache is keyed by the source object; a hit means this object was already copied
        // earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContractDescription) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row without accepting defaults and copies all eight fields from the
     * source, nulls included, so the result mirrors the source field by field.
     */
    public static ContractDescription copy(Realm realm, ContractDescription newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContractDescription) cachedRealmObject;
        } else {
            ContractDescription realmObject = realm.createObjectInternal(ContractDescription.class, false, Collections.<String>emptyList());
            // The new proxy is cached before the fields are copied, so any other lookup for
            // newObject during this operation gets this row rather than a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ContractDescriptionRealmInterface realmObjectSource = (ContractDescriptionRealmInterface) newObject;
            ContractDescriptionRealmInterface realmObjectCopy = (ContractDescriptionRealmInterface) realmObject;
            realmObjectCopy.realmSet$productAlias(realmObjectSource.realmGet$productAlias());
            realmObjectCopy.realmSet$productType(realmObjectSource.realmGet$productType());
            realmObjectCopy.realmSet$productWorth(realmObjectSource.realmGet$productWorth());
            realmObjectCopy.realmSet$productScale(realmObjectSource.realmGet$productScale());
            realmObjectCopy.realmSet$productPriceIncrement(realmObjectSource.realmGet$productPriceIncrement());
            realmObjectCopy.realmSet$productTradingMonth(realmObjectSource.realmGet$productTradingMonth());
            realmObjectCopy.realmSet$productExchangeUrl(realmObjectSource.realmGet$productExchangeUrl());
            realmObjectCopy.realmSet$productTradingTime(realmObjectSource.realmGet$productTradingTime());
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row through the native table pointer and returns its row index;
     * an object already managed by this Realm is not rewritten, and its existing index is
     * returned.
     */
    public static long insert(Realm realm, ContractDescription object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(ContractDescription.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices are taken from the Realm's schema rather than from any proxy, since
        // object may be unmanaged.
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(ContractDescription.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the values are written so the caller can map object to its row index.
        cache.put(object, rowIndex);
        String realmGet$productAlias = ((ContractDescriptionRealmInterface)object).realmGet$productAlias();
        // Null values are skipped instead of written, leaving those cells at whatever a freshly
        // created row holds; the false flag marks each write as an ordinary value rather than a
        // default.
        if (realmGet$productAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productAliasIndex, rowIndex, realmGet$productAlias, false);
        }
        String realmGet$productType = ((ContractDescriptionRealmInterface)object).realmGet$productType();
        if (realmGet$productType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeIndex, rowIndex, realmGet$productType, false);
        }
        String realmGet$productWorth = ((ContractDescriptionRealmInterface)object).realmGet$productWorth();
        if (realmGet$productWorth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productWorthIndex, rowIndex, realmGet$productWorth, false);
        }
        String realmGet$productScale = ((ContractDescriptionRealmInterface)object).realmGet$productScale();
        if (realmGet$productScale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productScaleIndex, rowIndex, realmGet$productScale, false);
        }
        String realmGet$productPriceIncrement = ((ContractDescriptionRealmInterface)object).realmGet$productPriceIncrement();
        if (realmGet$productPriceIncrement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productPriceIncrementIndex, rowIndex, realmGet$productPriceIncrement, false);
        }
        String realmGet$productTradingMonth = ((ContractDescriptionRealmInterface)object).realmGet$productTradingMonth();
        if (realmGet$productTradingMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTradingMonthIndex, rowIndex, realmGet$productTradingMonth, false);
        }
        String realmGet$productExchangeUrl = ((ContractDescriptionRealmInterface)object).realmGet$productExchangeUrl();
        if (realmGet$productExchangeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productExchangeUrlIndex, rowIndex, realmGet$productExchangeUrl, false);
        }
        String realmGet$productTradingTime = ((ContractDescriptionRealmInterface)object).realmGet$productTradingTime();
        if (realmGet$productTradingTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTradingTimeIndex, rowIndex, realmGet$productTradingTime, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert: table, pointer and column info are looked up once, then each object
     * not already in the cache gets its own row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContractDescription.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(ContractDescription.class);
        ContractDescription object = null;
        while (objects.hasNext()) {
            object = (ContractDescription) objects.next();
            // Objects already in the cache are skipped entirely, so an iterator that yields the
            // same instance twice produces one row.
            if(!cache.containsKey(object)) {
                // A proxy already managed by this Realm is recorded with its existing row index
                // and not copied.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$productAlias = ((ContractDescriptionRealmInterface)object).realmGet$productAlias();
                if (realmGet$productAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productAliasIndex, rowIndex, realmGet$productAlias, false);
                }
                String realmGet$productType = ((ContractDescriptionRealmInterface)object).realmGet$productType();
                if (realmGet$productType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productTypeIndex, rowIndex, realmGet$productType, false);
                }
                String realmGet$productWorth = ((ContractDescriptionRealmInterface)object).realmGet$productWorth();
                if (realmGet$productWorth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productWorthIndex, rowIndex, realmGet$productWorth, false);
                }
                String realmGet$productScale = ((ContractDescriptionRealmInterface)object).realmGet$productScale();
                if (realmGet$productScale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productScaleIndex, rowIndex, realmGet$productScale, false);
                }
                String realmGet$productPriceIncrement = ((ContractDescriptionRealmInterface)object).realmGet$productPriceIncrement();
                if (realmGet$productPriceIncrement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productPriceIncrementIndex, rowIndex, realmGet$productPriceIncrement, false);
                }
                String realmGet$productTradingMonth = ((ContractDescriptionRealmInterface)object).realmGet$productTradingMonth();
                if (realmGet$productTradingMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productTradingMonthIndex, rowIndex, realmGet$productTradingMonth, false);
                }
                String realmGet$productExchangeUrl = ((ContractDescriptionRealmInterface)object).realmGet$productExchangeUrl();
                if (realmGet$productExchangeUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productExchangeUrlIndex, rowIndex, realmGet$productExchangeUrl, false);
                }
                String realmGet$productTradingTime = ((ContractDescriptionRealmInterface)object).realmGet$productTradingTime();
                if (realmGet$productTradingTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productTradingTimeIndex, rowIndex, realmGet$productTradingTime, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written explicitly, with nativeSetNull for null values;
     * with no primary key there is no existing row to match, so an unmanaged object always gets a
     * newly created row.
     */
    public static long insertOrUpdate(Realm realm, ContractDescription object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(ContractDescription.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(ContractDescription.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$productAlias = ((ContractDescriptionRealmInterface)object).realmGet$productAlias();
        // Writing null explicitly, instead of skipping as insert does, makes every column's final
        // state come from object.
        if (realmGet$productAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productAliasIndex, rowIndex, realmGet$productAlias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productAliasIndex, rowIndex, false);
        }
        String realmGet$productType = ((ContractDescriptionRealmInterface)object).realmGet$productType();
        if (realmGet$productType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeIndex, rowIndex, realmGet$productType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productTypeIndex, rowIndex, false);
        }
        String realmGet$productWorth = ((ContractDescriptionRealmInterface)object).realmGet$productWorth();
        if (realmGet$productWorth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productWorthIndex, rowIndex, realmGet$productWorth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productWorthIndex, rowIndex, false);
        }
        String realmGet$productScale = ((ContractDescriptionRealmInterface)object).realmGet$productScale();
        if (realmGet$productScale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productScaleIndex, rowIndex, realmGet$productScale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productScaleIndex, rowIndex, false);
        }
        String realmGet$productPriceIncrement = ((ContractDescriptionRealmInterface)object).realmGet$productPriceIncrement();
        if (realmGet$productPriceIncrement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productPriceIncrementIndex, rowIndex, realmGet$productPriceIncrement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productPriceIncrementIndex, rowIndex, false);
        }
        String realmGet$productTradingMonth = ((ContractDescriptionRealmInterface)object).realmGet$productTradingMonth();
        if (realmGet$productTradingMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTradingMonthIndex, rowIndex, realmGet$productTradingMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productTradingMonthIndex, rowIndex, false);
        }
        String realmGet$productExchangeUrl = ((ContractDescriptionRealmInterface)object).realmGet$productExchangeUrl();
        if (realmGet$productExchangeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productExchangeUrlIndex, rowIndex, realmGet$productExchangeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productExchangeUrlIndex, rowIndex, false);
        }
        String realmGet$productTradingTime = ((ContractDescriptionRealmInterface)object).realmGet$productTradingTime();
        if (realmGet$productTradingTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTradingTimeIndex, rowIndex, realmGet$productTradingTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productTradingTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache-skip and same-Realm checks as the bulk
     * insert, but writing nulls explicitly for every column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContractDescription.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(ContractDescription.class);
        ContractDescription object = null;
        while (objects.hasNext()) {
            object = (ContractDescription) objects.next();
            // The containsKey check runs first, so an object placed in the cache by an earlier
            // call is neither re-inserted nor re-checked for ownership.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$productAlias = ((ContractDescriptionRealmInterface)object).realmGet$productAlias();
                if (realmGet$productAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productAliasIndex, rowIndex, realmGet$productAlias, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productAliasIndex, rowIndex, false);
                }
                String realmGet$productType = ((ContractDescriptionRealmInterface)object).realmGet$productType();
                if (realmGet$productType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productTypeIndex, rowIndex, realmGet$productType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productTypeIndex, rowIndex, false);
                }
                String realmGet$productWorth = ((ContractDescriptionRealmInterface)object).realmGet$productWorth();
                if (realmGet$productWorth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productWorthIndex, rowIndex, realmGet$productWorth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productWorthIndex, rowIndex, false);
                }
                String realmGet$productScale = ((ContractDescriptionRealmInterface)object).realmGet$productScale();
                if (realmGet$productScale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productScaleIndex, rowIndex, realmGet$productScale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productScaleIndex, rowIndex, false);
                }
                String realmGet$productPriceIncrement = ((ContractDescriptionRealmInterface)object).realmGet$productPriceIncrement();
                if (realmGet$productPriceIncrement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productPriceIncrementIndex, rowIndex, realmGet$productPriceIncrement, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productPriceIncrementIndex, rowIndex, false);
                }
                String realmGet$productTradingMonth = ((ContractDescriptionRealmInterface)object).realmGet$productTradingMonth();
                if (realmGet$productTradingMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productTradingMonthIndex, rowIndex, realmGet$productTradingMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productTradingMonthIndex, rowIndex, false);
                }
                String realmGet$productExchangeUrl = ((ContractDescriptionRealmInterface)object).realmGet$productExchangeUrl();
                if (realmGet$productExchangeUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productExchangeUrlIndex, rowIndex, realmGet$productExchangeUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productExchangeUrlIndex, rowIndex, false);
                }
                String realmGet$productTradingTime = ((ContractDescriptionRealmInterface)object).realmGet$productTradingTime();
                if (realmGet$productTradingTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productTradingTimeIndex, rowIndex, realmGet$productTradingTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productTradingTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object within the depth budget; null input or
     * currentDepth beyond maxDepth returns null. Example: maxDepth 0 copies at depth 0 but returns
     * null at depth 1.
     */
    public static ContractDescription createDetachedCopy(ContractDescription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds each source object's copy and the smallest depth it was reached at, so a
        // graph that reaches the same object twice yields one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContractDescription unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContractDescription();
            // The new copy is cached before the fields are filled, so any repeat lookup for
            // realmObject during this operation finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; when reached at a smaller depth it is refilled below.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached with minDepth 2 and reached again at depth 3, the cached copy is
                // returned as it stands; reached at depth 1 it is refilled and minDepth becomes 1.
                return (ContractDescription)cachedObject.object;
            } else {
                unmanagedObject = (ContractDescription)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ContractDescriptionRealmInterface unmanagedCopy = (ContractDescriptionRealmInterface) unmanagedObject;
        ContractDescriptionRealmInterface realmSource = (ContractDescriptionRealmInterface) realmObject;
        // All eight columns are plain strings, so every copy is a direct value assignment with no
        // recursion into linked objects.
        unmanagedCopy.realmSet$productAlias(realmSource.realmGet$productAlias());
        unmanagedCopy.realmSet$productType(realmSource.realmGet$productType());
        unmanagedCopy.realmSet$productWorth(realmSource.realmGet$productWorth());
        unmanagedCopy.realmSet$productScale(realmSource.realmGet$productScale());
        unmanagedCopy.realmSet$productPriceIncrement(realmSource.realmGet$productPriceIncrement());
        unmanagedCopy.realmSet$productTradingMonth(realmSource.realmGet$productTradingMonth());
        unmanagedCopy.realmSet$productExchangeUrl(realmSource.realmGet$productExchangeUrl());
        unmanagedCopy.realmSet$productTradingTime(realmSource.realmGet$productTradingTime());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy; otherwise lists every field in
     * schema order, e.g. ContractDescription = proxy[{productAlias:A},{productType:null},...] with
     * one brace pair per field.
     */
    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContractDescription = proxy[");
        stringBuilder.append("{productAlias:");
        // Null values are printed as the text null; each getter is called twice, once for the null
        // test and once for the value.
        stringBuilder.append(realmGet$productAlias() != null ? realmGet$productAlias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productType:");
        stringBuilder.append(realmGet$productType() != null ? realmGet$productType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productWorth:");
        stringBuilder.append(realmGet$productWorth() != null ? realmGet$productWorth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productScale:");
        stringBuilder.append(realmGet$productScale() != null ? realmGet$productScale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productPriceIncrement:");
        stringBuilder.append(realmGet$productPriceIncrement() != null ? realmGet$productPriceIncrement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productTradingMonth:");
        stringBuilder.append(realmGet$productTradingMonth() != null ? realmGet$productTradingMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productExchangeUrl:");
        stringBuilder.append(realmGet$productExchangeUrl() != null ? realmGet$productExchangeUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productTradingTime:");
        stringBuilder.append(realmGet$productTradingTime() != null ? realmGet$productTradingTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity (Realm path, table name, row index) rather than the field values,
     * matching equals; a field change does not change the hash, but a change of row index would.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        // Standard 17/31 combination. Example: with path and table hashes both 0 and rowIndex 5,
        // result is 31*(31*17)+5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half folds the 64-bit row index into an int, so indices that differ
        // only in the upper 32 bits still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of exactly this class and point at the same row index in
     * the same table of the Realm at the same path; equal field values in different rows compare
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged ContractDescription never equals a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        ContractDescriptionRealmProxy aContractDescription = (ContractDescriptionRealmProxy)o;

        String realmName = proxyState.getRealm().getPath();
        String otherRealmName = aContractDescription.proxyState.getRealm().getPath();
        // Paths are compared with null-safe logic: both null counts as equal, exactly one null as
        // unequal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aContractDescription.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the path and table checks, because the same row index in a
        // different table or file is a different object.
        if (proxyState.getRow().getIndex() != aContractDescription.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
