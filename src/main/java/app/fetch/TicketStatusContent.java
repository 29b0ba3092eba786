/*
 * Captures the arguments of one TicketStatusCounters call. When invoked with a Composer, it calls
 * TicketStatusCounters again with the same expanded flag, state, content and default flags; the
 * second invoke argument is ignored.
 */
package app.fetch;

import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketOverallStatusViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketStatusContent implements Function2 {

    /**
     * All five fields are set once in the constructor and only read afterwards, so every
     * invocation repeats the same call.
     */
    private boolean expanded;
    private TicketOverallStatusViewModel.OverallState state;
    private Function1 content;
    private int changedFlags;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        boolean z = this.expanded;
        TicketOverallStatusViewModel.OverallState overallState = this.state;
        Function1 function1 = this.content;
        // The lowest bit is set on the stored changed flags before
        // RecomposeScopeImplKt.updateChangedFlags processes them; for example, 6 becomes 7, and 7
        // stays 7.
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;

        Composer composer = (Composer) composerValue;

        TicketOverallStatusKt.TicketStatusCounters(z, overallState, function1, composer, changedFlag, i);

        return Unit.INSTANCE;
    }

    public TicketStatusContent(boolean expanded, TicketOverallStatusViewModel.OverallState state, Function1 content, int changedFlags, int defaultFlags) {
        this.expanded = expanded;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
