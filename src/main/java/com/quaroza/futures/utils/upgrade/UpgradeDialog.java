/*
 * Shows an upgrade prompt for one UpgradeInfo, downloads the new APK to shared storage and reports
 * progress inside the same dialog. createDialog must run first, because it binds the views that
 * every other method uses. It then picks a one-button layout on Wi-Fi or a two-button layout on
 * other connections. A button tap goes to startDownload, which checks state and asks for
 * permission, then downloadApk, then enqueueDownload. The read loop posts APP_UPGRADE_PROGRESS
 * intents on EventBus, and the receiver registered in createDialog turns them into progress-bar
 * updates. The static flags showing and cancelRequested are shared by every instance, and
 * cancelRequested is how cancelDownload stops a running read loop.
 */
package com.quaroza.futures.utils.upgrade;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.system.DeviceInfo;
import com.quaroza.data.data.system.UpgradeInfo;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.activity.FinishAppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import unnamed.ResourceUtils;

import unnamed.EventBus;
import unnamed.FileHashUtils;
import unnamed.IntentUtils;
import unnamed.NetworkUtils;
import unnamed.StorageUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ApiManager;
import unnamed.InfoMessageManager;
import unnamed.AppInitializer;
import unnamed.AppEventHandler;
import unnamed.PermissionHelper;
import unnamed.ActivityUtils;
import unnamed.UpgradeChecker;
import android.support.annotation.NonNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ErrorLogger;
import unnamed.Logger;

/**
 * The view fields are null until createDialog calls ButterKnife.bind, so none of the mode or click
 * methods may run before it; getHandler, post and getString are inherited from the superclass.
 */
public class UpgradeDialog extends ResourceUtils {

    /**
     * These fields are filled by UpgradeDialog_ViewBinding; each id must exist in dialog_upgrade
     * with the declared type, or binding throws.
     */
    @BindView(R.id.tb_btn_close)    ImageView btnClose;
    @BindView(R.id.text_title)      TextView textTitle;
    @BindView(R.id.text_version)    TextView textVersion;
    @BindView(R.id.progress_bar)    ProgressBar progressBar;
    @BindView(R.id.text_update_des) TextView textUpdateDes;
    @BindView(R.id.text_content)    TextView textContent;
    @BindView(R.id.btn_positive)    Button btnPositive;
    @BindView(R.id.btn_negative)    Button btnNegative;
    @BindView(R.id.text_force_hint) TextView textForceHint;
    @BindView(R.id.scroll_view) ScrollView scrollView;

    /**
     * Static and public, so code outside can see whether a prompt is already up; it is set after
     * show() and cleared by the dismiss and cancel paths.
     */
    public static boolean showing = false;
    /**
     * Static, so it is shared by all instances; cancelDownload sets it, the read loop in
     * enqueueDownload checks it once per chunk, and downloadApk resets it before each new
     * download.
     */
    private static boolean cancelRequested = false;
    private final FuturesBaseActivity activity;
    private final Listener listener;
    private Dialog     dialog;
    /**
     * Null until downloadApk enqueues a request; cancelDownload does nothing while it is null.
     */
    private Call<ResponseBody> call;
    private final UpgradeInfo  info;

    public UpgradeDialog(FuturesBaseActivity activity, UpgradeInfo info, Listener listener) {
        this.activity = activity;
        this.info = info;
        this.listener = listener;
    }

    /**
     * Builds the dialog, fills it from info, wires the back-key, cancel and progress handling, and
     * shows it; the shown Dialog is returned so the caller can also hold it.
     */
    public Dialog createDialog() {
        dialog = new Dialog(activity, R.style.CustomDialog);
        DeviceInfo.getInstance();
        final String versionName = info.getVersion();
        final String apkUrl = info.getUrl();
        final boolean force = info.isForce();
        String releaseNotes = info.getReleaseNotes();
        // 把更新说明填入文案的占位符
        String content = String.format(activity.getString(R.string.upgrade_release_notes),
                releaseNotes);
        View contentView = View.inflate(activity, R.layout.dialog_upgrade, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(contentView, params);
        // Must follow addContentView and come before any view field is touched, since every later
        // line reads the bound views.
        ButterKnife.bind(this, contentView);

        textContent.setText(content);
        progressBar.setEnabled(false);

        // With no connection at all, neither mode method runs, so the buttons keep their layout
        // defaults and get no click listeners.
        if (NetworkUtils.isWifi()) {
            showSingleButton(activity, apkUrl, versionName, force);
        } else if (NetworkUtils.isConnected()) {
            showDualButtons(activity, apkUrl, versionName, force);
        }

        // A forced upgrade cannot be cancelled by the back key or an outside touch, so the key
        // listener below is the only back-key path.
        dialog.setCancelable(!force);
        dialog.setOnDismissListener((dialogInterface -> {
            showing = false;
            if (listener != null) {
                listener.onDismiss();
            }
        }));
        // Reached only for a non-forced dialog, when it is cancelled by back or an outside touch.
        dialog.setOnCancelListener((dialogInterface -> {
            showing = false;
            if (listener != null) {
                listener.onCancel();
            }
        }));
        // On a forced upgrade, pressing back cancels any download and starts FinishAppActivity
        // with a toast; returning false leaves the event unconsumed, yet the dialog stays because
        // it is not cancelable.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if(force && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                cancelDownload();
                ActivityUtils.launchActivity(activity.getApplication(), FinishAppActivity.class);
                ToastUtils.showShortToast(ResourceUtils.getString2(R.string.upgrade_required));
            }
            return false;
        });

        /*
                监听下载进度
         */
        BroadcastReceiver progressReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Values below 0 are ignored; the download loop sends whole percentages starting
                // from 0.
                int progress = IntentUtils.getInteger(intent);
                if (progress > -1) {
                    // The first progress event swaps the release notes for the bar and its
                    // description, and later events just move the bar.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        textUpdateDes.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.GONE);
                        progressBar.setProgress(progress);
                    }
                    textTitle.setText(ResourceUtils.getString2(R.string.upgrade_title_downloading));
                }
            }
        };
        // The events come from the read loop in enqueueDownload, so the receiver must be
        // registered before any download can start.
        EventBus.register(Event.APP_UPGRADE_PROGRESS, progressReceiver);
        // Unregisters the progress receiver when the dialog goes away, so later broadcasts no
        // longer touch these views.
        dialog.setOnDismissListener((dialogInterface -> {
            EventBus.unregister(progressReceiver);
            showing = false;
        }));
        dialog.show();
        showing = true;

        return dialog;
    }

    /**
     * 模式一：wifi状态下只显示一个"免流量升级"按钮
     */
    private void showSingleButton(Activity activity, final String apkUrl, final String versionName, final boolean force) {
        // Puts the dialog back in its prompt state (notes shown, progress hidden), which also
        // matters when this mode is entered again.
        progressBar.setVisibility(View.GONE);
        textUpdateDes.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        btnPositive.setVisibility(View.VISIBLE);
        btnNegative.setVisibility(View.GONE);
        textTitle.setText(R.string.upgrade_title);
        textVersion.setText(versionName);
        btnPositive.setText(R.string.upgrade_btn_wifi);
        // 强制更新需屏蔽关闭按钮
        if (force) {
            // On a forced upgrade, hiding the close button leaves the positive button as the only
            // way forward.
            btnClose.setVisibility(View.GONE);
            textForceHint.setVisibility(View.VISIBLE);
        } else {
            btnClose.setVisibility(View.VISIBLE);
            textForceHint.setVisibility(View.GONE);
            // dismissAll both closes the dialog and cancels any download started from it.
            btnClose.setOnClickListener(v -> {
                dismissAll();
            });
        }
        // 升级按钮点击
        btnPositive.setOnClickListener(v -> {
            // 最后一步了
            if (ResourceUtils.getString2(R.string.upgrade_btn_background).equals(btnPositive.getText().toString())) {
                // The button's label records its state: after a non-forced download starts it
                // reads "background", and a second tap then only closes the dialog while the
                // transfer goes on.
                dismissDialog();
            } else if (NetworkUtils.isConnected()) {
                // 是否是Wifi网络
                if (NetworkUtils.isWifi()) {
                    // On a forced upgrade the button is disabled and labelled as downloading, so
                    // the user has to wait; otherwise the user may send the download to the
                    // background.
                    if (force) {
                        btnPositive.setEnabled(false);
                        btnPositive.setText(R.string.upgrade_btn_downloading);
                    } else {
                        btnPositive.setEnabled(true);
                        btnPositive.setText(R.string.upgrade_btn_background);
                        btnClose.setVisibility(View.VISIBLE);
                        textForceHint.setVisibility(View.GONE);
                    }
                    startDownload(activity, apkUrl, versionName);
                    // 正式开始下载
                    if (listener != null) {
                        listener.onDownloadStart();
                    }
                } else {
                    // 流量模式
                    showDualButtons(activity, apkUrl, versionName, force);
                }
            } else {
                // With no connection, a toast is shown and the dialog stays as it is, so the user
                // can try again.
                ToastUtils.showShortToastRes(R.string.toast_network_unavailable);
            }
        });
    }

    /**
     * 模式二：非wifi网络下显示两个按钮
     */
    private void showDualButtons(Activity activity, final String apkUrl, final String versionName, final boolean force) {
        // Uses the same prompt state as Wi-Fi mode, but offers "update" and "later" buttons, since
        // the download would use mobile data.
        progressBar.setVisibility(View.GONE);
        textUpdateDes.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        btnPositive.setVisibility(View.VISIBLE);
        btnNegative.setVisibility(View.VISIBLE);
        textTitle.setText(R.string.upgrade_title);
        textVersion.setText(versionName);
        btnPositive.setText(R.string.upgrade_btn_update);
        btnNegative.setText(R.string.upgrade_btn_later);
        if (force) {
            btnClose.setVisibility(View.GONE);
            textForceHint.setVisibility(View.VISIBLE);
        } else {
            btnClose.setVisibility(View.VISIBLE);
            textForceHint.setVisibility(View.GONE);
            btnClose.setOnClickListener(v -> {
                dismissAll();
            });
        }
        // 立即升级按钮点击事件
        btnPositive.setOnClickListener(v -> {
            // A "cancel" label means this button already started a download, so the tap stops it,
            // reports onCancel and closes the dialog.
            if (ResourceUtils.getString2(R.string.upgrade_btn_cancel).equals(btnPositive.getText().toString())) {
                cancelDownload();
                if (listener != null) {
                    listener.onCancel();
                }
                dismissAll();
            } else if (NetworkUtils.isConnected()) {
                // After the download is queued, the positive label becomes "cancel", so the next
                // tap takes the branch above.
                startDownload(activity, apkUrl, versionName);
                if (listener != null) {
                    listener.onDownloadStart();
                }
                // A forced upgrade hides and disables the negative button. Otherwise it becomes
                // "background", and its new listener only closes the dialog.
                if (force) {
                    btnPositive.setText(R.string.upgrade_btn_cancel);
                    btnNegative.setText(R.string.upgrade_btn_downloading);
                    btnNegative.setVisibility(View.GONE);
                    btnNegative.setEnabled(false);
                } else {
                    btnClose.setVisibility(View.VISIBLE);
                    textForceHint.setVisibility(View.GONE);
                    btnPositive.setText(R.string.upgrade_btn_cancel);
                    btnNegative.setText(R.string.upgrade_btn_background);
                    btnNegative.setEnabled(true);
                    // This replaces the negative listener set below, so from now on the negative
                    // button closes the dialog but leaves the download running.
                    btnNegative.setOnClickListener(v1 -> dismissDialog());
                }
            } else {
                ToastUtils.showShortToastRes(R.string.toast_network_unavailable);
            }
        });
        // WLAN升级按钮点击事件
        btnNegative.setOnClickListener(v -> {
            // Before any download, the negative button closes the dialog and cancels any request
            // held in call.
            if (force) {
                dismissAll();
            } else {
                dismissAll();
            }
        });
    }

    /**
     * Runs the two teardown steps in this order; use it when the download must stop along with the
     * prompt.
     */
    public void dismissAll() {
        dismissDialog();
        cancelDownload();
    }

    /**
     * Hides the dialog and tells the listener without cancelling the download, which is what lets
     * a transfer continue in the background.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.onDismiss();
        }
        // The "dialog_info" notification goes out 500 ms after dismissal, on the handler from the
        // superclass.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InfoMessageManager.getInstance().notifyInfoType("dialog_info");
            }
        }, 500);
        showing = false;
    }

    private void startDownload(Activity activity, String apkUrl, String versionName) {
        // 如果已经在下载，就没必要再继续
        if (AppEventHandler.isDownloading()) {
            ToastUtils.showShortToastRes(R.string.upgrade_downloading);
            return;
        }
        // 如果没有外置卡或者界面无效，就交由系统的软件市场/下载器处理此次升级
        if (!ActivityUtils.isActivityValid(activity)
                || !StorageUtils.isExternalStorageMounted()) {
            // Without a usable activity or mounted external storage, the URL goes to
            // launchApkInstaller and no download state is changed.
            ActivityUtils.launchApkInstaller(activity, apkUrl);
            return;
        }
        // 申请写入外置卡的权限
        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // The download begins only after the permission is granted; if it is denied, the
                // dialog stays in whatever state the click left it.
                downloadApk(apkUrl, versionName);
            }

            @Override
            public void onDenied() {
            }
        };
        // The request goes through PermissionHelper, and the callback above decides whether
        // downloadApk runs.
        PermissionHelper.requestPermissions(activity, callback, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    // 重置取消标志并下载安装包
    private void downloadApk(String apkUrl, String versionName) {

        // The cancel flag is cleared so a cancel from an earlier download cannot stop this one at
        // once. The downloading flag is set before the request, so repeat taps hit the guard in
        // startDownload.
        cancelRequested = false;
        AppEventHandler.setDownloading(true);
        // 如果目录不存在，就创建一个先
        File file = new File(StorageUtils.buildPublicPath("appupdate"));
        // On first use the appupdate folder is created; otherwise an earlier appupdate.apk is
        // removed before the new one is written.
        if (!file.exists()) {
            file.mkdirs();
        } else {
            // 如果文件已经存在，就先把它删除了
            File destFile = new File(StorageUtils.buildDownloadPath("appupdate", "appupdate.apk"));
            if (destFile.exists() && destFile.isFile()) {
                destFile.delete();
            } else {
                // If no regular file exists at that path, the names from getLowercaseAndBinNames
                // are tried in turn, and the first existing regular file is deleted.
                for (String name : StorageUtils.getLowercaseAndBinNames(destFile.getAbsolutePath())) {
                    destFile = new File(name);
                    if (destFile.exists() && destFile.isFile()) {
                        destFile.delete();
                        break;
                    }
                }
            }
        }
        // If building or queueing the request throws IllegalStateException, the error is logged, a
        // toast shown, and no notification is posted.
        try {
            call = enqueueDownload(apkUrl);
        } catch (IllegalStateException e) {
            ErrorLogger.logException(e);
            ToastUtils.showShortToastRes(R.string.upgrade_download_failed);
            return;
        }
        // The notification and toast are shown right after queueing, before any bytes arrive.
        AppEventHandler.showNotification(R.string.upgrade_notification_title,
                ResourceUtils.getFormattedString(R.string.upgrade_new_version, new Object[]{versionName}));
        ToastUtils.showShortToastRes(R.string.upgrade_download_started);
    }

    /**
     * Returns at once with the queued call; the response is handled later in onResponse or
     * onFailure.
     */
    private Call<ResponseBody> enqueueDownload(String apkUrl) {
        Call<ResponseBody> call = ApiManager.getInstance().getStreamService().downloadPackage(apkUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // A successful response is streamed in 2 KB chunks into appupdate.apk, which
                // FileOutputStream creates or truncates.
                if (response.isSuccessful()) {
                    InputStream is = null;
                    byte[] buff = new byte[2048];
                    FileOutputStream fos = null;
                    // Starting at -1 lets the first chunk post an event even at 0%.
                    int percent = -1;
                    try {
                        File targetFile = new File(StorageUtils.buildDownloadPath("appupdate", "appupdate.apk"));
                        is = response.body().byteStream();
                        // 总长度
                        final long totalLength = response.body().contentLength();
                        long total = 0;
                        fos = new FileOutputStream(targetFile);
                        while (true) {
                            int ch = is.read(buff);
                            // At end of stream, the file is checked only if the byte count equals
                            // Content-Length or the length is unknown (-1); a short read posts
                            // neither success nor failure.
                            if (ch == -1) {
                                fos.flush();
                                if (total == totalLength || totalLength < 0) {
                                    // A blank checksum counts as a failure. On failure the user
                                    // gets a toast, the dialog closes, and UpgradeChecker runs
                                    // again.
                                    if (!StringUtils.isEmpty(info.getChecksum()) && info.getChecksum().equals(FileHashUtils.computeHash(targetFile))) {
                                        EventBus.post(IntentUtils.createIntent(Event.APP_DOWNLOAD_COMPLETE));
                                    } else {
                                        post(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.showShortToastInContext(activity, getString(R.string.upgrade_checksum_failed));
                                                dismissDialog();
                                                UpgradeChecker.checkUpgrade(AppInitializer.application, activity, true);
                                            }
                                        });
                                    }
                                }
                                break;
                            }
                            // Checked after each read and before the write, so a cancel stops the
                            // loop with a partial file and no completion event.
                            if (cancelRequested ) {
                                cancelRequested = false;
                                break;
                            }
                            fos.write(buff, 0, ch);
                            total += ch;
                            // Float percentage: 250,000 of 1,000,000 bytes gives 25. An event is
                            // posted only when the whole percent goes up, so a known length yields
                            // at most 101 events. With length -1, p is negative and no progress is
                            // posted.
                            int p = (int) (total * 1.0f / totalLength * 100);
                            if (p > percent) {
                                percent = p;
                                Logger.debug("progress: " + percent);
                                // The percent rides in the intent through IntentUtils.putInteger,
                                // and the receiver in createDialog reads it back with getInteger.
                                Intent intent = IntentUtils.createIntent(Event.APP_UPGRADE_PROGRESS, true, "");
                                IntentUtils.putInteger(intent, percent);
                                EventBus.post(intent);
                            }
                        }
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                        // A failure after cancelDownload marked the call cancelled is silent; any
                        // other failure shows a toast and tears down the dialog.
                        if (!call.isCanceled()) {
                            post(() -> {
                                ToastUtils.showShortToastRes(R.string.upgrade_download_failed);
                                dismissAll();
                            });
                        }
                    } finally {
                        // Runs on every exit from the loop, so the downloading guard is released
                        // and both streams are closed whatever happened.
                        AppEventHandler.setDownloading(false);
                        try {
                            if (is != null) is.close();
                            if (fos != null) fos.close();
                        } catch (IOException e) {
                            ErrorLogger.logException(e);
                        }
                    }
                } else {
                    try {
                        // For a non-2xx response, the error body is logged before the failure
                        // toast and teardown.
                        Logger.error("onResponse: " + response.errorBody().string());
                    } catch (IOException e) {
                        ErrorLogger.logException(e);
                    }
                    post(() -> {
                        ToastUtils.showShortToastRes(R.string.upgrade_download_failed);
                        dismissAll();
                    });
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Transport failures get a failure toast, and dismissAll runs at once.
                Logger.error("onFailure: " + t.getMessage());
                post(() -> ToastUtils.showShortToastRes(R.string.upgrade_download_failed));
                dismissAll();
            }
        });

        // Stored into call by downloadApk, so cancelDownload can reach the request.
        return call;
    }

    /**
     * Sets the flag polled by the read loop, cancels the request, and releases the downloading
     * guard; nothing happens if no request was ever queued.
     */
    private void cancelDownload() {
        if (call != null) {
            cancelRequested = true;
            call.cancel();
            AppEventHandler.setDownloading(false);
        }
    }

    /**
     * Callbacks to the owner: onDownloadStart runs right after a download is requested; onCancel
     * and onDismiss follow the cancel and close paths above.
     */
    public interface Listener {
        /**
         * 开始下载
         */
        void onDownloadStart();
        /**
         * 用户取消升级
         */
        void onCancel();
        /**
         * 对话框移除
         */
        void onDismiss();
    }
}
