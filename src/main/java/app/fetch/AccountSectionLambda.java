/*
 * Holds the view model, selection callback and both flag words, so the accounts screen can be
 * composed again with the same inputs; the Integer argument passed to invoke is not used.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays DepositAccountsScreenKt.AccountsScreen with the captured view model and selection callback;
 * defaults are passed through unchanged.
 */
public final class AccountSectionLambda implements Function2 {
    private CustomerAggregatedAccountsViewModel viewModel;
    private Function1 onAccountSelected;
    private int changed;
    /**
     * The default-argument bits are forwarded exactly as captured and are never remapped.
     */
    private int defaults;

    public final Object invoke(final Object obj, Object obj2) {
        CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel = this.viewModel;
        Function1 function1 = this.onAccountSelected;
        int i = this.changed;
        int i2 = this.defaults;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // Remaps the changed flags before re-entering the composable
        int i3 = i | 1;
        // Example: changed = 0 gives i3 = 1 and both masked values 0, so the call receives 1 and
        // only the force bit is set.
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        DepositAccountsScreenKt.AccountsScreen(customerAggregatedAccountsViewModel, function1, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | i4 << 1 & i5, i2);
        return Unit.INSTANCE;
    }

    public AccountSectionLambda(CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel, Function1 function1, int i, int i2) {
        this.viewModel = customerAggregatedAccountsViewModel;
        this.onAccountSelected = function1;
        this.changed = i;
        this.defaults = i2;
    }
}
