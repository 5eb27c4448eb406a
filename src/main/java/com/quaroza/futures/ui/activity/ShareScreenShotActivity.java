/*
 * Shows a captured share image full screen and lets the user pick a share target, returning the
 * choice as the activity result. The image comes from ShareHelper's bitmap when it is still
 * usable, otherwise from the file path in the intent. When the window gains focus, the button
 * panel grows in from the bottom while the image shrinks toward the top to make room. Tapping the
 * image or cancel, or a missing file, ends with RESULT_CANCELED; a share button whose app is
 * installed ends with RESULT_OK.
 */
package com.quaroza.futures.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.FuturesBaseActivity;

import unnamed.AppInfo;
import unnamed.BitmapUtils;
import unnamed.FileUtils;
import unnamed.ResourceUtils;
import unnamed.ShareHelper;
import unnamed.ToastUtils;

public class ShareScreenShotActivity extends FuturesBaseActivity {

  /**
   * Key for the image path, read from the launching intent and echoed back in the result.
   */
  public static final String EXTRA_FILE_PATH = "file_path";
  /**
   * Result key for the chosen target label, such as "WX" or "QQ".
   */
  public static final String EXTRA_SOCIAL_SHARE = "social_share";
  private String imageFilePath;

  @BindView(R.id.flayoutContainer)
  FrameLayout flayoutContainer;
  @BindView(R.id.iv_content)
  SimpleDraweeView ivContent;
  @BindView(R.id.llayout_share)
  LinearLayout llayoutShare;

  @Override
  protected void initVariables() {
    super.initVariables();

    Intent intent = getIntent();
    if (intent != null) {
      imageFilePath = intent.getStringExtra(EXTRA_FILE_PATH);
    }
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_share_screen_shot);
    setStatusBarColor(ResourceUtils.getColor(R.color.colorBlack));

    // Hidden until the focus animation makes it visible.
    llayoutShare.setVisibility(View.INVISIBLE);

    if (!FileUtils.fileExists(imageFilePath)) {
      ToastUtils.showShortToastRes(R.string.toast_image_not_found);
      setResultAndFinish(null);
    }

    Bitmap bitmap = ShareHelper.getShareBitmap();
    // Very tall captures are scaled down to 3000 pixels high; a 6000-high bitmap gets the factor
    // 3000/6000 = 0.5.
    if (ShareHelper.getShareBitmapHeight() > 3000) {
      bitmap = BitmapUtils.scaleBitmap(bitmap, 3000f / ShareHelper.getShareBitmapHeight());
    }
    // A null or recycled bitmap falls back to loading the file through the drawee view.
    if (bitmap != null && !bitmap.isRecycled()) {
      ivContent.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    } else {
      ivContent.setImageURI(FileUtils.toFileUrl(imageFilePath));
    }

    // A source taller than the view is fitted whole and centered; a shorter one is drawn from the
    // top.
    if ((float) ShareHelper.getShareBitmapHeight() > ivContent.getHeight()) {
      ivContent.setScaleType(ImageView.ScaleType.FIT_CENTER);
    } else {
      ivContent.setScaleType(ImageView.ScaleType.FIT_START);
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // Scales from nothing to full size about the panel's bottom center; setFillAfter keeps the
      // end state.
      final ScaleAnimation shareScaleAnimation =
          new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
              Animation.RELATIVE_TO_SELF, 1);
      shareScaleAnimation.setDuration(ANIMATION_DURATION);
      shareScaleAnimation.setFillAfter(true);
      llayoutShare.setVisibility(View.VISIBLE);
      llayoutShare.startAnimation(shareScaleAnimation);

      // Shrink factor = (image height - panel height) / image height, capped at 1; with a
      // 1600-high image and a 400-high panel it is 0.75, and it is 1 when the share bitmap height
      // is 0. The pivot is the top center, so the freed space is at the bottom where the panel
      // sits.
      float imageShringyHeight = Math.min(1, ShareHelper.getShareBitmapHeight() == 0 ? 1 : (
          ivContent.getHeight() - llayoutShare.getHeight()) / (float) ivContent.getHeight());
      ScaleAnimation imageScaleAnimation =
          new ScaleAnimation(1, imageShringyHeight, 1, imageShringyHeight, Animation.RELATIVE_TO_SELF,
              0.5f, Animation.RELATIVE_TO_SELF, 0);
      imageScaleAnimation.setDuration(ANIMATION_DURATION);
      imageScaleAnimation.setFillAfter(true);
      ivContent.startAnimation(imageScaleAnimation);
    }
  }

  private void setResultAndFinish(String shareTo) {
    if (shareTo == null) {
      setResult(Activity.RESULT_CANCELED);
    } else {
      Intent data = new Intent();
      data.putExtra(EXTRA_SOCIAL_SHARE, shareTo);
      data.putExtra(EXTRA_FILE_PATH, imageFilePath);
      setResult(Activity.RESULT_OK, data);
    }
    finish();
  }

  @OnClick(R.id.iv_content)
  void clickImage() {
    setResultAndFinish(null);
  }

  @OnClick(R.id.wx_button)
  void clickWx() {
    // A share button reports only a label, and only when the matching package is installed;
    // otherwise a toast is shown and the screen stays open.
    if (AppInfo.isPackageInstalled("com.tencent.mm")) {
      setResultAndFinish("WX");
    } else {
      ToastUtils.showShortToastRes(R.string.toast_app_not_installed);
    }
  }

  @OnClick(R.id.wx_friend_button)
  void clickWxFriend() {
    if (AppInfo.isPackageInstalled("com.tencent.mm")) {
      setResultAndFinish("WX_FRIEND");
    } else {
      ToastUtils.showShortToastRes(R.string.toast_app_not_installed);
    }
  }

  @OnClick(R.id.qq_button)
  void clickQQ() {
    if (AppInfo.isPackageInstalled("com.tencent.mobileqq")) {
      setResultAndFinish("QQ");
    } else {
      ToastUtils.showShortToastRes(R.string.toast_app_not_installed);
    }
  }

  @OnClick(R.id.weibo_button)
  void clickWeibo() {
    if (AppInfo.isPackageInstalled("com.sina.weibo")) {
      setResultAndFinish("WEIBO");
    } else {
      ToastUtils.showShortToastRes(R.string.toast_app_not_installed);
    }
  }

  @OnClick(R.id.cancel_button)
  void clickCancel() {
    setResultAndFinish(null);
  }

  private static final int ANIMATION_DURATION = 500;

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0);
  }
}
