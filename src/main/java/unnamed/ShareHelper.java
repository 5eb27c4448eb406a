/*
 * Builds share images by framing a screenshot, a view or a bitmap between a top and a bottom
 * drawable, writes the result to a file on a background ComposeImageTask, then opens a share
 * preview screen for result; onShareActivityResult later sends the chosen file to a platform
 * through the share library. The compose methods share static state: shareBitmap and its height,
 * shareFile and a weak handle to the last task. Each successful compose call releases the previous
 * bitmap and deletes the previous file, so only one share image is kept at a time. Text and web
 * page sharing go straight through ShareAction with a listener that only logs.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.github.mikephil.charting.mod.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Desc: 分享辅助类
 */

public class ShareHelper {

    /**
     * Holds the most recently composed share image. Every compose method and onShareActivityResult
     * releases it first, so a bitmap from getShareBitmap is only valid until the next such call.
     */
    private static Bitmap shareBitmap;
    /**
     * The last started compose task, which may still be writing shareBitmap in the background.
     * Held weakly, since the task holds the activity that started it.
     */
    private static WeakReference<AsyncTask<Bitmap, Void, File>> shareTask;
    /**
     * Height of the last composed image; recycleShareBitmap does not reset it, so it keeps the
     * previous value after the bitmap is released.
     */
    private static int shareBitmapHeight;
    /**
     * File written by the last finished task; set only in onPostExecute and deleted once the next
     * compose call has produced its image.
     */
    private static File shareFile;

    public static Bitmap getShareBitmap() {
        // Returns null before the first compose and after any release.
        return shareBitmap;
    }

    public static int getShareBitmapHeight() {
        return shareBitmapHeight;
    }

    /**
     * 释放分享的位图对象
     */
    private static void recycleShareBitmap() {
        if (shareBitmap != null) {
            // A bitmap still being written by a running task is left to the garbage collector.
            AsyncTask<Bitmap, Void, File> task = shareTask == null ? null : shareTask.get();
            if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
                shareBitmap.recycle();
            }
            // The field is cleared in both cases, so getShareBitmap returns null until the next
            // compose.
            shareBitmap = null;
        }
    }

    private static AsyncTask<Bitmap, Void, File> track(AsyncTask<Bitmap, Void, File> task) {
        // Only the newest task is remembered; an older task still running is no longer checked by
        // recycleShareBitmap.
        shareTask = new WeakReference<>(task);
        return task;
    }

    private static void setShareBitmap(final Bitmap bitmap) {
        shareBitmap = bitmap;
        // Callers check the bitmap for null first, since getHeight on null would throw.
        shareBitmapHeight = shareBitmap.getHeight();
    }

    /**
     * 根据截屏生成分享图片
     *
     * @param context                              上下文
     * @param screenShotPathWithDocumentDirectory 截屏文件路径
     * @param activityFooterBarHeight              底部栏高度
     * @return ComposeImageTask
     */
    public static AsyncTask<Bitmap, Void, File> composeShareImageFromPath(final Context context, String screenShotPathWithDocumentDirectory, final int activityFooterBarHeight) {
        // Runs before decoding, so the previous share image is released before the new sources are
        // loaded.
        recycleShareBitmap();
        // A null decode result is not checked here; it still reaches overlayFooter, and a null
        // composition is handled below.
        final Bitmap source = BitmapUtils.decodeFile(screenShotPathWithDocumentDirectory);
        final Bitmap top = BitmapUtils.decodeResource(context, R.drawable.image_share_top);
        final Bitmap bottom = BitmapUtils.decodeResource(context, R.drawable.image_share_bottom);
        // The footer bar height is passed to overlayFooter with the two frame images; a null
        // result ends the method with a toast and null, and no task starts.
        Bitmap content = BitmapUtils.overlayFooter(source, bottom, top, activityFooterBarHeight);
        if (content == null) {
            ToastUtils.showShortToastRes(R.string.failed_to_share);
            return null;
        }
        setShareBitmap(content);
        // Deletion happens only after composition succeeded, so on failure the previous file
        // stays; on success the path shown by an earlier preview is no longer valid.
        FileUtils.deleteFile(shareFile);
        return track(new ComposeImageTask() {
            @Override
            protected void onPostExecute(File file) {
                // onPostExecute runs on the main thread once the file is written, so the decoded
                // inputs are recycled only after writing ends.
                super.onPostExecute(file);
                shareFile = file;
                if (source != null)
                    source.recycle();
                if (top != null)
                    top.recycle();
                if (bottom != null)
                    bottom.recycle();
                if (shareFile != null && shareFile.exists()) {
                    // The context is cast to Activity, so callers must pass an Activity or this
                    // throws ClassCastException.
                    ActivityNavigator.openShareScreenShotForResult((Activity) context, shareFile.getAbsolutePath());
                } else {
                    ToastUtils.showShortToastRes(R.string.failed_to_share);
                }
            }
        }.execute(content));
    }

    /**
     * 根据Activity的页面视图和附加视图生成分享图片
     *
     * @param activity  Activity对象，也是上下文
     * @param container 要截取的视图
     * @param views     需要组合的其它视图
     * @return ComposeImageTask
     */
    public static AsyncTask<Bitmap,Void,File> composeShareImageWithOverlay(final Activity activity, View container, View ...views) {
        recycleShareBitmap();
        final Bitmap source = BitmapUtils.viewToBitmap(container);
        final Bitmap top = BitmapUtils.decodeResource(activity, R.drawable.image_share_top);
        final Bitmap bottom = BitmapUtils.decodeResource(activity, R.drawable.image_share_bottom);

        // The extra views and the frame images are combined over a background taken from the
        // colorContentBg color resource.
        Bitmap content = BitmapUtils.composeWithViews(R.color.colorContentBg, source, bottom, top, views);
        if (content == null) {
            ToastUtils.showShortToastRes(R.string.failed_to_share);
            return null;
        }
        setShareBitmap(content);
        FileUtils.deleteFile(shareFile);
        // The returned task is the same object tracked for recycleShareBitmap, so callers can
        // query or cancel it.
        return track(new ComposeImageTask() {
            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                // Same completion flow as composeShareImageFromPath, but the Activity parameter
                // needs no cast.
                shareFile = file;
                if (source != null)
                    source.recycle();
                if (top != null)
                    top.recycle();
                if (bottom != null)
                    bottom.recycle();
                if (shareFile != null && shareFile.exists()) {
                    ActivityNavigator.openShareScreenShotForResult(activity, shareFile.getAbsolutePath());
                } else {
                    ToastUtils.showShortToastRes(R.string.failed_to_share);
                }
            }
        }.execute(content));
    }


    public static AsyncTask<Bitmap, Void, File> composeShareImage(final Context context, final Bitmap content) {
        recycleShareBitmap();
        final Bitmap top = BitmapUtils.decodeResource(context, R.drawable.image_share_top);
        final Bitmap bottom = BitmapUtils.decodeResource(context, R.drawable.image_share_bottom);
        // Unlike the path variant, a footer height of 0 is passed to overlayFooter.
        Bitmap share = BitmapUtils.overlayFooter(content, bottom, top, 0);
        if (share == null) {
            ToastUtils.showShortToastRes(R.string.failed_to_share);
            return null;
        }
        setShareBitmap(share);
        FileUtils.deleteFile(shareFile);
        return track(new ComposeImageTask() {
            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                shareFile = file;
                // The caller's content bitmap is recycled here, so callers must not use it after
                // the task finishes.
                if (content != null)
                    content.recycle();
                if (top != null)
                    top.recycle();
                if (bottom != null)
                    bottom.recycle();
                if (shareFile != null && shareFile.exists()) {
                    ActivityNavigator.openShareScreenShotForResult((Activity) context, shareFile.getAbsolutePath());
                } else {
                    ToastUtils.showShortToastRes(R.string.failed_to_share);
                }
            }
        }.execute(share));
    }

    public static AsyncTask<Bitmap, Void, File> composeShareImageFromView(final Context context, View content) {
        // The view is rendered before composeShareImage releases the previous share image, and the
        // rendered bitmap is then owned and recycled by that call.
        final Bitmap bitmap = BitmapUtils.viewToBitmap(content);
        return composeShareImage(context, bitmap);
    }

    public static AsyncTask<Bitmap, Void, File> composeBlurredShareImage(final Context context, final Bitmap content, final Bitmap top) {
        recycleShareBitmap();
        Bitmap background = BitmapUtils.decodeResource(context, R.drawable.background_certification);
        // The background is scaled to the content width; the 1.0f forces float division, so
        // 1080-pixel content over a 720-pixel background gives 1.5 rather than the integer 1.
        // content must be non-null, as its width is read before any null check.
        final Bitmap scaled = BitmapUtils.scaleBitmap(background, content.getWidth() * 1.0f / background.getWidth());
        final Bitmap new_bitmap = BitmapUtils.concatVertical(25, scaled, content, top);
        if (new_bitmap == null) {
            ToastUtils.showShortToastRes(R.string.failed_to_share);
            return null;
        }
        setShareBitmap(new_bitmap);
        FileUtils.deleteFile(shareFile);
        return track(new ComposeImageTask() {
            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                shareFile = file;
                // The scaled background and both caller bitmaps, content and top, are recycled
                // here, so the caller gives up both.
                if (scaled != null)
                    scaled.recycle();
                if (content != null)
                    content.recycle();
                if (top != null)
                    top.recycle();
                if (shareFile != null && shareFile.exists()) {
                    ActivityNavigator.openShareScreenShotForResult((Activity) context, shareFile.getAbsolutePath());
                } else {
                    ToastUtils.showShortToastRes(R.string.failed_to_share);
                }
            }
        }.execute(new_bitmap));
    }

    /**
     * 根据分享页面的返回结果，分享文件到第三方平台
     *
     * @param activity   分享Activity
     * @param resultCode 结果码
     * @param data       回调携带数据
     */
    public static void onShareActivityResult(Activity activity, int resultCode, Intent data) {
        // The share image is released on every result, including a cancelled one, before anything
        // is shared.
        recycleShareBitmap();
        if (resultCode == Activity.RESULT_OK) {
            String channel = data.getStringExtra("social_share");
            String path = data.getStringExtra("file_path");
            // A switch on a String throws NullPointerException when the social_share extra is
            // absent; an unknown channel falls to default and shares nothing. Each known channel
            // shares the file_path file with the same apply_open_account text.
            switch (channel) {
                case "WX":
                    shareImageFile(activity, SHARE_MEDIA.WEIXIN, path, ResourceUtils.getString(R.string.apply_open_account));
                    break;
                case "WX_FRIEND":
                    shareImageFile(activity, SHARE_MEDIA.WEIXIN_CIRCLE, path, ResourceUtils.getString(R.string.apply_open_account));
                    break;
                case "QQ":
                    shareImageFile(activity, SHARE_MEDIA.QQ, path, ResourceUtils.getString(R.string.apply_open_account));
                    break;
                case "WEIBO":
                    shareImageFile(activity, SHARE_MEDIA.SINA, path, ResourceUtils.getString(R.string.apply_open_account));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据应用圈，分享图片文件到应用圈
     *
     * @param activity 分享Activity
     * @param channel  分享渠道，微信、朋友圈等
     * @param path     需要分享的本地文件路径
     */
    private static void shareImageToApp(Activity activity, String channel, String path) {
        Uri imageUri = Uri.fromFile(new File(path));
        Intent shareIntent = new Intent();
        ComponentName componentName = null;
        // WEIBO sets no component, which routes the intent by package below; any unknown channel
        // falls back to the same component as WX.
        switch (channel) {
            case "QQ":
                componentName = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
                break;
            case "WX":
                componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                break;
            case "WX_FRIEND":
                componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                break;
            case "WEIBO":
                componentName = null;
                break;
            default:
                componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                break;
        }
        if (componentName == null) {
            shareIntent.setPackage("com.sina.weibo");
        } else {
            shareIntent.setComponent(componentName);
        }
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The intent is wrapped in a chooser with a fixed title string.
        activity.startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }

    /**
     * 根据应用圈，分享详细文字分享到应用圈
     *
     * @param activity 分享Activity
     * @param channel  分享渠道，微信、朋友圈等
     * @param path     需要分享的详细文字
     */
    public static void shareTextToApp(Activity activity, String channel, String path) {
        Intent shareIntent = new Intent();
        ComponentName componentName;
        // Same routing as shareImageToApp, but the path argument carries the text itself and is
        // sent as EXTRA_TEXT with type text/plain.
        switch (channel) {
            case "QQ":
                componentName = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
                break;
            case "WX":
                componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                break;
            case "WX_FRIEND":
                componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                break;
            case "WEIBO":
                componentName = null;
                break;
            default:
                componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                break;
        }
        if (componentName == null) {
            shareIntent.setPackage("com.sina.weibo");
        } else {
            shareIntent.setComponent(componentName);
        }
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, path);
        activity.startActivity(Intent.createChooser(shareIntent, ResourceUtils.getString(R.string.share_message)));
    }

    /**
     * 根据应用圈，分享文字分享到应用圈
     *
     * @param activity     分享Activity
     * @param shareChannel 分享渠道，微信、朋友圈等
     * @param shareInfo    需要分享的文字信息
     */
    public static void shareText(Activity activity, SHARE_MEDIA shareChannel, String shareInfo) {
        // The share result is only logged by ShareListener; nothing is returned to the caller.
        new ShareAction(activity)
                .setPlatform(shareChannel)
                .withText(shareInfo)
                .setCallback(new ShareListener())
                .share();
    }

    /**
     * 根据应用圈，分享网页链接到应用圈
     *
     * @param activity     分享Activity
     * @param shareChannel 分享渠道，微信、朋友圈等
     * @param shareInfo    需要分享的网页链接
     * @param title        标题
     * @param description  描述
     */
    public static void shareWebPage(Activity activity, SHARE_MEDIA shareChannel, String shareInfo, String title, String description) {
        // The launcher web icon becomes the thumbnail, and the title is used both as the share
        // text and as the page title.
        UMImage image = new UMImage(activity, R.drawable.ic_launcher_web);
        UMWeb web = new UMWeb(shareInfo);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述

        new ShareAction(activity)
                .setPlatform(shareChannel)
                .withText(title)
                .withMedia(web)
                .setCallback(new ShareListener())
                .share();
    }

    /**
     * 根据应用圈，分享图片文件到应用圈
     *
     * @param activity     分享Activity
     * @param shareChannel 分享渠道，微信、朋友圈等
     * @param path         需要分享的本地文件路径
     * @param shareInfo    需要分享的文字信息
     */
    public static void shareImageFile(Activity activity, SHARE_MEDIA shareChannel, String path, String shareInfo) {
        File file = new File(path);
        // When the file is missing, nothing is shared and no message is shown.
        if (file != null && file.exists()) {
            UMImage image = new UMImage(activity, file);//图片分享
            new ShareAction(activity)
                    .setPlatform(shareChannel)
                    .withText(shareInfo)
                    .withMedia(image)
                    .setCallback(new ShareListener())
                    .share();
        }
    }

    /**
     * Logs each stage of a share; the private constructor keeps instances inside ShareHelper.
     */
    static class ShareListener implements UMShareListener {

        private ShareListener() {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.i("onStart: 开始分享");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.i("onResult: 分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.e("onError: 分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.e("onCancel: 分享取消了");
        }
    }
}
