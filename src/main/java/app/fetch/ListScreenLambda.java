/*
 * Stores the arguments of one SearchHeader call (modifier, screen state, refresh and event
 * callbacks, flags) and repeats the call when it gets a composer. The changed value passed in is
 * ignored.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel;

public final class ListScreenLambda implements Function2 {
    private Modifier modifier;
    private TicketsListViewModel.ScreenState state;
    private Function2 onRefresh;
    private Function1 onEvent;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        TicketsListViewModel.ScreenState state = this.state;
        Function2 onRefresh = this.onRefresh;
        Function1 onEvent = this.onEvent;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changedArg;
        // Bit 0 is forced on, and each 3-bit parameter slot is rewritten so that a lone middle bit
        // moves to the low bit, e.g. 0b010 becomes 0b001, while 0b011 and 0b001 are left alone.
        // The defaults mask is passed through unchanged.
        int flags = changed | 1;
        int mask1 = 0x12492492 & flags;
        int mask2 = 0x24924924 & flags;
        TicketListScreenKt.SearchHeader(modifier, state, onRefresh, onEvent, composer, flags & 0xc9249249 | (mask2 >> 1 | mask1) | mask1 << 1 & mask2, defaults);
        return Unit.INSTANCE;
    }

    public ListScreenLambda(Modifier modifier, TicketsListViewModel.ScreenState state, Function2 onRefresh, Function1 onEvent, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.onRefresh = onRefresh;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
