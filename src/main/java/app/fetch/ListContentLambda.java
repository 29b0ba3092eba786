/*
 * Stores the arguments of one TicketListContent call (screen state, an int, the event callback)
 * and repeats the call when it gets a composer. The changed value passed in is not read.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel;

public final class ListContentLambda implements Function2 {
    private TicketsListViewModel.ScreenState state;
    private int changed;
    private Function1 onEvent;
    private int forceChanged;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TicketsListViewModel.ScreenState state = this.state;
        int changed = this.changed;
        Function1 onEvent = this.onEvent;
        int forceChanged = this.forceChanged;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changedArg;
        // Same flag rewrite as the other stored calls: bit 0 forced on, and a slot holding only
        // its middle bit, e.g. 0b010, becomes 0b001, while 0b011 is kept.
        int flags = forceChanged | 1;
        int mask1 = 0x12492492 & flags;
        int mask2 = 0x24924924 & flags;
        TicketListScreenKt.TicketListContent(state, changed, onEvent, composer, flags & 0xc9249249 | (mask2 >> 1 | mask1) | mask1 << 1 & mask2);
        return Unit.INSTANCE;
    }

    public ListContentLambda(TicketsListViewModel.ScreenState state, int changed, Function1 onEvent, int forceChanged) {
        this.state = state;
        this.changed = changed;
        this.onEvent = onEvent;
        this.forceChanged = forceChanged;
    }
}
