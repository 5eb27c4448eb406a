/*
 * Maps a model with a long value and an int offset onto a row of the "FTDecimal" table in a Realm
 * database. Static helpers describe the expected schema and resolve column indices into
 * ColumnInfo; an instance binds to its row in initialize() from the per-thread BaseRealm context,
 * and its getters and setters then read and write that row through ProxyState. New rows come from
 * a JSONObject, a streaming JsonReader, an existing object, or bulk iterators, and these paths
 * share a cache map so an object seen twice maps to one row or copy. createDetachedCopy goes the
 * other way, copying row values into plain FTDecimal instances, while equality and hashing use row
 * identity, not field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
import unnamed.FTDecimalRealmProxyInterface;
import unnamed.ProxyState;
import unnamed.Realm;
import unnamed.RealmModel;
import unnamed.ColumnInfoBase;
import unnamed.RealmObjectProxy;
import unnamed.Row;

@SuppressWarnings("all")
public class FTDecimalRealmProxy extends FTDecimal
        implements RealmObjectProxy, FTDecimalRealmProxyInterface {

    /**
     * Holds the column indices resolved by name from the live schema, so the accessors can address
     * columns by number instead of looking up names on every read or write.
     */
    static final class ColumnInfo extends ColumnInfoBase {
        long valueColumnIndex;
        long offsetColumnIndex;

        ColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below; adding a field means
            // raising this count as well.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FTDecimal");
            this.valueColumnIndex = addColumnDetails("value", objectSchemaInfo);
            this.offsetColumnIndex = addColumnDetails("offset", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class receives the mutate flag, then copy fills in the two
         * indices from the source.
         */
        ColumnInfo(ColumnInfoBase src, boolean mutate) {
            super(src, mutate);
            copy(src, this);
        }

        @Override
        protected final ColumnInfoBase copy(boolean mutate) {
            return new ColumnInfo(this, mutate);
        }

        @Override
        protected final void copy(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
            // Both casts assume instances of this ColumnInfo; any other ColumnInfoBase subclass
            // here throws ClassCastException.
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.valueColumnIndex = src.valueColumnIndex;
            dst.offsetColumnIndex = src.offsetColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ColumnInfo columnInfo;
    private ProxyState<FTDecimal> proxyState;
    /**
     * The names are listed in the same order as the properties in createExpectedObjectSchemaInfo
     * and wrapped read-only so callers cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("value");
        fieldNames.add("offset");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is only assigned in initialize(), so initialize() must already have run when this
     * line executes or it throws NullPointerException; marking construction finished moves the
     * setters off the default-value branch and onto normal validated writes.
     */
    FTDecimalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void initialize() {
        // The null check makes initialize idempotent; every value it reads comes from
        // BaseRealm.localContext, so the caller must have filled that per-thread context for this
        // row before the object is built.
        if (proxyState == null) {
            BaseRealm.BaseRealmContext context = (BaseRealm.BaseRealmContext) BaseRealm.localContext.get();
            this.columnInfo = (ColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState(this);
            proxyState.setRealm(context.getRealm());
            proxyState.setRow(context.getRow());
            proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
            proxyState.setExcludeFields(context.getExcludedFields());
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$value() {
        // Every read checks that the realm is still valid before going to the row, so reading a
        // closed realm fails here rather than in native code.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.valueColumnIndex);
    }

    public void realmSet$value(long value) {
        // In this branch the write goes through the table with a final argument of true, marking
        // it as a default value, and it skips the realm validity check that the normal path below
        // performs.
        if (proxyState.isUnderConstruction()) {
            // While the object is being constructed, only default values are written.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.valueColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.valueColumnIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$offset() {
        proxyState.getRealm().checkIfValid();
        // The column stores a 64-bit integer, so the cast keeps only the low 32 bits; a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.offsetColumnIndex);
    }

    /**
     * The int is widened to long on write, so every int value round-trips unchanged through
     * realmGet$offset.
     */
    public void realmSet$offset(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.offsetColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.offsetColumnIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 2 persisted properties and 0 computed ones; each addPersistedProperty call
        // marks its field as not a primary key, not indexed and required, which is why null is
        // rejected everywhere below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FTDecimal", 2, 0);
        builder.addPersistedProperty("value", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("offset", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the name-to-index mapping against whichever schema is passed in, so the indices
     * follow the actual file rather than a fixed layout.
     */
    public static FTDecimalRealmProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FTDecimalRealmProxy.ColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FTDecimal";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static FTDecimal createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        FTDecimal obj = realm.createObjectInternal(FTDecimal.class, true, excludeFields);

        final FTDecimalRealmProxyInterface objProxy = (FTDecimalRealmProxyInterface) obj;
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                objProxy.realmSet$value((long) json.getLong("value"));
            }
        }
        if (json.has("offset")) {
            if (json.isNull("offset")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offset' to null.");
            } else {
                objProxy.realmSet$offset((int) json.getInt("offset"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FTDecimal createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged FTDecimal collects the parsed fields and is copied into the realm only
        // after the whole object is read, so a null field throws before anything is written.
        final FTDecimal obj = new FTDecimal();
        final FTDecimalRealmProxyInterface objProxy = (FTDecimalRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed first so the reader sits past it when the
                    // exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    objProxy.realmSet$value((long) reader.nextLong());
                }
            } else if (name.equals("offset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offset' to null.");
                } else {
                    objProxy.realmSet$offset((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties are tolerated instead of
                // failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row and returns the managed instance; the unmanaged obj
        // is not returned.
        return realm.copyToRealm(obj);
    }

    public static FTDecimal copyOrUpdate(Realm realm, FTDecimal object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects already managed by a realm at the same path are returned as is, with no copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().getRealm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.getProxyState().getRealm();
                // The thread check runs before the path comparison, so an object from the same
                // file opened on another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.BaseRealmContext realmContext = (BaseRealm.BaseRealmContext) BaseRealm.localContext.get();
        // A cache hit returns the copy already made for this object earlier in the same operation,
        // so one source never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FTDecimal) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static FTDecimal copy(Realm realm, FTDecimal newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FTDecimal) cachedRealmObject;
        } else {
            // The new copy is put in the cache before its fields are filled, so any lookup of the
            // same source during the copy finds this row. By now construction is finished, so the
            // setters below take the normal validated write path.
            FTDecimal realmObject = realm.createObjectInternal(FTDecimal.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            FTDecimalRealmProxyInterface realmObjectSource = (FTDecimalRealmProxyInterface) newObject;
            FTDecimalRealmProxyInterface realmObjectCopy = (FTDecimalRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
            realmObjectCopy.realmSet$offset(realmObjectSource.realmGet$offset());
            return realmObject;
        }
    }

    /**
     * Returns the row index: a managed object in this realm gives its existing index with no
     * write; otherwise a new row is created and both columns are written through the native
     * pointer, the final false marking the values as explicit rather than defaults.
     */
    public static long insert(Realm realm, FTDecimal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(FTDecimal.class);
        long tableNativePtr = table.getNativePtr();
        FTDecimalRealmProxy.ColumnInfo columnInfo = (FTDecimalRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(FTDecimal.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, ((FTDecimalRealmProxyInterface) object).realmGet$value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offsetColumnIndex, rowIndex, ((FTDecimalRealmProxyInterface) object).realmGet$offset(), false);
        return rowIndex;
    }

    /**
     * Table, native pointer and ColumnInfo are looked up once for the whole batch. Objects already
     * in the cache are skipped, so duplicates in the iterator produce one row, and objects already
     * managed here are only recorded with their current index. The cast throws if the iterator
     * holds another model type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FTDecimal.class);
        long tableNativePtr = table.getNativePtr();
        FTDecimalRealmProxy.ColumnInfo columnInfo = (FTDecimalRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(FTDecimal.class);
        FTDecimal object = null;
        while (objects.hasNext()) {
            object = (FTDecimal) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, ((FTDecimalRealmProxyInterface) object).realmGet$value(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.offsetColumnIndex, rowIndex, ((FTDecimalRealmProxyInterface) object).realmGet$offset(), false);
            }
        }
    }

    /**
     * Follows the same steps as insert: the schema declares no primary key, so there is no
     * existing row to match, and each unmanaged object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, FTDecimal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(FTDecimal.class);
        long tableNativePtr = table.getNativePtr();
        FTDecimalRealmProxy.ColumnInfo columnInfo = (FTDecimalRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(FTDecimal.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, ((FTDecimalRealmProxyInterface) object).realmGet$value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offsetColumnIndex, rowIndex, ((FTDecimalRealmProxyInterface) object).realmGet$offset(), false);
        return rowIndex;
    }

    /**
     * Same batching and cache rules as the bulk insert above, with a new row for every unmanaged
     * object not already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FTDecimal.class);
        long tableNativePtr = table.getNativePtr();
        FTDecimalRealmProxy.ColumnInfo columnInfo = (FTDecimalRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(FTDecimal.class);
        FTDecimal object = null;
        while (objects.hasNext()) {
            object = (FTDecimal) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, ((FTDecimalRealmProxyInterface) object).realmGet$value(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.offsetColumnIndex, rowIndex, ((FTDecimalRealmProxyInterface) object).realmGet$offset(), false);
            }
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth or when the input is null, which bounds the
     * walk through related objects.
     */
    public static FTDecimal createDetachedCopy(FTDecimal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final FTDecimal unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FTDecimal) cachedObject.object;
            }
            unmanagedObject = (FTDecimal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new FTDecimal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        FTDecimalRealmProxyInterface unmanagedCopy = (FTDecimalRealmProxyInterface) unmanagedObject;
        FTDecimalRealmProxyInterface realmSource = (FTDecimalRealmProxyInterface) realmObject;
        // Each read from realmSource goes through the managed getter, so the source realm must
        // still be valid here.
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$offset(realmSource.realmGet$offset());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses only realm path, table name and row index, so two proxies for the same row
        // hash equally and changing value or offset leaves the hash unchanged.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by xoring its high and low halves, as
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a proxy never equals a plain unmanaged FTDecimal, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        FTDecimalRealmProxy aFTDecimal = (FTDecimalRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aFTDecimal.proxyState.getRealm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aFTDecimal.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After matching realm and table, the row index alone decides equality, so equal objects
        // point at the same stored row.
        if (proxyState.getRow().getIndex() != aFTDecimal.proxyState.getRow().getIndex()) return false;

        return true;
    }
}
