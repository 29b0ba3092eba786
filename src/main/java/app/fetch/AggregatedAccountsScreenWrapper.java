/*
 * Adapts the accounts content call to a two-argument composable lambda. It sets bit 0 on top of
 * the changed flags stored at construction, remaps them, and passes state, onEvent and the result
 * to DepositAccountsScreenKt.AccountsContent.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;

public final class AggregatedAccountsScreenWrapper implements Function2 {
    private CustomerAggregatedAccountsViewModel.ScreenState state;
    private Function1 onEvent;
    private int changedFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer p2Int = (Integer) p2;

        int newFlags = 1;
        int combinedFlags = newFlags | changedFlags;

        // Recombine the changed bits before forwarding them
        int mask1 = combinedFlags & 0b0001_0010_0100_1001_0010_0100_1001_0010;
        int mask2 = combinedFlags & 0b0010_0100_1001_0010_0100_1001_0010_0100;
        // Trace with changedFlags 0: combined is 1, and mask1 and mask2 are 0 because their low
        // bits are 0010 and 0100. The first mask keeps bit 0, so 1 is passed on.
        int extractedFlags = (combinedFlags & 0b1100_1001_0010_0100_1001_0010_0100_1001) | mask1 | (mask2 >> 1) | ((mask1 << 1) & mask2);

        DepositAccountsScreenKt.AccountsContent(state, onEvent, composer, extractedFlags);

        return Unit.INSTANCE;
    }

    public AggregatedAccountsScreenWrapper(
            CustomerAggregatedAccountsViewModel.ScreenState state,
            Function1 onEvent,
            int changedFlags) {
        this.state = state;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }
}
