/*
 * Blocking dialog listing contract rows, each a name and a date, under the title of the first
 * message. It can only be closed with its confirm button, and dismiss acknowledges and removes the
 * message behind each row, clears the shared isShowing flag and, after a delay, asks
 * InfoMessageManager to resume "dialog_info" messages. Rows are ContractItem objects built with
 * chained setters.
 */
package com.quaroza.futures.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaroza.data.data.proto.InfoMessageProtobuf.MessageItem;
import com.quaroza.futures.R;

import java.util.List;

import lombok.Getter;
import unnamed.InfoMessageManager;
import unnamed.ResourceUtils;

/**
 * 合约到期/自选下线提示：一行一个合约（名称 + 日期），关闭时确认并移除这批消息，再继续展示队列中的 Dialog 消息
 */
public class ContractOutDateDialog extends Dialog {

    /**
     * Static across all instances, like the other blocking dialogs checked by InfoMessageHandler.
     */
    public static boolean isShowing = false;

    private final List<ContractItem> items;

    /**
     * Private so instances come from create.
     */
    private ContractOutDateDialog(Activity activity, List<ContractItem> items) {
        super(activity, R.style.dialog);
        this.items = items;
    }

    public static ContractOutDateDialog create(Activity activity, List<ContractItem> items) {
        return new ContractOutDateDialog(activity, items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contract_out_date);
        // With both cancel paths off, the user can close the dialog only through the confirm
        // button, which calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        LinearLayout llContracts = (LinearLayout) findViewById(R.id.ll_contracts);
        TextView btnConfirm = (TextView) findViewById(R.id.btn_confirm);
        // 同一批消息标题相同，取第一条
        if (!items.isEmpty() && items.get(0).getMessageItem() != null) {
            // With an empty list or no message on the first row, the title keeps whatever the
            // layout sets.
            tvTitle.setText(items.get(0).getMessageItem().getTitle().getValue());
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ContractItem item : items) {
            // Inflating with the parent but without attaching gives the row LinearLayout params;
            // addView then attaches it.
            View row = inflater.inflate(R.layout.item_contract_out_date, llContracts, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.tv_date)).setText(item.getHint());
            llContracts.addView(row);
        }
        btnConfirm.setText(ResourceUtils.getString(R.string.dialog_known));
        btnConfirm.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // The flag is static, so it reflects whichever instance was shown or dismissed last.
        isShowing = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShowing = false;
        // Rows without a message item are skipped; each other one is acknowledged before it is
        // removed from the manager.
        for (ContractItem item : items) {
            if (item.getMessageItem() != null) {
                InfoMessageManager.getInstance().ackMessage(item.getMessageItem());
                InfoMessageManager.getInstance().removeItem(item.getMessageItem());
            }
        }
        // 关闭后延迟一段时间再继续展示滞留在队列中的Dialog消息
        ResourceUtils.getHandler().postDelayed(
                () -> InfoMessageManager.getInstance().notifyInfoType("dialog_info"), 500);
    }

    /**
     * One row of the dialog; type is the row kind given by the caller.
     */
    @Getter
    public static class ContractItem {
        /**
         * Set once at construction; the setters below return this, so a row reads new
         * ContractItem(type).setTitle(name).setHint(date).
         */
        private final int type;
        private MessageItem messageItem;
        private String title;
        private String hint;

        public ContractItem(int type) {
            this.type = type;
        }

        public ContractItem setMessageItem(MessageItem messageItem) {
            this.messageItem = messageItem;
            return this;
        }

        public ContractItem setTitle(String title) {
            this.title = title;
            return this;
        }

        public ContractItem setHint(String hint) {
            this.hint = hint;
            return this;
        }
    }
}
