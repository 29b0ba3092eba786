/*
 * Restart callback that calls AccountConfirmScreen again with the account, callback and flags
 * captured when the scope was registered; the Integer argument is not used.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountConfirmScreenLambda implements Function2 {
    private CustomerAggregatedAccount account;
    private Function0 onConfirm;
    private int changed;

    public final Object invoke(final Object obj, Object obj2) {
        CustomerAggregatedAccount customerAggregatedAccount = this.account;
        Function0 function0 = this.onConfirm;
        int i = this.changed;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // Remaps the changed flags before re-entering the composable
        int i2 = i | 1;
        // Bit 0 forces a run, and in each 3-bit slot the pattern 10 becomes 01 while 00, 01 and 11
        // stay; for example, i = 4 gives i2 = 5, i3 = 0, i4 = 4, and the call receives 1 | 2 | 0 =
        // 3.
        int i3 = 0x12492492 & i2;
        int i4 = 0x24924924 & i2;
        AccountConfirmScreenKt.AccountConfirmScreen(customerAggregatedAccount, function0, composer, i2 & 0xc9249249 | (i4 >> 1 | i3) | i3 << 1 & i4);
        return Unit.INSTANCE;
    }

    public AccountConfirmScreenLambda(CustomerAggregatedAccount customerAggregatedAccount, Function0 function0, int i) {
        this.account = customerAggregatedAccount;
        this.onConfirm = function0;
        this.changed = i;
    }
}
