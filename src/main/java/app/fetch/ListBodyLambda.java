package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel;

/**
 * Stores the arguments of one TicketListScreen call and makes the same call again with them when
 * it gets a composer. The changed value passed in is ignored, and flags are recomputed from the
 * stored forceChanged.
 */
public final class ListBodyLambda implements Function2 {
    private TicketsListViewModel model;
    private int changed;
    private Function1 onEvent;
    private int forceChanged;
    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TicketsListViewModel model = this.model;
        int changed = this.changed;
        Function1 onEvent = this.onEvent;
        int forceChanged = this.forceChanged;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changedArg;
        // Bit 0 is forced on, then each parameter's 3-bit state is rewritten: a slot with only its
        // middle bit set becomes a slot with only its low bit set (0b010 to 0b001), while 0b001
        // and 0b011 stay as they are. Bit 0 and the high bits pass through the 0xc9249249 mask.
        int flags = forceChanged | 1;
        int mask1 = 0x12492492 & flags;
        int mask2 = 0x24924924 & flags;
        TicketListScreenKt.TicketListScreen(model, changed, onEvent, composer, flags & 0xc9249249 | (mask2 >> 1 | mask1) | mask1 << 1 & mask2, defaults);
        return Unit.INSTANCE;
    }

    public ListBodyLambda(TicketsListViewModel model, int changed, Function1 onEvent, int forceChanged, int defaults) {
        this.model = model;
        this.changed = changed;
        this.onEvent = onEvent;
        this.forceChanged = forceChanged;
        this.defaults = defaults;
    }
}
