/*
 * Dispatches list actions to the accounts view model. A click selects an account and notifies a
 * callback, search and clear update the filter, and retry reloads the accounts. A shared
 * BooleanRef gates selection across calls.
 */
package app.fetch;

import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AccountListActionHandler implements Function1 {
    private Ref.BooleanRef state;
    private CustomerAggregatedAccountsViewModel viewModel;
    private Function1 onAccountSelected;

    public final Object invoke(Object obj) {
        Ref.BooleanRef o = this.state;
        CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel = this.viewModel;
        Function1 function1 = this.onAccountSelected;
        AccountListAction accountListAction = (AccountListAction) obj;
        Intrinsics.checkNotNullParameter((Object) accountListAction, "");
        if (accountListAction instanceof AccountListAction.AccountClickAction) {
            // Only the first click selects an account
            if (o.element) {
                // The account is stored in selectedAccount before the callback runs, and the flag
                // is cleared last; while it stays false, further clicks do nothing.
                customerAggregatedAccountsViewModel.selectedAccount.setValue(((AccountListAction.AccountClickAction) accountListAction).account);
                function1.invoke(((AccountListAction.AccountClickAction) accountListAction).account);
                o.element = false;
            }
        } else if (accountListAction instanceof AccountListAction.SearchAction) {
            customerAggregatedAccountsViewModel.filterAccounts(((AccountListAction.SearchAction) accountListAction).text);
        } else if (accountListAction instanceof AccountListAction.ClearSearchAction) {
            // Clearing the search is expressed as filtering by the empty string.
            customerAggregatedAccountsViewModel.filterAccounts("");
        } else if (Intrinsics.areEqual((Object) accountListAction, (Object) AccountListAction.RetryAction.INSTANCE)) {
            customerAggregatedAccountsViewModel.loadAccounts();
        } else {
            // Any action type not matched above ends here with an exception.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    public AccountListActionHandler(Ref.BooleanRef o, CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel, Function1 function1) {
        this.state = o;
        this.viewModel = customerAggregatedAccountsViewModel;
        this.onAccountSelected = function1;
    }
}
