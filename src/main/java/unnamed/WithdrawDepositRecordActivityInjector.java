/*
 * Injects a WithdrawDepositRecordActivity's fields from WithdrawDepositRecordModule and from the
 * bindings AppComponent exposes, so an AppComponent instance is needed to build this component.
 */
package unnamed;

import com.quaroza.futures.ui.activity.WithdrawDepositRecordActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is WithdrawDepositRecordModule.
 */
@ActivityScope
@Component(modules = WithdrawDepositRecordModule.class, dependencies = AppComponent.class)
public interface WithdrawDepositRecordActivityInjector {
    void injectWithdrawDepositRecordActivity(WithdrawDepositRecordActivity activity);
}
