package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketOverallStatusViewModel;

import app.fetch.eck;
import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uvm;
import app.fetch.uwb;

/**
 * Re-runs TicketOverallStatusScreen with the captured view model, the four callbacks and both flag
 * words.
 */
public final class TicketStatusLambda implements uwb {
    private TicketOverallStatusViewModel viewModel;
    private uvi onBack;
    private uvi onRetry;
    private uvm onFilterChanged;
    private uvi onAction;
    private int changedFlags;
    private int changedFlags2;

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        TicketOverallStatusViewModel viewModel = this.viewModel;
        uvi onBack = this.onBack;
        uvi onRetry = this.onRetry;
        uvm onFilterChanged = this.onFilterChanged;
        uvi onAction = this.onAction;
        int changedFlags = this.changedFlags;
        int changedFlags2 = this.changedFlags2;
        eck composer = (eck) composerAny;
        // The flags come from the stored fields; changedAny only has to be an Integer or null.
        Integer integer = (Integer) changedAny;
        // Rebuild the changed bits for the restarted call
        int changed = changedFlags | 1;
        // Per 3-bit group above bit 0, value 4 becomes 2, and 2 and 6 stay. For example,
        // changedFlags = 6 gives 7.
        int bits2 = 0x12492492 & changed;
        int bits3 = 0x24924924 & changed;
        // changedFlags2 is passed through unchanged.
        TicketOverallStatusKt.TicketOverallStatusScreen(viewModel, onBack, onRetry, onFilterChanged, onAction, composer, changed & 0xc9249249 | (bits3 >> 1 | bits2) | bits2 << 1 & bits3, changedFlags2);
        return uql.INSTANCE;
    }

    public TicketStatusLambda(TicketOverallStatusViewModel viewModel, uvi onBack, uvi onRetry, uvm onFilterChanged, uvi onAction, int changedFlags, int changedFlags2) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onFilterChanged = onFilterChanged;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
