/*
 * Shows a bottom-anchored share sheet as a DialogFragment. A ViewPager of two child pages, each
 * inflated from a layout id, holds the icons, and a CirclePageIndicator follows the pager. Icon
 * clicks on the pages are routed back to this dialog's onClick. onClick dispatches by view id to
 * sharing through the Umeng SDK for WEIXIN, WEIXIN_CIRCLE, QQ or SINA, or to the copy and open
 * actions. The caller sets title, content and url through the setters before the dialog is shown,
 * and they are read when an icon is clicked. Each action that goes through ends by dismissing the
 * dialog.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.CirclePageIndicator;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppInfo;
import unnamed.ToastUtils;
import unnamed.DensityUtils;
import unnamed.ShareHelper;
import unnamed.BaseFragment;
import unnamed.PermissionHelper;
import android.support.annotation.Nullable;

public class ThirdPartyShareDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.circlePageIndicator)
    CirclePageIndicator circlePageIndicator;
    /**
     * Kept only in fields, not in arguments or saved state, so they must be set on each instance
     * before it is shown.
     */
    private String content;
    private String title;
    private String url;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Creates its pages from the stored layout ids. The position serves both as the list index and
     * as the page index that each page uses to choose which icons to wire.
     */
    class SharePagerAdapter extends FragmentPagerAdapter {
        private final List<Integer> layoutIds;

        public SharePagerAdapter(FragmentManager fm, List<Integer> layoutIds) {
            super(fm);
            // Copies the list so that later changes to the caller's list do not change the page
            // count.
            this.layoutIds = new ArrayList<>(layoutIds);
        }

        @Override
        public Fragment getItem(int position) {
            Integer layoutResId = this.layoutIds.get(position);
            Bundle args = new Bundle();
            args.putInt(SharePageFragment.ARG_INDEX, position);
            args.putInt(SharePageFragment.ARG_LAYOUT_ID, layoutResId);
            // Fragment.instantiate builds the page from its class name with the arguments bundle,
            // so the index and the layout id survive when the page is recreated.
            SharePageFragment fragment = (SharePageFragment) Fragment.instantiate(ThirdPartyShareDialog.this.getActivity(), SharePageFragment.class.getName(), args);
            // The listener is set directly and not saved in arguments. A page restored by the
            // fragment manager instead of made here uses its parent fragment as the listener.
            fragment.setClickListener(ThirdPartyShareDialog.this);
            return fragment;
        }

        @Override
        public int getCount() {
            return this.layoutIds.size();
        }
    }

    /**
     * Public and static so it can be built from its class name. It inflates the layout id found in
     * its arguments and wires its icons to the click listener.
     */
    public static class SharePageFragment extends BaseFragment {
        public static final String ARG_INDEX = "index";
        public static final String ARG_LAYOUT_ID = "layout_id";
        /**
         * Set by the adapter on newly made pages; on a restored page it is null until onCreateView
         * falls back to the parent fragment.
         */
        private View.OnClickListener clickListener;

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        @Nullable
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(getArguments().getInt(ARG_LAYOUT_ID), container, false);
            // This fallback works because setupPager uses the dialog's child fragment manager,
            // which makes the dialog the parent, and the dialog implements View.OnClickListener.
            if (this.clickListener == null && getParentFragment() instanceof View.OnClickListener) {
                this.clickListener = (View.OnClickListener) getParentFragment();
            }
            if (this.clickListener != null) {
                // The index picks the icon set: 0 wires the four share icons, 1 wires copy link
                // and save image, and any other index wires nothing. Each layout must contain the
                // ids for its index, because setOnClickListener is called on what findViewById
                // returns.
                switch (getArguments().getInt(ARG_INDEX)) {
                    case 0:
                        view.findViewById(R.id.ivShareWX).setOnClickListener(this.clickListener);
                        view.findViewById(R.id.ivShareWXCircle).setOnClickListener(this.clickListener);
                        view.findViewById(R.id.ivShareQQ).setOnClickListener(this.clickListener);
                        view.findViewById(R.id.ivShareSina).setOnClickListener(this.clickListener);
                        break;
                    case 1:
                        view.findViewById(R.id.ivCopyLink).setOnClickListener(this.clickListener);
                        view.findViewById(R.id.ivSaveImage).setOnClickListener(this.clickListener);
                        break;
                }
            }
            return view;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the window receives its content, which
        // happens only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The layout is inflated against a parent without being attached, so the root's layout
        // params apply. The window then takes the full screen width and a fixed height of 160dp.
        View view = inflater.inflate(R.layout.dialog_third_party_share, (ViewGroup) window.findViewById(16908290), false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(DensityUtils.getScreenWidth(getActivity()), (int) DensityUtils.dpToPx(getActivity(), 160.0f));
        // Binding has to come before setupPager, which uses viewPager and circlePageIndicator.
        ButterKnife.bind(this, view);
        setupPager();
        return view;
    }

    // Two pages: share targets first, then copy link / save image
    private void setupPager() {
        List<Integer> layoutIds = Arrays.asList(new Integer[]{R.layout.layout_share_platforms_1, R.layout.layout_share_platforms_2});
        // The child fragment manager ties the pages to this dialog, which SharePageFragment relies
        // on for its listener fallback.
        this.viewPager.setAdapter(new SharePagerAdapter(getChildFragmentManager(), layoutIds));
        this.circlePageIndicator.setViewPager(this.viewPager);
    }

    @OnClick({R.id.btnCancel})
    void clickCancel() {
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall to default and do nothing.
        switch (view.getId()) {
            case R.id.ivCopyLink:
                copyLink();
                return;
            case R.id.ivSaveImage:
                saveImage();
                return;
            case R.id.ivShareQQ:
                shareToQq();
                return;
            case R.id.ivShareSina:
                shareToSina();
                return;
            case R.id.ivShareWX:
                shareToWeixin();
                return;
            case R.id.ivShareWXCircle:
                shareToWeixinCircle();
                return;
            default:
                return;
        }
    }

    /**
     * Every share target follows the same steps. It requests WRITE_EXTERNAL_STORAGE, and once the
     * permission is granted it checks that the target app is installed. If it is, a web page built
     * from title, content and url is shared and the dialog dismissed; if not, a not-installed
     * toast shows and the dialog stays open. A denial does nothing.
     */
    private void shareToWeixin() {
        PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // getActivity() is read inside the callback, after the permission result, not when
                // the request is made.
                if (UMShareAPI.get(ThirdPartyShareDialog.this.getActivity()).isInstall(ThirdPartyShareDialog.this.getActivity(), SHARE_MEDIA.WEIXIN)) {
                    ShareHelper.shareWebPage(ThirdPartyShareDialog.this.getActivity(), SHARE_MEDIA.WEIXIN, ThirdPartyShareDialog.this.title, ThirdPartyShareDialog.this.content, ThirdPartyShareDialog.this.url);
                    ThirdPartyShareDialog.this.dismiss();
                    return;
                }
                ToastUtils.showShortToastRes(R.string.toast_app_not_installed);
            }

            @Override
            public void onDenied() {
            }
        }, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Same flow as shareToWeixin, with SHARE_MEDIA.WEIXIN_CIRCLE as the target.
     */
    private void shareToWeixinCircle() {
        PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (UMShareAPI.get(ThirdPartyShareDialog.this.getActivity()).isInstall(ThirdPartyShareDialog.this.getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareHelper.shareWebPage(ThirdPartyShareDialog.this.getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, ThirdPartyShareDialog.this.title, ThirdPartyShareDialog.this.content, ThirdPartyShareDialog.this.url);
                    ThirdPartyShareDialog.this.dismiss();
                    return;
                }
                ToastUtils.showShortToastRes(R.string.toast_app_not_installed);
            }

            @Override
            public void onDenied() {
            }
        }, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Same flow as shareToWeixin, with SHARE_MEDIA.QQ as the target.
     */
    private void shareToQq() {
        PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (UMShareAPI.get(ThirdPartyShareDialog.this.getActivity()).isInstall(ThirdPartyShareDialog.this.getActivity(), SHARE_MEDIA.QQ)) {
                    ShareHelper.shareWebPage(ThirdPartyShareDialog.this.getActivity(), SHARE_MEDIA.QQ, ThirdPartyShareDialog.this.title, ThirdPartyShareDialog.this.content, ThirdPartyShareDialog.this.url);
                    ThirdPartyShareDialog.this.dismiss();
                    return;
                }
                ToastUtils.showShortToastRes(R.string.toast_app_not_installed);
            }

            @Override
            public void onDenied() {
            }
        }, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Same flow as shareToWeixin, with SHARE_MEDIA.SINA as the target.
     */
    private void shareToSina() {
        PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (UMShareAPI.get(ThirdPartyShareDialog.this.getActivity()).isInstall(ThirdPartyShareDialog.this.getActivity(), SHARE_MEDIA.SINA)) {
                    ShareHelper.shareWebPage(ThirdPartyShareDialog.this.getActivity(), SHARE_MEDIA.SINA, ThirdPartyShareDialog.this.title, ThirdPartyShareDialog.this.content, ThirdPartyShareDialog.this.url);
                    ThirdPartyShareDialog.this.dismiss();
                    return;
                }
                ToastUtils.showShortToastRes(R.string.toast_app_not_installed);
            }

            @Override
            public void onDenied() {
            }
        }, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Unlike the share targets, this asks for no permission; the toast is shown and the dialog
     * dismissed straight after the copy.
     */
    private void copyLink() {
        AppInfo.copyToClipboard(getActivity(), this.title);
        ToastUtils.showShortToastRes(R.string.toast_copied);
        dismiss();
    }

    /**
     * Dismisses straight after calling AppInfo.openUrl, with no permission request.
     */
    private void saveImage() {
        AppInfo.openUrl(getActivity(), this.title);
        dismiss();
    }
}
