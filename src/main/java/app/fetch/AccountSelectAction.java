/*
 * Binds one account to a selection callback, so invoking this no-argument action passes that
 * account to the callback and returns Unit.
 */
package app.fetch;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountSelectAction implements Function0 {
    private CustomerAggregatedAccount account;
    private Function1 onSelect;

    public final Object invoke() {
        this.onSelect.invoke(this.account);
        return Unit.INSTANCE;
    }

    public AccountSelectAction(Function1 function1, CustomerAggregatedAccount customerAggregatedAccount) {
        this.onSelect = function1;
        this.account = customerAggregatedAccount;
    }
}
