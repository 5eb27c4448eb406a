/*
 * Base for fragments that need a presenter, event-bus receivers and a notion of being actually
 * visible. Visibility needs both the pager hint from setUserVisibleHint and the resumed state.
 * When both hold, and the parent fragment (if any) is also visible, setUserVisible fires onVisible
 * and the currently visible child fragment is marked visible too, so the state spreads down nested
 * fragments. Receivers queued through registerReceiver are attached to EventBus on each resume,
 * then detached and forgotten on each pause. onDestroy releases the view binding and the
 * presenter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaroza.androidlib.base.BaseApplication;
import com.quaroza.futures.FuturesApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import android.support.annotation.Nullable;

public class BaseFragment<P extends Presenter> extends Fragment {

    /**
     * Set from outside by BaseFragmentMembersInjector.injectPresenter. It is nulled in onDestroy
     * after its own onDestroy call, so it must not be used afterwards.
     */
    @Inject
    protected P presenter;
    private Unbinder unbinder;
    /**
     * Last hint passed to setUserVisibleHint, kept so onResume can apply a hint that arrived while
     * the fragment was not resumed.
     */
    private boolean visibleHint = false;
    private boolean resumed;
    /**
     * True from setUserVisible until setUserInvisible; isRefreshing returns it.
     */
    public boolean userVisible = false;
    /**
     * Cleared on the first onResume, so onFirstVisible runs at most once per instance.
     */
    private boolean firstLoad = true;
    /**
     * Keyed by action string in insertion order; putting the same action again replaces the
     * earlier receiver. Emptied on every onPause.
     */
    protected Map<String, BroadcastReceiver> receivers = new LinkedHashMap<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleHint = isVisibleToUser;
        // Before resume only the hint is stored; onResume then calls showEmptyView2 if the hint is
        // still true.
        if (resumed) {
            if (isVisibleToUser) {
                showEmptyView2();
            } else {
                hidePnl();
            }
        }
    }

    private void hidePnl() {
        setUserInvisible();
        setRefreshing(false);
    }

    /**
     * Example: a child tab gets hint true while its parent's hint is false, so nothing happens.
     * Later the parent becomes visible and pushes true down through setRefreshing, and the child
     * then passes this check.
     */
    private void showEmptyView2() {
        boolean parentVisible = true;
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            parentVisible = parentFragment.getUserVisibleHint();
        }
        if (parentVisible) {
            setUserVisible();
            setRefreshing(true);
        }
    }

    private void setRefreshing(boolean refreshing) {
        // Forwards the flag as the user-visible hint of the fragment FragmentUtils picks from the
        // child manager; if there is no such child, nothing happens.
        Fragment parentFragment = FragmentUtils.getVisibleFragment(getChildFragmentManager());
        if (parentFragment != null) parentFragment.setUserVisibleHint(refreshing);
    }

    protected void setUserInvisible() {
        userVisible = false;
    }

    protected void setUserVisible() {
        userVisible = true;
        onVisible();
    }

    public boolean isRefreshing() {
        return userVisible;
    }

    protected void onBusEvent(@SuppressWarnings("unused") AppComponent appComponent) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the application component to the onBusEvent hook once per creation, before any
        // view exists.
        onBusEvent(FuturesApplication.getComponent(getContext()));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPreResume runs before the registration loop, so receivers added there are attached on
        // this resume. Receivers added after the loop stay only in the map, and the next onPause
        // clears them without their ever having been registered.
        onPreResume();
        for (Map.Entry<String, BroadcastReceiver> entry : receivers.entrySet()) {
            EventBus.register(entry.getKey(), entry.getValue());
        }
        resumed = true;
        if (visibleHint) {
            showEmptyView2();
        }
        // The first resume runs onFirstVisible even when the fragment is not user-visible; later
        // resumes skip it.
        if (firstLoad) {
            firstLoad = false;
            onFirstVisible();
        }
        onPostResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        for (Map.Entry<String, BroadcastReceiver> entry : receivers.entrySet()) {
            EventBus.unregister(entry.getValue());
        }
        // Because the map is cleared here, subclasses must add their receivers again before each
        // resume's loop, for example from onPreResume.
        receivers.clear();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped. The unbinder is set only by createContentView.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected Handler createHandler() {
        return ResourceUtils.getHandler();
    }

    protected BaseApplication getApplicationInstance() {
        return BaseApplication.getInstance();
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Falls back to the application object while the fragment is detached, so callers get the
        // application instead of null.
        if (context == null) {
            context = getApplicationInstance();
        }
        return context;
    }

    protected void onFirstVisible() {
    }

    protected void onVisible() {
    }

    /**
     * Binds views to rootFragment, which may be a different fragment from this one. Only the last
     * binding is kept for onDestroy to release.
     */
    protected View createContentView(Fragment rootFragment, LayoutInflater inflater, int layoutId, ViewGroup container) {
        View rootView = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(rootFragment, rootView);
        return rootView;
    }

    protected String buildLogTag() {
        // The class name from StringUtils, then '@', then the hash code in hex; for example, a
        // hashCode of 255 gives the suffix "@ff".
        return StringUtils.getSimpleClassName(this) + '@' + Integer.toHexString(this.hashCode());
    }

    protected void onPreResume() {
    }

    protected void onPostResume() {
    }

    public void registerReceiver(String action, BroadcastReceiver receiver) {
        receivers.put(action, receiver);
    }

    /**
     * Uses the constant's name(), so registering an enum value and registering its name string
     * share one map key.
     */
    public void registerEnumReceiver(Enum action, BroadcastReceiver receiver) {
        registerReceiver(action.name(), receiver);
    }
}
