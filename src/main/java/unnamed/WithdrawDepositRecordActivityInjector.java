package unnamed;

import com.quaroza.futures.ui.activity.WithdrawDepositRecordActivity;

/**
 * Activity injector under ProviderScopeA; its module is WithdrawDepositRecordModule.
 */
@ProviderScopeA
@bve(a = WithdrawDepositRecordModule.class, b = AppComponent.class)
public interface WithdrawDepositRecordActivityInjector {
    void inject(WithdrawDepositRecordActivity activity);
}
