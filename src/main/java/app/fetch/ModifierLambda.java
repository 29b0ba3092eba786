/*
 * Repeats a TicketListItemShimmer call with its captured modifier and flags when it gets a
 * composer; the changed value passed in is not read.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ModifierLambda implements Function2 {
    private Modifier modifier;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changedArg;
        // Forces bit 0 on and turns any slot with only its middle bit set into one with only its
        // low bit set (0b010 to 0b001).
        int flags = changed | 1;
        int mask1 = 0x12492492 & flags;
        int mask2 = 0x24924924 & flags;
        TicketListScreenKt.TicketListItemShimmer(modifier, composer, flags & 0xc9249249 | (mask2 >> 1 | mask1) | mask1 << 1 & mask2, defaults);
        return Unit.INSTANCE;
    }

    public ModifierLambda(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
