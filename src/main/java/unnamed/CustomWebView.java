/*
 * A WebView that applies its own settings and cache policy, reports navigation and load progress
 * to a WebViewListener, and asks the user before granting a page location access. It answers page
 * file inputs with a camera photo or a gallery image. A file request arrives through the chrome
 * client and is parked in a callback field. Once storage and camera permissions are granted, a
 * bottom sheet offers the two sources, and the chosen one moves the parked callback into its own
 * field and starts an activity for result. The host activity must pass its results to
 * onActivityResult, which delivers the image Uri or answers null on cancel or failure. The context
 * must be an Activity, since it is cast for results and permissions.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.BottomSelectWindow;

import java.io.File;

public class CustomWebView extends WebView {
    private static final int REQUEST_FILE = 0x1;
    /**
     * Request codes for startActivityForResult; onActivityResult acts only on camera and gallery,
     * and any other code ends with the callbacks answered null.
     */
    private static final int REQUEST_CAMERA = 0x2;
    private static final int REQUEST_GALLERY = 0x3;
    /**
     * Where the camera app writes the photo; on success this same Uri is delivered to the page.
     */
    private Uri cameraImageUri;
    /** The file behind cameraImageUri, recorded for the media store entry. */
    private File cameraImageFile;
    /**
     * Single-file callbacks, filled from pendingCallback once the user picks a source; each place
     * that answers one also clears it, so a callback is answered at most once.
     */
    private ValueCallback<Uri> galleryCallback;
    private ValueCallback<Uri> cameraCallback;
    /**
     * Single-file request waiting for the user's choice in the bottom sheet.
     */
    private ValueCallback<Uri> pendingCallback;

    /**
     * Request from onShowFileChooser, answered with a one-element array or null.
     */
    private ValueCallback<Uri[]> multiFileCallback;

    private WebViewListener listener;

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    /**
     * Created on the first request and reused afterwards; its items and listeners are set up only
     * that first time.
     */
    private BottomSelectWindow selectWindow;

    /**
     * Cast to Activity for starting activities and requesting permissions.
     */
    private Context context;

    public CustomWebView(Context context) {
        super(context);
        this.context = context;
        // Applies the settings and installs the web and chrome clients defined below.
        configure();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Later settings calls win over earlier ones on the same setting: the no-cache mode set here
     * is overwritten by configureCache further down.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configure() {
        WebSettings mWebSettings = getSettings();
        mWebSettings.setSupportZoom(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不缓存
        String userAgent = mWebSettings.getUserAgentString();
        // Appends an app marker to the platform's own user agent rather than replacing it, so
        // servers still see the browser string.
        mWebSettings.setUserAgentString(userAgent + "; sampleapp");
        mWebSettings.setJavaScriptEnabled(true);

        // Mixed-content mode exists only from Lollipop on; compatibility mode lets an HTTPS page
        // load some insecure subresources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(mWebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebSettingsHelper.configure(mWebSettings);
        WebSettingsHelper.configureExtra(mWebSettings);
        WebSettingsHelper.configure(mWebSettings, AppInfo.getDeviceBrandModel());

        disableMultipleWindows(mWebSettings);
        configureCache(mWebSettings);

        setWebChromeClient(webChromeClient);
        setWebViewClient(webViewClient);
    }

    private void disableMultipleWindows(WebSettings mWebSettings) {
        mWebSettings.setSupportMultipleWindows(false); //禁止开启新窗口.打开多个webview效果
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口
    }

    private void configureCache(WebSettings mWebSettings) {
        // The mode is chosen once, from connectivity at configuration time: online uses normal
        // HTTP caching, offline prefers cached copies before going to the network.
        if (NetworkUtils.isNetworkAvailable()) {
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        File cacheDir = context.getCacheDir();
        // DOM storage, databases and the application cache are turned on only when a cache
        // directory is available, and the application cache is kept there.
        if (cacheDir != null) {
            String appCachePath = cacheDir.getAbsolutePath();
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setDatabaseEnabled(true);
            mWebSettings.setAppCacheEnabled(true);
            mWebSettings.setAppCachePath(appCachePath);
        }
    }

    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraImageFile = getImageCacheFile();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            cameraImageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", cameraImageFile);
        } else {
            cameraImageUri = Uri.fromFile(cameraImageFile);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        ((Activity) context).startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    /**
     * Registers the captured photo with the media store so it appears in galleries; does nothing
     * if no camera file was recorded.
     */
    private void saveToGallery() {
        File imageFile = cameraImageFile;
        if (imageFile != null) {
            insertImageToMediaStore(imageFile);
        }
    }

    /**
     * Named after the current millisecond time, so each capture normally gets its own file.
     */
    private File getImageCacheFile() {
        String fileName = StorageUtils.buildDownloadPath("sampleapp", System.currentTimeMillis() + ".jpg");
        return FileUtils.prepareFilePath(fileName);
    }

    /**
     * An IllegalArgumentException from the insert is ignored, so a failed registration never stops
     * the photo from being delivered.
     */
    private void insertImageToMediaStore(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (IllegalArgumentException e) {
        } // ignore
    }

    /**
     * When no app can handle the picker, a toast explains it and the waiting callbacks are
     * answered null at once instead of waiting for a result that will never come.
     */
    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.showShortToastRes(R.string.user_cant_save_picture);
            resetCallbacks();
            return;
        }
        ((Activity) context).startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Turns the picked content Uri into a file Uri. It returns null silently when there is no data
     * or the path cannot be resolved. It shows a toast and returns null when the file is missing
     * or its name does not end in png, jpg or jpeg in all lower or all upper case, so photo.Jpg is
     * rejected.
     */
    private Uri handlePickedImage(Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri fileUri = data.getData();
        Logger.debug("afterChosePic uri: %s", fileUri);
        String path = StorageUtils.getPathFromUri(fileUri);
        if (path == null) {
            return null;
        }

        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showShortToastRes(R.string.user_single_picture_no_exits);
            return null;
        }

        if (!path.endsWith(".png") && !path.endsWith(".PNG") &&
                !path.endsWith(".jpg") && !path.endsWith(".JPG") &&
                !path.endsWith(".jpeg") && !path.endsWith(".JPEG")) {
            ToastUtils.showShortToastRes(R.string.user_single_picture_error);
            return null;
        }

        Logger.debug("path: %s", path);
        return Uri.fromFile(file);
    }

    /**
     * Answers every started request with null and clears it, so the page's file input completes
     * instead of waiting; pendingCallback is left to releaseChooserCallbacks.
     */
    private void resetCallbacks() {
        if (galleryCallback != null) {
            galleryCallback.onReceiveValue(null);
            galleryCallback = null;
        }
        if (cameraCallback != null) {
            cameraCallback.onReceiveValue(null);
            cameraCallback = null;
        }
        if (multiFileCallback != null) {
            multiFileCallback.onReceiveValue(null);
            multiFileCallback = null;
        }
    }

    /**
     * Answers the callbacks of a chooser request that will not show the window with null.
     */
    private void releaseChooserCallbacks() {
        if (pendingCallback != null) {
            pendingCallback.onReceiveValue(null);
            pendingCallback = null;
        }
        if (multiFileCallback != null) {
            multiFileCallback.onReceiveValue(null);
            multiFileCallback = null;
        }
    }

    /**
     * Both chrome-client entry points end here. The two permissions are requested together, and
     * the sheet appears only from onGranted. A denial, or external storage that is not mounted,
     * answers the request null without showing anything.
     */
    protected final void openFileChooser(final boolean multiFile, final ValueCallback<Uri> pendingCallback) {
        PermissionHelper.requestPermissions((Activity) context,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Cleared so that dismissing the sheet without a choice answers the
                        // request with null.
                        pendingChoice = false;

                        // 检查外部存储卡是否可用
                        if (!StorageUtils.isExternalStorageMounted()) {
                            releaseChooserCallbacks();
                            return;
                        }
                        if (selectWindow == null) {
                            selectWindow = new BottomSelectWindow(context);
                            selectWindow.addItemFromResource(R.string.user_take_photo);
                            selectWindow.addItemFromResource(R.string.user_select_from_gallery);
                            selectWindow.setOnItemSelectedListener(new BottomSelectWindow.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(String item) {
                                    if (item.equals(ResourceUtils.getString(R.string.user_take_photo))) {
                                        // Set before the activity starts, so when the sheet is
                                        // dismissed the dismiss listener leaves the request for
                                        // onActivityResult.
                                        pendingChoice = true;

                                        // In multi-file mode the callback stays in
                                        // multiFileCallback and is answered from there in
                                        // onActivityResult.
                                        if (!multiFile) {
                                            cameraCallback = CustomWebView.this.pendingCallback;
                                        }
                                        launchCamera();
                                    } else {
                                        pendingChoice = true;

                                        if (!multiFile) {
                                            galleryCallback = CustomWebView.this.pendingCallback;
                                        }
                                        pickFromGallery();
                                    }
                                }
                            });
                            selectWindow.populateItems();

                            selectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Runs on any dismiss; when no item was chosen, both kinds of
                                    // waiting request are answered null so the page can ask again.
                                    if (!pendingChoice) {
                                        if (CustomWebView.this.pendingCallback != null) {
                                            CustomWebView.this.pendingCallback.onReceiveValue(null);
                                            CustomWebView.this.pendingCallback = null;
                                        }
                                        if (CustomWebView.this.multiFileCallback != null) {
                                            CustomWebView.this.multiFileCallback.onReceiveValue(null);
                                            CustomWebView.this.multiFileCallback = null;
                                        }
                                    }
                                }
                            });
                        }
                        selectWindow.showAtLocation(CustomWebView.this, Gravity.BOTTOM, 0, 0);
                    }

                    @Override
                    public void onDenied() {
                        releaseChooserCallbacks();
                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
    }

    /**
     * Set when an item is chosen, cleared at the start of each granted request and after a
     * successful delivery.
     */
    private boolean pendingChoice = false;

    /**
     * The host activity must call this with its results. A result other than RESULT_OK, an unknown
     * request code, or an image that fails the checks answers all started requests with null.
     * Camera results are registered with the media store before their Uri is delivered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            resetCallbacks();
            return;
        }
        Uri fileUri = null;
        switch (requestCode) {
            case REQUEST_CAMERA:
                saveToGallery();

                fileUri = cameraImageUri;
                break;
            case REQUEST_GALLERY:
                fileUri = handlePickedImage(data);
                break;
        }
        if (fileUri == null) {
            resetCallbacks();
            return;
        }
        Logger.debug("onActivityResult uri: %s", fileUri);
        // Single-file callbacks take precedence; the multi-file one is answered only when neither
        // is set, with the Uri wrapped in a one-element array.
        if (galleryCallback != null || cameraCallback != null) {
            if (galleryCallback != null) {
                galleryCallback.onReceiveValue(fileUri);
                galleryCallback = null;
            }
            if (cameraCallback != null) {
                cameraCallback.onReceiveValue(fileUri);
                cameraCallback = null;
            }
        } else if (multiFileCallback != null) {
            multiFileCallback.onReceiveValue(new Uri[]{fileUri});
            multiFileCallback = null;
        }
        pendingChoice = false;
    }

    /**
     * Loads every link the page follows inside this view; returning true tells the WebView the app
     * handled it, and an empty url is consumed without loading anything.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (listener != null) {
                listener.onPageStart();
            }
            if (!TextUtils.isEmpty(url)) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (listener != null) {
                listener.onPageStarted(url);
            }
        }
    };

    /**
     * Reports progress to the listener and handles location prompts, new-window requests and file
     * inputs.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (listener != null) {
                listener.onProgress(newProgress);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        // The title shows the requesting origin and both buttons get default labels. Confirm
        // grants, and the other two paths deny. Nothing is retained, so the page is asked again
        // next time.
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            DialogHelper.showDialogWithButtonTexts(context, origin, "This page wants to use your location.", null, null, false,
                    new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            callback.invoke(origin, true, false);
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    });
        }

        // Hands this same view back as the new window, so content meant for a popup loads in place
        // of the current page.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        // These are not overrides: older platform WebViews look these methods up by signature,
        // which is why they are marked unused; both shorter forms end in the two-argument version.
        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            openFileChooser(uploadFile, "");
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            // A new request while a camera or gallery request is still open answers the open ones
            // and the new one with null instead of starting a second chooser.
            if (galleryCallback != null || cameraCallback != null) {
                resetCallbacks();
                uploadFile.onReceiveValue(null);
                return;
            }
            pendingCallback = uploadFile;
            CustomWebView.this.openFileChooser(false, pendingCallback);
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            openFileChooser(uploadFile, acceptType);
        }

        // The Lollipop-and-later path: the array callback is kept in multiFileCallback and the
        // chooser runs in multi-file mode. Returning true promises the WebView that the callback
        // will be answered.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            String fileType = "";
            for (String str : acceptTypes) {
                if (str != null && str.length() != 0) {
                    fileType += str + ";";
                }
            }
            fileType.length();
            // Stored first, because the chooser path and onActivityResult both answer it through
            // this field.
            multiFileCallback = filePathCallback;
            CustomWebView.this.openFileChooser(true, new ValueCallback<Uri>() {
                @Override
                public void onReceiveValue(Uri uri) {
                    deliver(uri);
                }

                // A null Uri becomes a null array rather than an array that holds null.
                public void deliver(Uri uri) {
                    Uri[] tmpUri = null;
                    if (uri != null) {
                        tmpUri = new Uri[1];
                        tmpUri[0] = uri;
                    }
                    multiFileCallback.onReceiveValue(tmpUri);
                }
            });
            return true;
        }
    };

    /**
     * Every call to it is guarded by a null check, so running without a listener is allowed.
     */
    public interface WebViewListener {
        /**
         * Called for each link intercepted in shouldOverrideUrlLoading, before its url is loaded.
         */
        void onPageStart();

        /** The page at url starts to show: the scripts that call in are its own from now on. */
        void onPageStarted(String url);

        /**
         * Receives the chrome client's load progress, from 0 to 100.
         */
        void onProgress(int progress);
    }
}
