/*
 * Defers a call to TicketListScreenKt.TicketListItem as a two-argument function that replays the
 * captured modifier, ticket item and action with the given composer. The second argument is
 * ignored.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.TicketListItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketListItemComposable implements Function2 {
    private Modifier modifier;
    private TicketListItemModel ticketItem;
    private Function0 onAction;
    private int flags;

    public TicketListItemComposable(Modifier modifier, TicketListItemModel ticketItem, Function0 onAction, int flags) {
        this.modifier = modifier;
        this.ticketItem = ticketItem;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Recomputes the changed flags before recomposing
        int changedFlags = flags | 1;
        // The OR forces bit 0 on. In each three-bit group from bit 1, a lone bit 2 shifts to bit
        // 1, but when bits 1 and 2 are both set, both stay. For example, flags 6 gives
        // changedFlags 7, lowBits 2 and highBits 4, so the result remains 7.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        TicketListScreenKt.TicketListItem(modifier, ticketItem, onAction,
                (Composer) composer,
                changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
