/*
 * Maps the Exchange model onto a Realm table of ten string columns keyed by exchangeId, and moves
 * data between that table, plain Exchange objects and JSON. A managed proxy reads and writes its
 * row through proxyState, which a() builds from the context held by dyz.i. The static factories
 * fill that context just before constructing a proxy and call f() on it in a finally block.
 * ColumnInfo holds the column indices that every accessor and bulk writer uses, resolved by name
 * against the schema that createExpectedObjectSchemaInfo declares. The copy, insert and JSON paths
 * all find rows by the exchangeId value, read an index of -1 as no match, and record handled
 * objects in a caller-supplied cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quaroza.data.data.contract.Exchange;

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

import unnamed.ExchangeRealmProxyInterface;
import unnamed.dyz;
import unnamed.eac;
import unnamed.eae;
import unnamed.eal;
import unnamed.ean;
import unnamed.ebf;
import unnamed.ebp;
import unnamed.ebr;

public class ExchangeRealmProxy extends Exchange implements ebp, ExchangeRealmProxyInterface {

    /**
     * Column indices of the Exchange table, one long per field, resolved by field name. Accessors
     * and native writers index rows through these values, so the indices must match the table the
     * proxy is bound to.
     */
    static final class ColumnInfo extends ebf {
        long exchangeIdIndex;
        long codeIndex;
        long nameIndex;
        long nameCNIndex;
        long abbreviationCNIndex;
        long zoneIdIndex;
        long zoneIndex;
        long zoneCNIndex;
        long securityTypeIndex;
        long statusIndex;

        /**
         * Resolves each of the ten columns in the "Exchange" object schema through the inherited
         * a(name, info). The 10 passed to super equals the number of indices assigned here. A
         * field added or renamed must change here, in a(ebf, ebf), in
         * createExpectedObjectSchemaInfo and in FIELD_NAMES together.
         */
        ColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Exchange");
            this.exchangeIdIndex = a("exchangeId", objectSchemaInfo);
            this.codeIndex = a("code", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.nameCNIndex = a("nameCN", objectSchemaInfo);
            this.abbreviationCNIndex = a("abbreviationCN", objectSchemaInfo);
            this.zoneIdIndex = a("zoneId", objectSchemaInfo);
            this.zoneIndex = a("zone", objectSchemaInfo);
            this.zoneCNIndex = a("zoneCN", objectSchemaInfo);
            this.securityTypeIndex = a("securityType", objectSchemaInfo);
            this.statusIndex = a("status", objectSchemaInfo);
        }

        /**
         * Copy constructor. super takes the base state and the mutability flag, then a(src, this)
         * copies the ten indices. src must really be a ColumnInfo, because a(ebf, ebf) casts it.
         */
        ColumnInfo(ebf src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ebf a(boolean mutable) {
            // Produces an independent ColumnInfo holding the same indices, with the requested
            // mutability passed to the copy constructor.
            return new ColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ebf rawSrc, ebf rawDst) {
            // Both arguments are cast to ColumnInfo, so passing any other ebf subtype throws
            // ClassCastException. Each index is copied on its own line, so a new column that is
            // not added here will be missing from copies.
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.exchangeIdIndex = src.exchangeIdIndex;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
            dst.nameCNIndex = src.nameCNIndex;
            dst.abbreviationCNIndex = src.abbreviationCNIndex;
            dst.zoneIdIndex = src.zoneIdIndex;
            dst.zoneIndex = src.zoneIndex;
            dst.zoneCNIndex = src.zoneCNIndex;
            dst.securityTypeIndex = src.securityTypeIndex;
            dst.statusIndex = src.statusIndex;
        }
    }

    /**
     * Built once when the class loads and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in a(), from the context's c() value. It stays null until a() has run.
     */
    private ColumnInfo columnInfo;
    /**
     * Null until a() runs; a() tests for null so that it initializes the proxy only once.
     */
    private eac<Exchange> proxyState;

    ExchangeRealmProxy() {
        proxyState.g();
    }

    @Override
    public void a() {
        // Initializes only on the first call, so a proxy already bound to a row is never rebound
        // by a later call. The context is populated only between objectContext.a(...) and
        // objectContext.f() in the factories below, and a() reads it at that point. It takes the
        // column info from c() and passes a(), b(), d() and e() of the context into the new
        // proxyState.
        if (proxyState == null) {
            final dyz.b context = dyz.i.get();
            this.columnInfo = (ColumnInfo) context.c();
            this.proxyState = new eac<Exchange>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    public java.lang.String realmGet$exchangeId() {
        proxyState.a().k();
        // Every accessor in this class calls proxyState.a().k() before touching the row. This
        // getter then reads the string stored at exchangeIdIndex on the row returned by
        // proxyState.b().
        return (java.lang.String) proxyState.b().l(columnInfo.exchangeIdIndex);
    }

    @Override
    public void realmSet$exchangeId(java.lang.String value) {
        // Outside the f() state, every call reaches the RealmException after k() runs, even when
        // the value equals the stored key. A maintainer cannot change a row's key through this
        // proxy; the copy and insert paths pick the row by key instead.
        if (proxyState.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.a().k();
        throw new RealmException("Primary key field 'exchangeId' cannot be changed after object was created.");
    }

    @Override
    public java.lang.String realmGet$code() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(java.lang.String value) {
        // Two write modes. When proxyState.f() holds, a false proxyState.c() drops the value.
        // Otherwise the value is written through the row's table, row.b(), at row index row.c(),
        // with a trailing true flag. Outside f(), k() runs first and the row itself is written.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final ebr row = proxyState.b();
            // Null and non-null take different table calls: the three-argument form for null and
            // the four-argument form carrying the string.
            if (value == null) {
                row.b().a(columnInfo.codeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.codeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        // Null goes to the row's c(index) and any string to a(index, value), so no null reference
        // is passed to the string setter.
        if (value == null) {
            proxyState.b().c(columnInfo.codeIndex);
        } else {
            proxyState.b().a(columnInfo.codeIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$name() {
        // Reads nameIndex from the current row, following the same k()-then-read pattern as the
        // other getters.
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final ebr row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.nameIndex);
        } else {
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$nameCN() {
        // Reads the nameCN column of the bound row.
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.nameCNIndex);
    }

    @Override
    public void realmSet$nameCN(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final ebr row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameCNIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameCNIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.nameCNIndex);
        } else {
            proxyState.b().a(columnInfo.nameCNIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$abbreviationCN() {
        // Reads the abbreviationCN column of the bound row.
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.abbreviationCNIndex);
    }

    @Override
    public void realmSet$abbreviationCN(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final ebr row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.abbreviationCNIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.abbreviationCNIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.abbreviationCNIndex);
        } else {
            proxyState.b().a(columnInfo.abbreviationCNIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$zoneId() {
        // Reads the zoneId column of the bound row.
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.zoneIdIndex);
    }

    @Override
    public void realmSet$zoneId(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final ebr row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.zoneIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.zoneIdIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.zoneIdIndex);
        } else {
            proxyState.b().a(columnInfo.zoneIdIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$zone() {
        // Reads the zone column of the bound row.
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.zoneIndex);
    }

    @Override
    public void realmSet$zone(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final ebr row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.zoneIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.zoneIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.zoneIndex);
        } else {
            proxyState.b().a(columnInfo.zoneIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$zoneCN() {
        // Reads the zoneCN column of the bound row.
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.zoneCNIndex);
    }

    @Override
    public void realmSet$zoneCN(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final ebr row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.zoneCNIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.zoneCNIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.zoneCNIndex);
        } else {
            proxyState.b().a(columnInfo.zoneCNIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$securityType() {
        // Reads the securityType column of the bound row.
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.securityTypeIndex);
    }

    @Override
    public void realmSet$securityType(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final ebr row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.securityTypeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.securityTypeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.securityTypeIndex);
        } else {
            proxyState.b().a(columnInfo.securityTypeIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$status() {
        // Reads the status column of the bound row.
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final ebr row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.statusIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.statusIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.statusIndex);
        } else {
            proxyState.b().a(columnInfo.statusIndex, value);
        }
    }

    /**
     * Declares the ten STRING properties that ColumnInfo later resolves by name. exchangeId is the
     * only one with its two leading flags set to true, and every property has false as its last
     * flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 here equals the number of builder.a calls that follow, and 0 is passed as the
        // third count.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Exchange", 10, 0);
        builder.a("exchangeId", RealmFieldType.STRING, true, true, false);
        builder.a("code", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("nameCN", RealmFieldType.STRING, false, false, false);
        builder.a("abbreviationCN", RealmFieldType.STRING, false, false, false);
        builder.a("zoneId", RealmFieldType.STRING, false, false, false);
        builder.a("zone", RealmFieldType.STRING, false, false, false);
        builder.a("zoneCN", RealmFieldType.STRING, false, false, false);
        builder.a("securityType", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);

        return builder.a();
    }

    /**
     * Returns the instance built once at class load rather than building a new schema on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the supplied schema. The schema must contain an
     * "Exchange" object with the ten names used in ColumnInfo.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // Same name that ColumnInfo and the schema builder use for this object type.
        return "Exchange";
    }

    public static java.util.List<String> getFieldNames() {
        // The list is unmodifiable, so callers that try to add or remove names get an
        // UnsupportedOperationException.
        return FIELD_NAMES;
    }

    private static final java.util.List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(10);
        fieldNames.add("exchangeId");
        fieldNames.add("code");
        fieldNames.add("name");
        fieldNames.add("nameCN");
        fieldNames.add("abbreviationCN");
        fieldNames.add("zoneId");
        fieldNames.add("zone");
        fieldNames.add("zoneCN");
        fieldNames.add("securityType");
        fieldNames.add("status");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static Exchange createOrUpdateUsingJsonObject(eae realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        Exchange obj = null;
        if (update) {
            Table table = realm.d(Exchange.class);
            ColumnInfo columnInfo = (ColumnInfo) realm.u().c(Exchange.class);
            long pkColumnIndex = columnInfo.exchangeIdIndex;
            long rowIndex;
            // A JSON null key is looked up with table.o, which searches for a null key, rather
            // than with the string search in table.c.
            if (json.isNull("exchangeId")) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("exchangeId"));
            }
            // -1 means no row carries that key, so obj stays null and the creation branch below
            // runs.
            if (rowIndex != -1L) {
                final dyz.b objectContext = dyz.i.get();
                try {
                    // Fills the shared context with the realm, the found row and the column info,
                    // so that a() on the new proxy binds to that row.
                    objectContext.a(realm, table.i(rowIndex), realm.u().c(Exchange.class), false, Collections.<String> emptyList());
                    obj = new ExchangeRealmProxy();
                } finally {
                    // Runs in finally, so f() is called on the context even if building the proxy
                    // throws.
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A missing exchangeId key is
            // rejected, while an explicit null is allowed and passed to realm.a as a null key.
            if (json.has("exchangeId")) {
                if (json.isNull("exchangeId")) {
                    obj = (ExchangeRealmProxy) realm.a(Exchange.class, null, true, excludeFields);
                } else {
                    obj = (ExchangeRealmProxy) realm.a(Exchange.class, json.getString("exchangeId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'exchangeId'.");
            }
        }

        // exchangeId is never set through the proxy below, because its setter throws outside the
        // f() state. The key is fixed when the row is created or found.
        final ExchangeRealmProxyInterface objProxy = (ExchangeRealmProxyInterface) obj;
        // has() separates an absent key, which is skipped, from an explicit null, which isNull()
        // routes to the null setter.
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nameCN")) {
            if (json.isNull("nameCN")) {
                objProxy.realmSet$nameCN(null);
            } else {
                objProxy.realmSet$nameCN((String) json.getString("nameCN"));
            }
        }
        if (json.has("abbreviationCN")) {
            if (json.isNull("abbreviationCN")) {
                objProxy.realmSet$abbreviationCN(null);
            } else {
                objProxy.realmSet$abbreviationCN((String) json.getString("abbreviationCN"));
            }
        }
        if (json.has("zoneId")) {
            if (json.isNull("zoneId")) {
                objProxy.realmSet$zoneId(null);
            } else {
                objProxy.realmSet$zoneId((String) json.getString("zoneId"));
            }
        }
        if (json.has("zone")) {
            if (json.isNull("zone")) {
                objProxy.realmSet$zone(null);
            } else {
                objProxy.realmSet$zone((String) json.getString("zone"));
            }
        }
        if (json.has("zoneCN")) {
            if (json.isNull("zoneCN")) {
                objProxy.realmSet$zoneCN(null);
            } else {
                objProxy.realmSet$zoneCN((String) json.getString("zoneCN"));
            }
        }
        if (json.has("securityType")) {
            if (json.isNull("securityType")) {
                objProxy.realmSet$securityType(null);
            } else {
                objProxy.realmSet$securityType((String) json.getString("securityType"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static Exchange createUsingJsonStream(eae realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Exchange obj = new Exchange();
        final ExchangeRealmProxyInterface objProxy = (ExchangeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("exchangeId")) {
                // peek() decides the branch without consuming the token. On a JSON null,
                // skipValue() consumes the null token before the field is set to null, which keeps
                // the reader in step for the next nextName().
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$exchangeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$exchangeId(null);
                }
                // A null exchangeId still counts as present, so {"exchangeId":null} passes the
                // check after the loop while {} fails it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("nameCN")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nameCN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nameCN(null);
                }
            } else if (name.equals("abbreviationCN")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$abbreviationCN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$abbreviationCN(null);
                }
            } else if (name.equals("zoneId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zoneId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zoneId(null);
                }
            } else if (name.equals("zone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zone(null);
                }
            } else if (name.equals("zoneCN")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zoneCN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zoneCN(null);
                }
            } else if (name.equals("securityType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$securityType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$securityType(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else {
                // Keys this class does not recognize have their values skipped, whatever their
                // type, so extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject(), so the whole object has been read when the exception is
        // thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'exchangeId'.");
        }
        // Returns whatever realm.a gives back for the filled-in Exchange, rather than obj itself.
        return realm.a(obj);
    }

    public static Exchange copyOrUpdate(eae realm, Exchange object, boolean update, Map<eal, ebp> cache) {
        // Returns an existing managed object unchanged when it already belongs to a realm with the
        // same o() value, and rejects one whose owner has a different f value. Otherwise it
        // resolves through the cache. When update is requested and a row with the same exchangeId
        // exists, it wraps that row and overwrites its fields; when no row matches, it falls back
        // to copy.
        if (object instanceof ebp && ((ebp)object).e().a() != null) {
            final dyz otherRealm = ((ebp)object).e().a();
            // Compared by the f field of the two owners. A mismatch throws before any lookup or
            // write.
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same o() value: the object already lives in this realm, so it is returned as is with
            // no copy.
            if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        final dyz.b objectContext = dyz.i.get();
        ebp cachedRealmObject = cache.get(object);
        // An object already seen in this operation returns its earlier result, so a graph that
        // reaches the same Exchange twice maps to one row.
        if (cachedRealmObject != null) {
            return (Exchange) cachedRealmObject;
        } else {
            Exchange realmObject = null;
            boolean canUpdate = update;
            // Lookup mirrors the JSON path: a null key goes through table.o, any other key through
            // table.c, and -1 means no match.
            if (canUpdate) {
                Table table = realm.d(Exchange.class);
                ColumnInfo columnInfo = (ColumnInfo) realm.u().c(Exchange.class);
                long pkColumnIndex = columnInfo.exchangeIdIndex;
                String value = ((ExchangeRealmProxyInterface) object).realmGet$exchangeId();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.o(pkColumnIndex);
                } else {
                    rowIndex = table.c(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    // No matching row, so the update request falls through to copy, which creates
                    // a new row.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.a(realm, table.i(rowIndex), realm.u().c(Exchange.class), false, Collections.<String> emptyList());
                        realmObject = new ExchangeRealmProxy();
                        // The found proxy is cached before update() runs, so an object met again
                        // during the update resolves to the same proxy.
                        cache.put(object, (ebp) realmObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }
            // update() overwrites the found row's fields; copy() creates a row with this key and
            // still receives the caller's update flag.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    public static Exchange copy(eae realm, Exchange newObject, boolean update, Map<eal, ebp> cache) {
        // Creates a new row keyed by the object's exchangeId through realm.a, then copies the nine
        // other fields across through the managed setters. Returns the cached result instead if
        // newObject was already handled.
        ebp cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Exchange) cachedRealmObject;
        } else {
            Exchange realmObject = realm.a(Exchange.class, ((ExchangeRealmProxyInterface) newObject).realmGet$exchangeId(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so a reference back to newObject during the
            // copy resolves to the new row instead of creating another.
            cache.put(newObject, (ebp) realmObject);
            ExchangeRealmProxyInterface realmObjectSource = (ExchangeRealmProxyInterface) newObject;
            ExchangeRealmProxyInterface realmObjectCopy = (ExchangeRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$code(realmObjectSource.realmGet$code());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$nameCN(realmObjectSource.realmGet$nameCN());
            realmObjectCopy.realmSet$abbreviationCN(realmObjectSource.realmGet$abbreviationCN());
            realmObjectCopy.realmSet$zoneId(realmObjectSource.realmGet$zoneId());
            realmObjectCopy.realmSet$zone(realmObjectSource.realmGet$zone());
            realmObjectCopy.realmSet$zoneCN(realmObjectSource.realmGet$zoneCN());
            realmObjectCopy.realmSet$securityType(realmObjectSource.realmGet$securityType());
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            return realmObject;
        }
    }

    public static long insert(eae realm, Exchange object, Map<eal, Long> cache) {
        // Returns the row index of an object already managed by this realm without writing
        // anything. Otherwise it finds or creates the row for the key and writes each non-null
        // field straight through the native Table setters. The return value is that row index,
        // which is also stored in cache.
        if (object instanceof ebp && ((ebp)object).e().a() != null && ((ebp)object).e().a().o().equals(realm.o())) {
            // e().b().c() is the same row index that hashCode folds, so a managed object reports
            // its own row.
            return ((ebp)object).e().b().c();
        }
        Table table = realm.d(Exchange.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.u().c(Exchange.class);
        long pkColumnIndex = columnInfo.exchangeIdIndex;
        Object primaryKeyValue = ((ExchangeRealmProxyInterface) object).realmGet$exchangeId();
        long rowIndex;
        // A null key is searched with nativeFindFirstNull and a string key with
        // nativeFindFirstString; -1 means no row has the key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row already holds this key, the key is passed to Table.a instead of creating
            // a row. insertOrUpdate has no such call and simply reuses the row.
            Table.a(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so the caller's map already
        // records this object if a field write fails.
        cache.put(object, rowIndex);
        String realmGet$code = ((ExchangeRealmProxyInterface)object).realmGet$code();
        // Null fields are skipped rather than written, so on this path a null in the object
        // produces no write to that column. insertOrUpdate instead writes an explicit null.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$name = ((ExchangeRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nameCN = ((ExchangeRealmProxyInterface)object).realmGet$nameCN();
        if (realmGet$nameCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCNIndex, rowIndex, realmGet$nameCN, false);
        }
        String realmGet$abbreviationCN = ((ExchangeRealmProxyInterface)object).realmGet$abbreviationCN();
        if (realmGet$abbreviationCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abbreviationCNIndex, rowIndex, realmGet$abbreviationCN, false);
        }
        String realmGet$zoneId = ((ExchangeRealmProxyInterface)object).realmGet$zoneId();
        if (realmGet$zoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
        }
        String realmGet$zone = ((ExchangeRealmProxyInterface)object).realmGet$zone();
        if (realmGet$zone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIndex, rowIndex, realmGet$zone, false);
        }
        String realmGet$zoneCN = ((ExchangeRealmProxyInterface)object).realmGet$zoneCN();
        if (realmGet$zoneCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneCNIndex, rowIndex, realmGet$zoneCN, false);
        }
        String realmGet$securityType = ((ExchangeRealmProxyInterface)object).realmGet$securityType();
        if (realmGet$securityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, realmGet$securityType, false);
        }
        String realmGet$status = ((ExchangeRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        return rowIndex;
    }

    public static void insert(eae realm, Iterator<? extends eal> objects, Map<eal, Long> cache) {
        // Batch form of insert. The table, native pointer and column info are resolved once and
        // reused for every object. Each object goes through the same key lookup and non-null field
        // writes as the single insert, and its row index goes into cache.
        Table table = realm.d(Exchange.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.u().c(Exchange.class);
        long pkColumnIndex = columnInfo.exchangeIdIndex;
        Exchange object = null;
        while (objects.hasNext()) {
            object = (Exchange) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator, or one handled
            // by an earlier call that shares the map, is written only once.
            if(!cache.containsKey(object)) {
                // An object already managed by this realm only has its existing row index
                // recorded; continue skips all writes for it.
                if (object instanceof ebp && ((ebp)object).e().a() != null && ((ebp)object).e().a().o().equals(realm.o())) {
                    cache.put(object, ((ebp)object).e().b().c());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = ((ExchangeRealmProxyInterface) object).realmGet$exchangeId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$code = ((ExchangeRealmProxyInterface)object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                }
                String realmGet$name = ((ExchangeRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$nameCN = ((ExchangeRealmProxyInterface)object).realmGet$nameCN();
                if (realmGet$nameCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameCNIndex, rowIndex, realmGet$nameCN, false);
                }
                String realmGet$abbreviationCN = ((ExchangeRealmProxyInterface)object).realmGet$abbreviationCN();
                if (realmGet$abbreviationCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.abbreviationCNIndex, rowIndex, realmGet$abbreviationCN, false);
                }
                String realmGet$zoneId = ((ExchangeRealmProxyInterface)object).realmGet$zoneId();
                if (realmGet$zoneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
                }
                String realmGet$zone = ((ExchangeRealmProxyInterface)object).realmGet$zone();
                if (realmGet$zone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneIndex, rowIndex, realmGet$zone, false);
                }
                String realmGet$zoneCN = ((ExchangeRealmProxyInterface)object).realmGet$zoneCN();
                if (realmGet$zoneCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneCNIndex, rowIndex, realmGet$zoneCN, false);
                }
                String realmGet$securityType = ((ExchangeRealmProxyInterface)object).realmGet$securityType();
                if (realmGet$securityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, realmGet$securityType, false);
                }
                String realmGet$status = ((ExchangeRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
            }
        }
    }

    public static long insertOrUpdate(eae realm, Exchange object, Map<eal, Long> cache) {
        // Like insert, but an existing row with the same key is reused and fully overwritten:
        // every column is written, and a null field becomes an explicit nativeSetNull. The row
        // always ends up matching the object, whether it was new or old. It returns the row index
        // and records it in cache.
        if (object instanceof ebp && ((ebp)object).e().a() != null && ((ebp)object).e().a().o().equals(realm.o())) {
            return ((ebp)object).e().b().c();
        }
        Table table = realm.d(Exchange.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.u().c(Exchange.class);
        long pkColumnIndex = columnInfo.exchangeIdIndex;
        Object primaryKeyValue = ((ExchangeRealmProxyInterface) object).realmGet$exchangeId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No duplicate check here: a found row is kept and its fields are overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$code = ((ExchangeRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            // Null is written explicitly because the row may already exist with an older value.
            // Skipping the write, as insert does, would leave that stale value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$name = ((ExchangeRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$nameCN = ((ExchangeRealmProxyInterface)object).realmGet$nameCN();
        if (realmGet$nameCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCNIndex, rowIndex, realmGet$nameCN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameCNIndex, rowIndex, false);
        }
        String realmGet$abbreviationCN = ((ExchangeRealmProxyInterface)object).realmGet$abbreviationCN();
        if (realmGet$abbreviationCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abbreviationCNIndex, rowIndex, realmGet$abbreviationCN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.abbreviationCNIndex, rowIndex, false);
        }
        String realmGet$zoneId = ((ExchangeRealmProxyInterface)object).realmGet$zoneId();
        if (realmGet$zoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, false);
        }
        String realmGet$zone = ((ExchangeRealmProxyInterface)object).realmGet$zone();
        if (realmGet$zone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIndex, rowIndex, realmGet$zone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneIndex, rowIndex, false);
        }
        String realmGet$zoneCN = ((ExchangeRealmProxyInterface)object).realmGet$zoneCN();
        if (realmGet$zoneCN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneCNIndex, rowIndex, realmGet$zoneCN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneCNIndex, rowIndex, false);
        }
        String realmGet$securityType = ((ExchangeRealmProxyInterface)object).realmGet$securityType();
        if (realmGet$securityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, realmGet$securityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, false);
        }
        String realmGet$status = ((ExchangeRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(eae realm, Iterator<? extends eal> objects, Map<eal, Long> cache) {
        // Batch form of insertOrUpdate: resolves the table and columns once, skips objects already
        // in cache, records managed objects' rows, and overwrites every column of each remaining
        // object's row, writing nulls explicitly.
        Table table = realm.d(Exchange.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.u().c(Exchange.class);
        long pkColumnIndex = columnInfo.exchangeIdIndex;
        Exchange object = null;
        while (objects.hasNext()) {
            object = (Exchange) objects.next();
            // Map membership rather than object identity decides the skip, so two entries that the
            // map considers equal are written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof ebp && ((ebp)object).e().a() != null && ((ebp)object).e().a().o().equals(realm.o())) {
                    cache.put(object, ((ebp)object).e().b().c());
                    continue;
                }
                Object primaryKeyValue = ((ExchangeRealmProxyInterface) object).realmGet$exchangeId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$code = ((ExchangeRealmProxyInterface)object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                String realmGet$name = ((ExchangeRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$nameCN = ((ExchangeRealmProxyInterface)object).realmGet$nameCN();
                if (realmGet$nameCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameCNIndex, rowIndex, realmGet$nameCN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameCNIndex, rowIndex, false);
                }
                String realmGet$abbreviationCN = ((ExchangeRealmProxyInterface)object).realmGet$abbreviationCN();
                if (realmGet$abbreviationCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.abbreviationCNIndex, rowIndex, realmGet$abbreviationCN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.abbreviationCNIndex, rowIndex, false);
                }
                String realmGet$zoneId = ((ExchangeRealmProxyInterface)object).realmGet$zoneId();
                if (realmGet$zoneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, false);
                }
                String realmGet$zone = ((ExchangeRealmProxyInterface)object).realmGet$zone();
                if (realmGet$zone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneIndex, rowIndex, realmGet$zone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneIndex, rowIndex, false);
                }
                String realmGet$zoneCN = ((ExchangeRealmProxyInterface)object).realmGet$zoneCN();
                if (realmGet$zoneCN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneCNIndex, rowIndex, realmGet$zoneCN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneCNIndex, rowIndex, false);
                }
                String realmGet$securityType = ((ExchangeRealmProxyInterface)object).realmGet$securityType();
                if (realmGet$securityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, realmGet$securityType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.securityTypeIndex, rowIndex, false);
                }
                String realmGet$status = ((ExchangeRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
            }
        }
    }

    public static Exchange createDetachedCopy(Exchange realmObject, int currentDepth, int maxDepth, Map<eal, ebp.a<eal>> cache) {
        // Builds a plain Exchange holding the current values of realmObject, copying all ten
        // fields including the key. Depth limits the copy: with maxDepth 0, a call at depth 0
        // copies and a call at depth 1 returns null. A null realmObject also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy together with the depth at which it was
        // made.
        ebp.a<eal> cachedObject = cache.get(realmObject);
        Exchange unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Exchange();
            cache.put(realmObject, new ebp.a<eal>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Met again at the same or a greater depth, the earlier copy is returned
                // untouched. For example, an object cached at depth 2 and met at depth 3 returns
                // the cached copy, while one met at depth 1 falls through, is refilled and has its
                // depth lowered to 1.
                return (Exchange)cachedObject.b;
            }
            unmanagedObject = (Exchange)cachedObject.b;
            // Records the lower depth, so later encounters at depths of 1 or more return this copy
            // without refilling it.
            cachedObject.a = currentDepth;
        }
        ExchangeRealmProxyInterface unmanagedCopy = (ExchangeRealmProxyInterface) unmanagedObject;
        ExchangeRealmProxyInterface realmSource = (ExchangeRealmProxyInterface) realmObject;
        // The key can be set here because the target is a plain Exchange; copy and update never
        // set it on a managed object.
        unmanagedCopy.realmSet$exchangeId(realmSource.realmGet$exchangeId());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$nameCN(realmSource.realmGet$nameCN());
        unmanagedCopy.realmSet$abbreviationCN(realmSource.realmGet$abbreviationCN());
        unmanagedCopy.realmSet$zoneId(realmSource.realmGet$zoneId());
        unmanagedCopy.realmSet$zone(realmSource.realmGet$zone());
        unmanagedCopy.realmSet$zoneCN(realmSource.realmGet$zoneCN());
        unmanagedCopy.realmSet$securityType(realmSource.realmGet$securityType());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        return unmanagedObject;
    }

    static Exchange update(eae realm, Exchange realmObject, Exchange newObject, Map<eal, ebp> cache) {
        // Overwrites the nine non-key columns of the managed realmObject with newObject's values,
        // nulls included, and returns realmObject. The key is left alone because the row was
        // located by that same key in copyOrUpdate.
        ExchangeRealmProxyInterface realmObjectTarget = (ExchangeRealmProxyInterface) realmObject;
        ExchangeRealmProxyInterface realmObjectSource = (ExchangeRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$code(realmObjectSource.realmGet$code());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$nameCN(realmObjectSource.realmGet$nameCN());
        realmObjectTarget.realmSet$abbreviationCN(realmObjectSource.realmGet$abbreviationCN());
        realmObjectTarget.realmSet$zoneId(realmObjectSource.realmGet$zoneId());
        realmObjectTarget.realmSet$zone(realmObjectSource.realmGet$zone());
        realmObjectTarget.realmSet$zoneCN(realmObjectSource.realmGet$zoneCN());
        realmObjectTarget.realmSet$securityType(realmObjectSource.realmGet$securityType());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when ean.isValid(this) is false; every getter it would
        // otherwise call starts with k(). A valid proxy renders as "Exchange =
        // proxy[{exchangeId:A},{code:null},...]", with fields in schema order, and each non-null
        // field is read twice by its getter.
        if (!ean.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Exchange = proxy[");
        stringBuilder.append("{exchangeId:");
        // A null column prints as the text "null", so a null and a stored "null" string look the
        // same in the output.
        stringBuilder.append(realmGet$exchangeId() != null ? realmGet$exchangeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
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
        stringBuilder.append("{abbreviationCN:");
        stringBuilder.append(realmGet$abbreviationCN() != null ? realmGet$abbreviationCN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneId:");
        stringBuilder.append(realmGet$zoneId() != null ? realmGet$zoneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zone:");
        stringBuilder.append(realmGet$zone() != null ? realmGet$zone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneCN:");
        stringBuilder.append(realmGet$zoneCN() != null ? realmGet$zoneCN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{securityType:");
        stringBuilder.append(realmGet$securityType() != null ? realmGet$securityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder constructor; the last field has no
        // trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public eac<?> e() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().o();
        String tableName = proxyState.b().b().k();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() comparison: a plain Exchange with the same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ExchangeRealmProxy aExchange = (ExchangeRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aExchange.proxyState.a().o();
        // Null-safe comparison: two null o() values count as equal, while a null on only one side
        // makes the objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aExchange.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last; it is the only remaining difference once realm and table
        // match.
        if (proxyState.b().c() != aExchange.proxyState.b().c()) return false;

        return true;
    }

}
