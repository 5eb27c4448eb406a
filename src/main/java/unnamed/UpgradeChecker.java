/*
 * Asks the server whether a newer app version exists and, if so, may show an upgrade dialog.
 * checkUpgrade sends device and app details on an IO thread, handles the reply on the main thread,
 * and posts APP_NO_NEED_UPDATE when there is no update or the request fails.
 * showUpgradeDialogIfNeeded limits how often the dialog appears, using a last-shown time stored
 * per app version. For a forced update, cancelling or dismissing the dialog leads to exitApp.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.format.DateUtils;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.system.DeviceInfo;
import com.quaroza.data.data.system.UpgradeInfo;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.upgrade.UpgradeRequest;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.activity.FinishAppActivity;
import com.quaroza.futures.utils.upgrade.UpgradeDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

public class UpgradeChecker {

    private static final String TAG = "UpgradeChecker";
    /**
     * Static guard against overlapping checks; it is cleared in both onNext and onError, so any
     * reply that reaches the observer allows the next check.
     */
    private static boolean isChecking;

    public static void checkUpgrade(final Application application, final FuturesBaseActivity activity, final boolean userInteractive) {
        if (isChecking) return;

        isChecking = true;
        // The loading dialog is shown only for user-started checks, but both callbacks hide it
        // either way.
        if (userInteractive) activity.showLoadingDialog();
        final String requestId = "UpgradeChecker_checkUpgrade";
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        // The screen size is sent as height x width, in that order.
        UpgradeRequest upgradeRequest = new UpgradeRequest(AppInfo.getChannelFromMetaData(),
                Build.VERSION.SDK_INT + "", "android", deviceInfo.getAppVer(), deviceInfo.getDeviceId(), "nothing",
                deviceInfo.getScreenH() + "x" + deviceInfo.getScreenW(), deviceInfo.getLang());
        Logger.d("checkUpgrade: %s", upgradeRequest);
        ApiManager.getInstance().getStreamService().checkForUpgrade(upgradeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(requestId))
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        isChecking = false;
                        activity.hideLoadingDialog();
                        try {
                            // A reply that is not an UpgradeInfo throws here and goes to the catch
                            // below, which treats it as no update.
                            UpgradeInfo upgradeInfo = (UpgradeInfo) o;
                            Logger.i("获取版本更新返回: %s", upgradeInfo.toString());
                            if (upgradeInfo == null || !upgradeInfo.isUpdate()) {
                                EventBus.post(IntentUtils.createIntent(Event.APP_NO_NEED_UPDATE, true));
                                return;
                            }
                            showUpgradeDialogIfNeeded(upgradeInfo, application, activity, userInteractive);
                        } catch (Exception e) {
                            EventBus.post(IntentUtils.createIntent(Event.APP_NO_NEED_UPDATE, true));
                            Logger.e("checkUpgrade: %s", e.getMessage());
                        }
                    }

                    @Override
                    protected void onError(String message, String exceptionMessage) {
                        super.onError(message, exceptionMessage);
                        isChecking = false;
                        activity.hideLoadingDialog();
                        // Failure posts the same event with false, while the no-update paths in
                        // onNext post true.
                        EventBus.post(IntentUtils.createIntent(Event.APP_NO_NEED_UPDATE, false));
                    }
                });
    }

    public static void showUpgradeDialogIfNeeded(final UpgradeInfo upgradeInfo, Application application, final FuturesBaseActivity activity, final boolean userInteractive) {
        long oldShowTime = getLastShowTime();
        long curTime = System.currentTimeMillis();

        // Throttle window in days from the server, defaulting to one day when the value is zero or
        // negative; for example, alertDuration 3 gives 259200000 ms.
        long alertDur = upgradeInfo.getAlertDuration() > 0 ? upgradeInfo.getAlertDuration() * DateUtils.DAY_IN_MILLIS : DateUtils.DAY_IN_MILLIS;
        boolean needShow = curTime - oldShowTime > alertDur;
        // Inside the window the dialog is skipped unless the update is forced or the user asked
        // for the check.
        if (!needShow && !upgradeInfo.isForce() && !userInteractive) {
            return;
        }
        // Avoids stacking a second dialog over one already on screen.
        if (UpgradeDialog.showing) {
            return;
        }

        // Stored before the dialog opens, so the window starts from this showing whatever the user
        // chooses.
        saveLastShowTime(System.currentTimeMillis());

        UpgradeDialog upgradeDialog = new UpgradeDialog(activity, upgradeInfo, new UpgradeDialog.Listener() {
            @Override
            public void onDownloadStart() {
                //do nothing
            }

            @Override
            public void onCancel() {
                // Cancel and dismiss both call exitIfForce, so a forced update goes through
                // exitApp however the dialog closes.
                exitIfForce(upgradeInfo, application);
            }

            @Override
            public void onDismiss() {
                exitIfForce(upgradeInfo, application);
            }
        });
        upgradeDialog.createDialog();
    }

    private static long getLastShowTime() {
        // The key is prefixed with the app version, so a new version starts with no stored time;
        // the default 0 puts the first check outside any window.
        return SpUtils.getLong("tools", DeviceInfo.getInstance().getAppVer() + "last_show_upgrade_dialog", 0l);
    }

    private static void saveLastShowTime(long time) {
        SpUtils.putLong("tools", DeviceInfo.getInstance().getAppVer() + "last_show_upgrade_dialog", time);
    }

    private static void exitIfForce(UpgradeInfo upgradeInfo, Application application) {
        if (upgradeInfo.isForce()) {
            exitApp(application);
        }
    }

    /**
     * Shows the need-update toast, then starts FinishAppActivity from the application context.
     */
    public static void exitApp(Application application) {
        ToastUtils.showShortToast(application.getString(R.string.need_update_to_use));
        ActivityUtils.startActivity(application, FinishAppActivity.class);
    }
}
