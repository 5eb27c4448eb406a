/*
 * Maps the ContractPriceIncrement model onto a Realm table with three columns, priceLowerLimit,
 * priceUpperLimit and displayPriceIncrement, each holding a link to an FTDecimal row. A nested
 * column-info class resolves the three column indices from the schema, and the field accessors
 * read or write the current row through those indices. Static helpers put objects into a Realm
 * from a JSON object, from a JSON stream, by copying an object graph, or by inserting rows
 * directly. Each helper recurses into FTDecimalRealmProxy for the linked values and shares an
 * identity cache, so a value reached twice maps to one row. createDetachedCopy works the other
 * way, building unmanaged copies down to a depth limit, while equals and hashCode compare Realm
 * path, table and row index rather than field contents.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quaroza.data.data.contract.ContractPriceIncrement;
import com.quaroza.data.data.market.FTDecimal;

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
import unnamed.ColumnInfoBase;
import unnamed.ContractPriceIncrementRealmProxyInterface;
import unnamed.ProxyState;
import unnamed.Realm;
import unnamed.RealmModel;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.Row;

/**
 * Subclass of ContractPriceIncrement whose accessors go through proxyState and columnInfo instead
 * of plain fields. Both fields stay null until initProxy runs, so the accessors, toString, equals
 * and hashCode depend on that call having happened first.
 */
public class ContractPriceIncrementRealmProxy extends ContractPriceIncrement
    implements ContractPriceIncrementRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column index of each of the three link columns, looked up by name so the accessors
     * can address a row cell without repeating the name lookup.
     */
    static final class ContractPriceIncrementColumnInfo extends ColumnInfoBase {
        long priceLowerLimitIndex;
        long priceUpperLimitIndex;
        long displayPriceIncrementIndex;

        ContractPriceIncrementColumnInfo(OsSchemaInfo schemaInfo) {
            // super(3) sizes the base for exactly three columns. The column names passed to
            // addColumnDetails must match those in createExpectedObjectSchemaInfo and FIELD_NAMES,
            // or the indices will not line up with the table.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ContractPriceIncrement");
            this.priceLowerLimitIndex = addColumnDetails("priceLowerLimit", objectSchemaInfo);
            this.priceUpperLimitIndex = addColumnDetails("priceUpperLimit", objectSchemaInfo);
            this.displayPriceIncrementIndex = addColumnDetails("displayPriceIncrement", objectSchemaInfo);
        }

        ContractPriceIncrementColumnInfo(ColumnInfoBase src, boolean mutable) {
            // The mutable flag goes to the base class. copy(src, this) then fills the three index
            // fields, which the base constructor does not know about.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfoBase copy(boolean mutable) {
            return new ContractPriceIncrementColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
            final ContractPriceIncrementColumnInfo src = (ContractPriceIncrementColumnInfo) rawSrc;
            final ContractPriceIncrementColumnInfo dst = (ContractPriceIncrementColumnInfo) rawDst;
            dst.priceLowerLimitIndex = src.priceLowerLimitIndex;
            dst.priceUpperLimitIndex = src.priceUpperLimitIndex;
            dst.displayPriceIncrementIndex = src.displayPriceIncrementIndex;
        }
    }

    /**
     * Built once when the class initializes and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in initProxy, from the column info held by the object context.
     */
    private ContractPriceIncrementColumnInfo columnInfo;
    /**
     * Null until initProxy runs. Every accessor dereferences it, so calling an accessor earlier
     * throws NullPointerException.
     */
    private ProxyState<ContractPriceIncrement> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Same three names, in the same order as the schema. The list is wrapped unmodifiable so
        // callers of getFieldNames cannot change it.
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("priceLowerLimit");
        fieldNames.add("priceUpperLimit");
        fieldNames.add("displayPriceIncrement");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ContractPriceIncrementRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void initProxy() {
        // Makes initProxy idempotent: once proxyState is set, a second call keeps the existing
        // realm and row binding.
        if (proxyState != null) {
            return;
        }

        // Takes the Realm, row, column info, accept-default flag and excluded fields from the
        // current object context. These values must already be set on that context before this
        // call, because they are copied in here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ContractPriceIncrementColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ContractPriceIncrement>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.isAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public FTDecimal realmGet$priceLowerLimit() {
        // Validity is checked before the row is touched, so reading from an invalid Realm fails
        // here and not inside the row access.
        proxyState.getRealm().checkIfValid();
        // A null link cell means no FTDecimal is attached, so the getter returns null instead of
        // resolving a row.
        if (proxyState.getRow().isNull(columnInfo.priceLowerLimitIndex)) {
            return null;
        }
        // Resolves the linked row index to an FTDecimal from the same Realm, with an empty
        // excluded-field list.
        return proxyState.getRealm().get(FTDecimal.class, proxyState.getRow().getLink(columnInfo.priceLowerLimitIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$priceLowerLimit(FTDecimal value) {
        // Two paths. The first runs while isUnmanaged() is true and writes through the row
        // directly. The second path is for a managed object and links the value to an existing
        // row.
        if (proxyState.isUnmanaged()) {
            // In the first path the write is dropped unless default values are accepted and the
            // field is not excluded. createOrUpdateUsingJsonObject lists every key present in its
            // JSON as excluded, so here those fields are skipped.
            if (!proxyState.isAcceptDefaultValue() || proxyState.getExcludeFields().contains("priceLowerLimit")) {
                return;
            }
            // If the object to be set isn't managed, convert it here since it will be used below.
            FTDecimal valueToLink = value;
            // A link needs a target row, so a value that is not yet managed is first copied into
            // the Realm. The row index of that copy is what gets linked below.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm();
                valueToLink = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow();
            // A null value clears the link cell instead of writing one.
            if (valueToLink == null) {
                row.nullifyLink(columnInfo.priceLowerLimitIndex);
                return;
            }

            // The linked object is registered with proxyState before b(...) is given the column,
            // this row's index, the target row's index and true.
            proxyState.addRealmModel(valueToLink);
            row.getTable().b(columnInfo.priceLowerLimitIndex, row.getIndex(),
                    ((RealmObjectProxy) valueToLink).getProxyState().getRow().getIndex(),
                    true);
            return;
        }

        // Managed path: validity is checked before any write.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.priceLowerLimitIndex);
            return;
        }

        // value must already be a RealmObjectProxy with its own row. A plain unmanaged FTDecimal
        // makes the cast throw ClassCastException, because this path does not copy it into the
        // Realm.
        proxyState.addRealmModel(value);
        proxyState.getRow().setLink(columnInfo.priceLowerLimitIndex,
                ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    @SuppressWarnings("cast")
    public FTDecimal realmGet$priceUpperLimit() {
        // Same lookup as realmGet$priceLowerLimit, against the priceUpperLimit column.
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.priceUpperLimitIndex)) {
            return null;
        }
        return proxyState.getRealm().get(FTDecimal.class, proxyState.getRow().getLink(columnInfo.priceUpperLimitIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$priceLowerLimit step for step, with the priceUpperLimit column and
     * exclusion name.
     */
    public void realmSet$priceUpperLimit(FTDecimal value) {
        if (proxyState.isUnmanaged()) {
            if (!proxyState.isAcceptDefaultValue() || proxyState.getExcludeFields().contains("priceUpperLimit")) {
                return;
            }
            // If the object to be set isn't managed, convert it here since it will be used below.
            FTDecimal valueToLink = value;
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm();
                valueToLink = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow();
            if (valueToLink == null) {
                row.nullifyLink(columnInfo.priceUpperLimitIndex);
                return;
            }

            proxyState.addRealmModel(valueToLink);
            // Same link write as in realmSet$priceLowerLimit, targeting priceUpperLimitIndex.
            row.getTable().b(columnInfo.priceUpperLimitIndex, row.getIndex(),
                    ((RealmObjectProxy) valueToLink).getProxyState().getRow().getIndex(),
                    true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.priceUpperLimitIndex);
            return;
        }

        proxyState.addRealmModel(value);
        // Here too the value must be a managed proxy for its row index to be read.
        proxyState.getRow().setLink(columnInfo.priceUpperLimitIndex,
                ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    @SuppressWarnings("cast")
    public FTDecimal realmGet$displayPriceIncrement() {
        // Same lookup as the other getters, against the displayPriceIncrement column.
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.displayPriceIncrementIndex)) {
            return null;
        }
        return proxyState.getRealm().get(FTDecimal.class, proxyState.getRow().getLink(columnInfo.displayPriceIncrementIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$priceLowerLimit, with the displayPriceIncrement column and exclusion name.
     */
    public void realmSet$displayPriceIncrement(FTDecimal value) {
        if (proxyState.isUnmanaged()) {
            if (!proxyState.isAcceptDefaultValue() || proxyState.getExcludeFields().contains("displayPriceIncrement")) {
                return;
            }
            // If the object to be set isn't managed, convert it here since it will be used below.
            FTDecimal valueToLink = value;
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm();
                valueToLink = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow();
            if (valueToLink == null) {
                row.nullifyLink(columnInfo.displayPriceIncrementIndex);
                return;
            }

            proxyState.addRealmModel(valueToLink);
            // Same link write as the other setters, targeting displayPriceIncrementIndex.
            row.getTable().b(columnInfo.displayPriceIncrementIndex, row.getIndex(),
                    ((RealmObjectProxy) valueToLink).getProxyState().getRow().getIndex(),
                    true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.displayPriceIncrementIndex);
            return;
        }

        proxyState.addRealmModel(value);
        // Needs value to be a managed proxy, as in the other setters.
        proxyState.getRow().setLink(columnInfo.displayPriceIncrementIndex,
                ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The table name and a field count of 3 are given to the builder. Each following builder.a
        // call declares one field of type OBJECT whose target class is named "FTDecimal".
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("ContractPriceIncrement", 3, 0);
        builder.a("priceLowerLimit", RealmFieldType.OBJECT, "FTDecimal");
        builder.a("priceUpperLimit", RealmFieldType.OBJECT, "FTDecimal");
        builder.a("displayPriceIncrement", RealmFieldType.OBJECT, "FTDecimal");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the Realm's schema info so the nested class can resolve this table's column
     * indices.
     */
    public static ContractPriceIncrementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContractPriceIncrementColumnInfo(schemaInfo);
    }

    /**
     * The name used for this model's schema entry and column lookups.
     */
    public static String getTableName() {
        return "ContractPriceIncrement";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object and fills only the keys present in json. For {"priceLowerLimit":
     * null, "displayPriceIncrement": {...}}, excludeFields becomes [priceLowerLimit,
     * displayPriceIncrement], priceLowerLimit is set to null, displayPriceIncrement is built by
     * FTDecimalRealmProxy and linked, and priceUpperLimit is left untouched. getJSONObject throws
     * JSONException when a present key holds something other than an object or null. The update
     * flag is passed down to each nested call.
     */
    @SuppressWarnings("cast")
    public static ContractPriceIncrement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists every field present in json, including those whose value is JSON null. The list
        // goes into createObjectInternal together with true.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("priceLowerLimit")) {
            excludeFields.add("priceLowerLimit");
        }
        if (json.has("priceUpperLimit")) {
            excludeFields.add("priceUpperLimit");
        }
        if (json.has("displayPriceIncrement")) {
            excludeFields.add("displayPriceIncrement");
        }
        ContractPriceIncrement obj = realm.createObjectInternal(ContractPriceIncrement.class, true, excludeFields);

        final ContractPriceIncrementRealmProxyInterface objProxy = (ContractPriceIncrementRealmProxyInterface) obj;
        // Explicit JSON null clears the link. Any other value is built as its own FTDecimal first,
        // then set.
        if (json.has("priceLowerLimit")) {
            if (json.isNull("priceLowerLimit")) {
                objProxy.realmSet$priceLowerLimit(null);
            } else {
                FTDecimal priceLowerLimitObj = FTDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("priceLowerLimit"), update);
                objProxy.realmSet$priceLowerLimit(priceLowerLimitObj);
            }
        }
        if (json.has("priceUpperLimit")) {
            if (json.isNull("priceUpperLimit")) {
                objProxy.realmSet$priceUpperLimit(null);
            } else {
                FTDecimal priceUpperLimitObj = FTDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("priceUpperLimit"), update);
                objProxy.realmSet$priceUpperLimit(priceUpperLimitObj);
            }
        }
        if (json.has("displayPriceIncrement")) {
            if (json.isNull("displayPriceIncrement")) {
                objProxy.realmSet$displayPriceIncrement(null);
            } else {
                FTDecimal displayPriceIncrementObj = FTDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("displayPriceIncrement"), update);
                objProxy.realmSet$displayPriceIncrement(displayPriceIncrementObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged object, then copies the whole object
     * into the Realm at the end. The reader must be positioned at the object's opening brace. Keys
     * not in this model are skipped with skipValue, and a repeated key overwrites the earlier
     * value.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ContractPriceIncrement createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ContractPriceIncrement obj = new ContractPriceIncrement();
        final ContractPriceIncrementRealmProxyInterface objProxy = (ContractPriceIncrementRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("priceLowerLimit")) {
                // skipValue consumes the null token before the field is cleared. Without it the
                // reader would still sit on the null when nextName runs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceLowerLimit(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the reader at the
                    // next key of this one.
                    FTDecimal priceLowerLimitObj = FTDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$priceLowerLimit(priceLowerLimitObj);
                }
            } else if (name.equals("priceUpperLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceUpperLimit(null);
                } else {
                    FTDecimal priceUpperLimitObj = FTDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$priceUpperLimit(priceUpperLimitObj);
                }
            } else if (name.equals("displayPriceIncrement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$displayPriceIncrement(null);
                } else {
                    FTDecimal displayPriceIncrementObj = FTDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$displayPriceIncrement(displayPriceIncrementObj);
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace. copyToRealm then turns the unmanaged graph, nested FTDecimal
        // values included, into managed objects.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object without copying it twice. An object owned by a Realm on
     * another thread is rejected with IllegalArgumentException. An object already in a Realm with
     * the same path is returned as is. A value already copied during this operation comes back
     * from cache. Anything else is handed to copy.
     */
    public static ContractPriceIncrement copyOrUpdate(Realm realm, ContractPriceIncrement object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().getRealm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContractPriceIncrement) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static ContractPriceIncrement copy(Realm realm, ContractPriceIncrement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Copies newObject into a fresh managed row and recurses into each linked FTDecimal.
        // Returns the cached copy if newObject was already copied with this cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContractPriceIncrement) cachedRealmObject;
        } else {
            ContractPriceIncrement realmObject = realm.createObjectInternal(ContractPriceIncrement.class, false, Collections.<String>emptyList());
            // The new object is cached before its links are copied. If the same source object is
            // reached again while copying, it resolves to this copy instead of being copied again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ContractPriceIncrementRealmProxyInterface realmObjectSource = (ContractPriceIncrementRealmProxyInterface) newObject;
            ContractPriceIncrementRealmProxyInterface realmObjectCopy = (ContractPriceIncrementRealmProxyInterface) realmObject;

            FTDecimal priceLowerLimitObj = realmObjectSource.realmGet$priceLowerLimit();
            // For each link: null stays null, a value already copied is reused from cache, and any
            // other value is copied or returned by FTDecimalRealmProxy.copyOrUpdate.
            if (priceLowerLimitObj == null) {
                realmObjectCopy.realmSet$priceLowerLimit(null);
            } else {
                FTDecimal cachepriceLowerLimit = (FTDecimal) cache.get(priceLowerLimitObj);
                if (cachepriceLowerLimit != null) {
                    realmObjectCopy.realmSet$priceLowerLimit(cachepriceLowerLimit);
                } else {
                    realmObjectCopy.realmSet$priceLowerLimit(FTDecimalRealmProxy.copyOrUpdate(realm, priceLowerLimitObj, update, cache));
                }
            }

            // Same three-way choice for priceUpperLimit.
            FTDecimal priceUpperLimitObj = realmObjectSource.realmGet$priceUpperLimit();
            if (priceUpperLimitObj == null) {
                realmObjectCopy.realmSet$priceUpperLimit(null);
            } else {
                FTDecimal cachepriceUpperLimit = (FTDecimal) cache.get(priceUpperLimitObj);
                if (cachepriceUpperLimit != null) {
                    realmObjectCopy.realmSet$priceUpperLimit(cachepriceUpperLimit);
                } else {
                    realmObjectCopy.realmSet$priceUpperLimit(FTDecimalRealmProxy.copyOrUpdate(realm, priceUpperLimitObj, update, cache));
                }
            }

            // Same three-way choice for displayPriceIncrement.
            FTDecimal displayPriceIncrementObj = realmObjectSource.realmGet$displayPriceIncrement();
            if (displayPriceIncrementObj == null) {
                realmObjectCopy.realmSet$displayPriceIncrement(null);
            } else {
                FTDecimal cachedisplayPriceIncrement = (FTDecimal) cache.get(displayPriceIncrementObj);
                if (cachedisplayPriceIncrement != null) {
                    realmObjectCopy.realmSet$displayPriceIncrement(cachedisplayPriceIncrement);
                } else {
                    realmObjectCopy.realmSet$displayPriceIncrement(FTDecimalRealmProxy.copyOrUpdate(realm, displayPriceIncrementObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object into a new row and returns that row index. An object already managed by a
     * Realm with the same path returns its existing index, and no row is created. cache maps model
     * objects to row indices. It is filled before the links are written, so a linked object that
     * leads back here finds an index instead of creating a second row.
     */
    public static long insert(Realm realm, ContractPriceIncrement object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(ContractPriceIncrement.class);
        long tableNativePtr = table.getNativePtr();
        ContractPriceIncrementColumnInfo columnInfo = (ContractPriceIncrementColumnInfo) realm.getSchema().getColumnInfo(ContractPriceIncrement.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null link is left unwritten, and the link cell of the freshly created row is not
        // touched.
        FTDecimal priceLowerLimitObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$priceLowerLimit();
        if (priceLowerLimitObj != null) {
            // An FTDecimal already written during this operation reuses its row index. Otherwise
            // FTDecimalRealmProxy.insert writes it and adds it to cache.
            Long cacheFTDecimal = cache.get(priceLowerLimitObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insert(realm, priceLowerLimitObj, cache);
            }
            // Links this row's priceLowerLimit cell to the FTDecimal row, using the table's native
            // pointer and the resolved column index.
            Table.nativeSetLink(tableNativePtr, columnInfo.priceLowerLimitIndex, rowIndex, cacheFTDecimal, false);
        }

        FTDecimal priceUpperLimitObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$priceUpperLimit();
        if (priceUpperLimitObj != null) {
            Long cacheFTDecimal = cache.get(priceUpperLimitObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insert(realm, priceUpperLimitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceUpperLimitIndex, rowIndex, cacheFTDecimal, false);
        }

        FTDecimal displayPriceIncrementObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$displayPriceIncrement();
        if (displayPriceIncrementObj != null) {
            Long cacheFTDecimal = cache.get(displayPriceIncrementObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insert(realm, displayPriceIncrementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.displayPriceIncrementIndex, rowIndex, cacheFTDecimal, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, native pointer and column info are resolved once for the whole
     * iterator. An object already in cache is skipped, so duplicates in the iterator produce one
     * row. An empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContractPriceIncrement.class);
        long tableNativePtr = table.getNativePtr();
        ContractPriceIncrementColumnInfo columnInfo = (ContractPriceIncrementColumnInfo) realm.getSchema().getColumnInfo(ContractPriceIncrement.class);
        ContractPriceIncrement object = null;
        while (objects.hasNext()) {
            object = (ContractPriceIncrement) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed by a Realm with the same path are recorded under their
                // existing row index and skipped, so later links to them reuse that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                FTDecimal priceLowerLimitObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$priceLowerLimit();
                if (priceLowerLimitObj != null) {
                    Long cacheFTDecimal = cache.get(priceLowerLimitObj);
                    if (cacheFTDecimal == null) {
                        cacheFTDecimal = FTDecimalRealmProxy.insert(realm, priceLowerLimitObj, cache);
                    }
                    // Link writes in this loop go through b(...), with the column index, this row,
                    // the FTDecimal row and false.
                    table.b(columnInfo.priceLowerLimitIndex, rowIndex, cacheFTDecimal, false);
                }

                FTDecimal priceUpperLimitObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$priceUpperLimit();
                if (priceUpperLimitObj != null) {
                    Long cacheFTDecimal = cache.get(priceUpperLimitObj);
                    if (cacheFTDecimal == null) {
                        cacheFTDecimal = FTDecimalRealmProxy.insert(realm, priceUpperLimitObj, cache);
                    }
                    table.b(columnInfo.priceUpperLimitIndex, rowIndex, cacheFTDecimal, false);
                }

                FTDecimal displayPriceIncrementObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$displayPriceIncrement();
                if (displayPriceIncrementObj != null) {
                    Long cacheFTDecimal = cache.get(displayPriceIncrementObj);
                    if (cacheFTDecimal == null) {
                        cacheFTDecimal = FTDecimalRealmProxy.insert(realm, displayPriceIncrementObj, cache);
                    }
                    table.b(columnInfo.displayPriceIncrementIndex, rowIndex, cacheFTDecimal, false);
                }
            }
        }
    }

    /**
     * Like insert, this takes a fresh row from OsObject.createRow and short-circuits for objects
     * already in a Realm with the same path. It differs in two ways: linked values go through
     * FTDecimalRealmProxy.insertOrUpdate, and a null link is explicitly cleared with
     * nativeNullifyLink instead of being left unwritten.
     */
    public static long insertOrUpdate(Realm realm, ContractPriceIncrement object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(ContractPriceIncrement.class);
        long tableNativePtr = table.getNativePtr();
        ContractPriceIncrementColumnInfo columnInfo = (ContractPriceIncrementColumnInfo) realm.getSchema().getColumnInfo(ContractPriceIncrement.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        FTDecimal priceLowerLimitObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$priceLowerLimit();
        if (priceLowerLimitObj != null) {
            Long cacheFTDecimal = cache.get(priceLowerLimitObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, priceLowerLimitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceLowerLimitIndex, rowIndex, cacheFTDecimal, false);
        } else {
            // Clears the cell so a null field in object shows as a null link in the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceLowerLimitIndex, rowIndex);
        }

        FTDecimal priceUpperLimitObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$priceUpperLimit();
        if (priceUpperLimitObj != null) {
            Long cacheFTDecimal = cache.get(priceUpperLimitObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, priceUpperLimitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceUpperLimitIndex, rowIndex, cacheFTDecimal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceUpperLimitIndex, rowIndex);
        }

        FTDecimal displayPriceIncrementObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$displayPriceIncrement();
        if (displayPriceIncrementObj != null) {
            Long cacheFTDecimal = cache.get(displayPriceIncrementObj);
            if (cacheFTDecimal == null) {
                cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, displayPriceIncrementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.displayPriceIncrementIndex, rowIndex, cacheFTDecimal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.displayPriceIncrementIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips objects already in cache and records same-path managed
     * objects under their existing index, as the bulk insert does. Null links are cleared here
     * too.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContractPriceIncrement.class);
        long tableNativePtr = table.getNativePtr();
        ContractPriceIncrementColumnInfo columnInfo = (ContractPriceIncrementColumnInfo) realm.getSchema().getColumnInfo(ContractPriceIncrement.class);
        ContractPriceIncrement object = null;
        while (objects.hasNext()) {
            object = (ContractPriceIncrement) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                FTDecimal priceLowerLimitObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$priceLowerLimit();
                if (priceLowerLimitObj != null) {
                    Long cacheFTDecimal = cache.get(priceLowerLimitObj);
                    if (cacheFTDecimal == null) {
                        cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, priceLowerLimitObj, cache);
                    }
                    // Unlike the bulk insert loop, this loop writes links through
                    // Table.nativeSetLink with the native pointer resolved above.
                    Table.nativeSetLink(tableNativePtr, columnInfo.priceLowerLimitIndex, rowIndex, cacheFTDecimal, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.priceLowerLimitIndex, rowIndex);
                }

                FTDecimal priceUpperLimitObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$priceUpperLimit();
                if (priceUpperLimitObj != null) {
                    Long cacheFTDecimal = cache.get(priceUpperLimitObj);
                    if (cacheFTDecimal == null) {
                        cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, priceUpperLimitObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.priceUpperLimitIndex, rowIndex, cacheFTDecimal, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.priceUpperLimitIndex, rowIndex);
                }

                FTDecimal displayPriceIncrementObj = ((ContractPriceIncrementRealmProxyInterface) object).realmGet$displayPriceIncrement();
                if (displayPriceIncrementObj != null) {
                    Long cacheFTDecimal = cache.get(displayPriceIncrementObj);
                    if (cacheFTDecimal == null) {
                        cacheFTDecimal = FTDecimalRealmProxy.insertOrUpdate(realm, displayPriceIncrementObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.displayPriceIncrementIndex, rowIndex, cacheFTDecimal, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.displayPriceIncrementIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links are copied down to maxDepth. Past that depth, and for a
     * null input, the result is null. With maxDepth 1, the root at depth 0 copies its three
     * FTDecimal values at depth 1, and their own links, at depth 2, come back null. cache records
     * each copy together with the shallowest depth at which it was filled.
     */
    public static ContractPriceIncrement createDetachedCopy(ContractPriceIncrement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContractPriceIncrement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContractPriceIncrement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContractPriceIncrement)cachedObject.object;
            }
            unmanagedObject = (ContractPriceIncrement)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is only written through this interface, so the target type must implement
        // ContractPriceIncrementRealmProxyInterface.
        ContractPriceIncrementRealmProxyInterface unmanagedCopy = (ContractPriceIncrementRealmProxyInterface) unmanagedObject;
        ContractPriceIncrementRealmProxyInterface realmSource = (ContractPriceIncrementRealmProxyInterface) realmObject;

        // Deep copy of priceLowerLimit
        unmanagedCopy.realmSet$priceLowerLimit(FTDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$priceLowerLimit(), currentDepth + 1, maxDepth, cache));

        // Deep copy of priceUpperLimit
        unmanagedCopy.realmSet$priceUpperLimit(FTDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$priceUpperLimit(), currentDepth + 1, maxDepth, cache));

        // Deep copy of displayPriceIncrement
        unmanagedCopy.realmSet$displayPriceIncrement(FTDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$displayPriceIncrement(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that an invalid object returns a fixed string without calling any
        // accessor.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContractPriceIncrement = proxy[");
        stringBuilder.append("{priceLowerLimit:");
        // Linked values appear only as "FTDecimal" or "null", never with their contents.
        stringBuilder.append(realmGet$priceLowerLimit() != null ? "FTDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceUpperLimit:");
        stringBuilder.append(realmGet$priceUpperLimit() != null ? "FTDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayPriceIncrement:");
        stringBuilder.append(realmGet$displayPriceIncrement() != null ? "FTDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares, so equal proxies produce equal
        // hash codes.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().k();
        long rowIndex = proxyState.getRow().getIndex();

        // Uses the usual 17 and 31 combination. The long row index is folded into an int by
        // XOR-ing its high and low 32 bits; for row 5 the high half is 0, so it contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain ContractPriceIncrement never equals a proxy, even with
        // matching contents.
        if (o == null || getClass() != o.getClass()) return false;

        ContractPriceIncrementRealmProxy aContractPriceIncrement = (ContractPriceIncrementRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aContractPriceIncrement.proxyState.getRealm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The values from k() on each row's table are compared with the same null-safe rule.
        String tableName = proxyState.getRow().getTable().k();
        String otherTableName = aContractPriceIncrement.proxyState.getRow().getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Both proxies must point at the same row index. Field contents are never compared.
        if (proxyState.getRow().getIndex() != aContractPriceIncrement.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
