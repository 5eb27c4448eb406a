/*
 * Remembers which contract reminders the user has already been shown, so that they are not
 * repeated. It keeps four preference keys under "account", one per reminder kind, each holding a
 * JSON list of ContractNoticeOperate entries. showContractNotice picks the kind from the
 * contract's state and appends an entry through the matching record method. Each is...Allowed
 * check reads the same key and returns false once a matching entry exists. Three kinds match on
 * contract id plus today's date in Hong Kong time, so they can fire again the next day. The
 * after-first-notice kind matches on contract id alone, and this code never clears it.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractNoticeOperate;

import java.util.ArrayList;
import java.util.List;

/**
 * 合约到期提醒记录
 */

public class NoticeRecord {

    /**
     * Returns false when the before-first-notice key holds an entry for this contract dated today
     * (yyyy-MM-dd, Asia/Hong_Kong). A missing or empty stored value means the reminder is allowed.
     */
    public static boolean isBeforeFirstNoticeAllowed(String contractId) {
        // 从sp读取所有数据
        List<ContractNoticeOperate> datas;
        String dataStr = SpUtils.getString("account", "close_notice_before_first_notice_day", null);
        if (!TextUtils.isEmpty(dataStr)) {
            datas = GsonUtils.fromJson(dataStr, ContractNoticeOperate.TYPE_TOKEN_LIST);
            // 当前时间
            String today = DateUtils.formatInZone(System.currentTimeMillis(),
                    "yyyy-MM-dd", "Asia/Hong_Kong");
            if (datas.size() > 0) {
                // sp中有数据，先遍历sp数据看是否选中过
                for (ContractNoticeOperate bean : datas) {
                    // Entries from earlier days do not match, so a reminder recorded yesterday is
                    // allowed again today.
                    if (bean.getContractId().equals(contractId) && bean.getDate().equals(today)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Entries under this key carry no date, so any stored entry for the contract blocks this
     * reminder on every later day.
     */
    public static boolean isAfterFirstNoticeAllowed(String contractId) {
        // 从sp读取所有数据
        List<ContractNoticeOperate> datas;
        String dataStr = SpUtils.getString("account", "close_notice_after_first_notice_day", null);
        if (!TextUtils.isEmpty(dataStr)) {
            datas = GsonUtils.fromJson(dataStr, ContractNoticeOperate.TYPE_TOKEN_LIST);
            if (datas.size() > 0) {
                // sp中有数据，先遍历sp数据看是否选中过
                for (ContractNoticeOperate bean : datas) {
                    if (bean.getContractId().equals(contractId)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same check as isBeforeFirstNoticeAllowed, but it reads the before-last-trading-day key.
     */
    public static boolean isBeforeLastTradingAllowed(String contractId) {
        // 从sp读取所有数据
        List<ContractNoticeOperate> datas;
        String dataStr = SpUtils.getString("account", "close_notice_before_last_trading_day", null);
        if (!TextUtils.isEmpty(dataStr)) {
            datas = GsonUtils.fromJson(dataStr, ContractNoticeOperate.TYPE_TOKEN_LIST);
            // 当前时间
            String today = DateUtils.formatInZone(System.currentTimeMillis(),
                    "yyyy-MM-dd", "Asia/Hong_Kong");
            if (datas.size() > 0) {
                // sp中有数据，先遍历sp数据看是否选中过
                for (ContractNoticeOperate bean : datas) {
                    if (bean.getContractId().equals(contractId) && bean.getDate().equals(today)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Blocks the roll-over reminder only when today's entry pairs this main contract with the same
     * target contract. A different target on the same day is still allowed.
     */
    public static boolean isMainUpdateNoticeAllowed(String mainContractId, String targetContractId) {
        // 从sp读取所有数据
        List<ContractNoticeOperate> datas;
        String dataStr = SpUtils.getString("account", "close_notice_main_update_time", null);
        if (!TextUtils.isEmpty(dataStr)) {
            datas = GsonUtils.fromJson(dataStr, ContractNoticeOperate.TYPE_TOKEN_LIST);
            // 当前时间
            String today = DateUtils.formatInZone(System.currentTimeMillis(),
                    "yyyy-MM-dd", "Asia/Hong_Kong");
            if (datas.size() > 0) {
                // sp中有数据，先遍历sp数据看是否选中过
                for (ContractNoticeOperate bean : datas) {
                    if (bean.getContractId().equals(mainContractId)
                            && bean.getRefreContractId().equals(targetContractId)
                            && bean.getDate().equals(today)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * 合约提醒 记录
     */
    public static void showContractNotice(ContractEntity entity) {
        // The roll-over case wins: a main contract flagged for the update-time notice is recorded
        // only under the main-update key, even when its status would match a case below.
        if (entity.getContract().isMain() && entity.isShowUpdateTimeNotice()) {
            // 主力合约移仓提醒
            recordMainUpdateTime(entity.getContractId(), entity.getReferContract().getContractId());
        } else {
            // 根据合约状态做相应处理
            switch (entity.getContractStatus(entity.getReferContract())) {
                // The status is computed against the refer contract. Any value other than 1, 2 or
                // 3 matches no case and records nothing.
                case 1:
                    // 首次通知日前
                    recordBeforeFirstNotice(entity.getContract().getContractId());
                    break;
                case 2:
                    // 首次通知日后
                    recordAfterFirstNotice(entity.getContract().getContractId());
                    break;
                case 3:
                    // 最后交易日前
                    recordBeforeLastTrading(entity.getContract().getContractId());
                    break;
            }
        }
    }

    /**
     * Appends (contractId, today) to the before-first-notice list unless an identical entry
     * exists, then rewrites the whole list. When nothing is stored yet, it starts a one-entry
     * list.
     */
    private static void recordBeforeFirstNotice(String contractId) {
        List<ContractNoticeOperate> datas;
        boolean canAdd = true;
        // 从sp读取所有数据
        String dataStr = SpUtils.getString("account", "close_notice_before_first_notice_day", null);
        // 当前时间
        String today = DateUtils.formatInZone(System.currentTimeMillis(),
                "yyyy-MM-dd", "Asia/Hong_Kong");
        // today is computed before this branch because both the append and the new list need the
        // date.
        if (!TextUtils.isEmpty(dataStr)) {
            datas = GsonUtils.fromJson(dataStr, ContractNoticeOperate.TYPE_TOKEN_LIST);
            // 先遍历sp数据看是否选中过
            for (ContractNoticeOperate bean : datas) {
                if (bean.getContractId().equals(contractId) && bean.getDate().equals(today)) {
                    // sp中有数据，而且和入参对比，选中，提示不添加
                    canAdd = false;
                    break;
                }
            }
            if (canAdd) {
                datas.add(new ContractNoticeOperate(contractId, today));
            }
        } else {
            datas = new ArrayList<>();
            datas.add(new ContractNoticeOperate(contractId, today));
        }

        // Writing only when canAdd is still true leaves the preference untouched when the entry
        // was already present.
        if (canAdd) {
            // sp文件保存数据
            SpUtils.put("account", "close_notice_before_first_notice_day", GsonUtils.toJson(datas));
        }
    }

    /**
     * Entries here use the id-only constructor, so a contract recorded once stays matched whatever
     * the day.
     */
    private static void recordAfterFirstNotice(String contractId) {
        List<ContractNoticeOperate> datas;
        boolean canAdd = true;
        // 从sp读取所有数据
        String dataStr = SpUtils.getString("account", "close_notice_after_first_notice_day", null);
        if (!TextUtils.isEmpty(dataStr)) {
            datas = GsonUtils.fromJson(dataStr, ContractNoticeOperate.TYPE_TOKEN_LIST);
            // 先遍历sp数据看是否选中过
            for (ContractNoticeOperate bean : datas) {
                if (bean.getContractId().equals(contractId)) {
                    // sp中有数据，而且和入参对比，选中，提示不添加
                    canAdd = false;
                    break;
                }
            }
            if (canAdd) {
                datas.add(new ContractNoticeOperate(contractId));
            }
        } else {
            datas = new ArrayList<>();
            datas.add(new ContractNoticeOperate(contractId));
        }

        if (canAdd) {
            // sp文件保存数据
            SpUtils.put("account", "close_notice_after_first_notice_day", GsonUtils.toJson(datas));
        }
    }

    /**
     * Mirrors recordBeforeFirstNotice for the before-last-trading-day key.
     */
    private static void recordBeforeLastTrading(String contractId) {
        List<ContractNoticeOperate> datas;
        boolean canAdd = true;
        // 从sp读取所有数据
        String dataStr = SpUtils.getString("account", "close_notice_before_last_trading_day", null);
        // 当前时间
        String today = DateUtils.formatInZone(System.currentTimeMillis(),
                "yyyy-MM-dd", "Asia/Hong_Kong");
        if (!TextUtils.isEmpty(dataStr)) {
            datas = GsonUtils.fromJson(dataStr, ContractNoticeOperate.TYPE_TOKEN_LIST);
            // 先遍历sp数据看是否选中过
            for (ContractNoticeOperate bean : datas) {
                if (bean.getContractId().equals(contractId) && bean.getDate().equals(today)) {
                    // sp中有数据，而且和入参对比，选中，提示不添加
                    canAdd = false;
                    break;
                }
            }
            if (canAdd) {
                datas.add(new ContractNoticeOperate(contractId, today));
            }
        } else {
            datas = new ArrayList<>();
            datas.add(new ContractNoticeOperate(contractId, today));
        }

        if (canAdd) {
            // sp文件保存数据
            SpUtils.put("account", "close_notice_before_last_trading_day", GsonUtils.toJson(datas));
        }
    }

    /**
     * Keys entries on the (main, target, date) triple, matching isMainUpdateNoticeAllowed.
     * Recording main A to target B twice today stores one entry, but recording A to C adds a
     * second.
     */
    private static void recordMainUpdateTime(String mainContractId, String targetContractId) {
        List<ContractNoticeOperate> datas;
        boolean canAdd = true;
        // 从sp读取所有数据
        String dataStr = SpUtils.getString("account", "close_notice_main_update_time", null);
        // 当前时间
        String today = DateUtils.formatInZone(System.currentTimeMillis(),
                "yyyy-MM-dd", "Asia/Hong_Kong");
        if (!TextUtils.isEmpty(dataStr)) {
            datas = GsonUtils.fromJson(dataStr, ContractNoticeOperate.TYPE_TOKEN_LIST);
            // 先遍历sp数据看是否选中过
            for (ContractNoticeOperate bean : datas) {
                if (bean.getContractId().equals(mainContractId)
                        && bean.getRefreContractId().equals(targetContractId)
                        && bean.getDate().equals(today)) {
                    // sp中有数据，而且和入参对比，选中，提示不添加
                    canAdd = false;
                    break;
                }
            }
            if (canAdd) {
                datas.add(new ContractNoticeOperate(mainContractId, targetContractId, today));
            }
        } else {
            datas = new ArrayList<>();
            datas.add(new ContractNoticeOperate(mainContractId, targetContractId, today));
        }

        if (canAdd) {
            // sp文件保存数据
            SpUtils.put("account", "close_notice_main_update_time", GsonUtils.toJson(datas));
        }
    }
}
