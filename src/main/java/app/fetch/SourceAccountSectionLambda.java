/*
 * Restart callback holding the modifier, account, click callback and both flag words of an account
 * row, so the row can be composed again with the same inputs; the Integer argument is not used.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays DepositAccountsScreenKt.AccountItem, not the source account section, with the captured
 * modifier, account and click callback; defaults pass through unchanged.
 */
public final class SourceAccountSectionLambda implements Function2 {
    private Modifier modifier;
    private CustomerAggregatedAccount account;
    private Function1 onClick;
    private int changed;
    private int defaults;

    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier2 = this.modifier;
        CustomerAggregatedAccount customerAggregatedAccount = this.account;
        Function1 function1 = this.onClick;
        int i = this.changed;
        int i2 = this.defaults;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // Remaps the changed flags before re-entering the composable
        int i3 = i | 1;
        // Example: changed = 32 (slot 1 marked 10) gives i3 = 33, i4 = 0 and i5 = 32, and the call
        // receives 1 | 16 | 0 = 17, turning slot 1 into 01.
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        DepositAccountsScreenKt.AccountItem(modifier2, customerAggregatedAccount, function1, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | i4 << 1 & i5, i2);
        return Unit.INSTANCE;
    }

    public SourceAccountSectionLambda(Modifier modifier2, CustomerAggregatedAccount customerAggregatedAccount, Function1 function1, int i, int i2) {
        this.modifier = modifier2;
        this.account = customerAggregatedAccount;
        this.onClick = function1;
        this.changed = i;
        this.defaults = i2;
    }
}
