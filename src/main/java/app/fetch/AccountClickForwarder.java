/*
 * Adapts a callback that takes an AccountListAction into one that takes an account: each account
 * passed to invoke is wrapped in an AccountClickAction and sent to onSelect.
 */
package app.fetch;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class AccountClickForwarder implements Function1<CustomerAggregatedAccount, Unit> {
    private Function1<AccountListAction, Unit> onSelect;

    AccountClickForwarder(Function1<? super AccountListAction, Unit> onSelect) {
        this.onSelect = (Function1<AccountListAction, Unit>) onSelect;
    }

    @Override
    public final Unit invoke(CustomerAggregatedAccount account) {
        // Throws for a null account before anything reaches onSelect.
        Intrinsics.checkNotNullParameter(account, "");
        this.onSelect.invoke(new AccountListAction.AccountClickAction(account));
        return Unit.INSTANCE;
    }
}
