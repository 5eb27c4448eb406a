/*
 * Upgrades the local Realm schema for the contract tables one version at a time and, whenever the
 * old and new versions differ, resets two "tools" preference values so the contract table gets
 * refreshed. Each step handles one version and then increments oldVersion, so a Realm at version 0
 * passes through every later step in a single call. The last step renames and drops display
 * fields, then schedules a delayed token-invalid event on the main thread.
 */
package unnamed;

import com.quaroza.androidlib.consts.Event;

import io.realm.FieldAttribute;
import android.support.annotation.NonNull;
import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class ContractRealmMigration implements RealmMigration {
    /**
     * 合约表升级
     * 版本变化时重置md5，准备执行更新本地合约表的流程，
     * 该动作在首次升级（oldVersion == 0）的时候也会执行
     *
     * @param realm      represents the Realm instance to apply the changes to.
     * @param oldVersion the current version of the Realm instance being migrated.
     * @param newVersion the target version of the Realm instance being migrated.
     */
    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        Logger.d("migrate: " + oldVersion + "," + newVersion);
        if (oldVersion != newVersion) {
            SpUtils.put("tools", "realm_last_update_time", 0L);
            SpUtils.put("tools", "realm_contract_md5", "Android" + System.currentTimeMillis());
        }

        //添加新字段
        if (oldVersion == 0) {
            schema.get("ContractDescription").addField("productWorth", String.class, FieldAttribute.REQUIRED);
            // Incrementing here lets the next if match, so the steps chain; a new step must keep
            // this pattern and stay in ascending order.
            oldVersion++;
        }
        if (oldVersion == 1) {
            schema.get("Contract").addField("quotesDisplayType", String.class, FieldAttribute.REQUIRED);
            schema.get("ContractDescription").addField("productAlias", String.class, FieldAttribute.REQUIRED);
            oldVersion++;
        }

        if (oldVersion == 2) {
            schema.get("Contract").addField("symbolId", String.class, FieldAttribute.REQUIRED);
            oldVersion++;
        }

        if (oldVersion == 3) {
            schema.get("Contract").addField("productId", String.class, FieldAttribute.REQUIRED);
            oldVersion++;
        }

        if (oldVersion == 4) {
            schema.get("Contract").addField("isTrade", Boolean.class, FieldAttribute.REQUIRED).
                    addField("referMainContractId", String.class);// 是否可以买卖
            oldVersion++;
        }

        if(oldVersion == 5){
            // Order matters: name moves to contractCode before nameCN takes over name, otherwise
            // the second rename would target a field that still exists. This final step does not
            // increment oldVersion.
            schema.get("Contract").renameField("name", "contractCode").renameField("nameCN", "name")
                    .renameField("currencyCN", "currencyName")
                    .removeField("symbolNameCN");
            schema.get("Category").removeField("nameCN");
            schema.get("Exchange").removeField("nameCN").renameField("abbreviationCN", "abbreviation")
                    .renameField("zoneCN", "zoneName");
            notifyTokenInvalid();
        }
    }

    /**
     * Posts ACCESS_TOKEN_INVALID with a true flag on the main handler three seconds later, not
     * while the migration is running.
     */
    private void notifyTokenInvalid(){
        ResourceUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.post(IntentUtils.createIntent(Event.ACCESS_TOKEN_INVALID,true));
            }
        },3000);
    }

}
