/*
 * Keeps one tagged headless fragment per activity and turns its lifecycle callbacks into Lifecycle
 * events for the activity. For create, start and resume, the optional Listener is called first and
 * then the event is handed to the activity's registry. Pause, stop and destroy only dispatch the
 * event. The listener is cleared after destroy, so it does not outlive the fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.RestrictTo;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;

/**
 * Headless fragment that relays its activity's lifecycle to the listener and to the activity's
 * LifecycleRegistry.
 */
@RestrictTo({ RestrictTo.Scope.LIBRARY_GROUP })
public class ReportFragment extends Fragment {
  private static final String REPORT_FRAGMENT_TAG = "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag";
  private Listener listener;

  static ReportFragment getFragment(Activity activity)
  {
    // Returns null when injectIfNeeded has not yet added the fragment to this activity.
    return (ReportFragment)activity.getFragmentManager().findFragmentByTag("android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag");
  }

  public static void injectIfNeeded(Activity activity)
  {
    FragmentManager fragmentManager = activity.getFragmentManager();
    // The tag lookup makes repeated calls add nothing once the fragment exists.
    if (fragmentManager.findFragmentByTag("android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag") == null)
    {
      fragmentManager.beginTransaction().add(new ReportFragment(), "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
      // commit() only schedules the add; running it now means a second call finds the fragment
      // instead of queuing a duplicate.
      fragmentManager.executePendingTransactions();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // The listener hears about creation before the activity's registry receives ON_CREATE.
    dispatchCreate(this.listener);
    dispatchEvent(Lifecycle.Event.ON_CREATE);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    dispatchEvent(Lifecycle.Event.ON_DESTROY);
    // Cleared only after ON_DESTROY has been dispatched, so the listener is not kept past the
    // fragment's end.
    this.listener = null;
  }

  @Override
  public void onPause()
  {
    super.onPause();
    dispatchEvent(Lifecycle.Event.ON_PAUSE);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    dispatchResume(this.listener);
    dispatchEvent(Lifecycle.Event.ON_RESUME);
  }

  @Override
  public void onStart()
  {
    super.onStart();
    dispatchStart(this.listener);
    dispatchEvent(Lifecycle.Event.ON_START);
  }

  @Override
  public void onStop()
  {
    super.onStop();
    dispatchEvent(Lifecycle.Event.ON_STOP);
  }

  void setListener(Listener lifecycleListener)
  {
    this.listener = lifecycleListener;
  }

  private void dispatchCreate(Listener lifecycleListener)
  {
    if (lifecycleListener != null)
      lifecycleListener.onCreate();
  }

  private void dispatchEvent(Lifecycle.Event event)
  {
    Activity activity = getActivity();
    // LifecycleRegistryOwner takes precedence. If neither type matches, or there is no activity,
    // the event is dropped.
    if ((activity instanceof LifecycleRegistryOwner))
    {
      ((LifecycleRegistryOwner)activity).getLifecycle().handleLifecycleEvent(event);
      return;
    }
    if ((activity instanceof LifecycleOwner)) {
      // A Lifecycle that is not a LifecycleRegistry offers no way to push events, so it gets none.
      Lifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
      if ((lifecycle instanceof LifecycleRegistry))
        ((LifecycleRegistry)lifecycle).handleLifecycleEvent(event);
    }
  }

  private void dispatchResume(Listener lifecycleListener)
  {
    if (lifecycleListener != null)
      lifecycleListener.onResume2();
  }

  private void dispatchStart(Listener lifecycleListener)
  {
    if (lifecycleListener != null)
      lifecycleListener.onStart2();
  }

  // The callbacks cover creation, start and resume only; the other events reach just the registry.
  static abstract interface Listener
  {
    public abstract void onCreate();

    public abstract void onResume2();

    public abstract void onStart2();
  }
}
