package unnamed;

import com.quaroza.futures.ui.activity.BindPhoneActivity;

/**
 * Injects BindPhoneActivity. Building it needs both PresenterModule4 and an AppComponent.
 */
@ProviderScopeA
@bve(a = {PresenterModule4.class}, b = {AppComponent.class})
public interface BindPhoneComponent {
  void inject(BindPhoneActivity phoneActivity);
}
