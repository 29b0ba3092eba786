/*
 * Replays a call to TicketOverallStatusKt.TicketOverallStatusScreen. It uses the view model, three
 * Function0 callbacks, one Function1 and two flag words captured by the constructor, plus the
 * Composer passed to invoke. The fields are set only in the constructor, so repeated invokes send
 * the same view model and callbacks. The first flag word is reshaped each time; the second is
 * passed unchanged.
 */
package app.fetch;

import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketOverallStatusViewModel;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketStatusLambda implements Function2 {
    private TicketOverallStatusViewModel viewModel;
    private Function0 onBack;
    private Function0 onRetry;
    private Function1 onFilterChanged;
    private Function0 onAction;
    private int changedFlags;
    private int changedFlags2;

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        TicketOverallStatusViewModel viewModel = this.viewModel;
        Function0 onBack = this.onBack;
        Function0 onRetry = this.onRetry;
        Function1 onFilterChanged = this.onFilterChanged;
        Function0 onAction = this.onAction;
        int changedFlags = this.changedFlags;
        int changedFlags2 = this.changedFlags2;
        Composer composer = (Composer) composerAny;
        Integer integer = (Integer) changedAny;
        // Rebuild the changed bits for the restarted call
        int changed = changedFlags | 1;
        int bits2 = 0x12492492 & changed;
        int bits3 = 0x24924924 & changed;
        // The masks act on two-bit fields at bits 1-2, 4-5 and so on up to 28-29: a field holding
        // 2 becomes 1, and 0, 1 and 3 are kept, while every other bit passes through. Example:
        // changedFlags 2 gives changed 3, bits2 2 and bits3 0, so the screen gets 1 | 2 | 0 = 3.
        // Bit 0 is always set by the | 1 above.
        TicketOverallStatusKt.TicketOverallStatusScreen(viewModel, onBack, onRetry, onFilterChanged, onAction, composer, changed & 0xc9249249 | (bits3 >> 1 | bits2) | bits2 << 1 & bits3, changedFlags2);
        return Unit.INSTANCE;
    }

    public TicketStatusLambda(TicketOverallStatusViewModel viewModel, Function0 onBack, Function0 onRetry, Function1 onFilterChanged, Function0 onAction, int changedFlags, int changedFlags2) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onFilterChanged = onFilterChanged;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
