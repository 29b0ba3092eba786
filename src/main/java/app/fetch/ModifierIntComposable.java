/*
 * Defers a call to TicketListScreenKt.TicketStatusBadge as a two-argument function that replays
 * the captured modifier and integers with the composer it is given, ignoring the second argument.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierIntComposable implements Function2 {
    private Modifier modifier;
    private int flagsA;
    private int flagsB;
    private int flagsC;

    public ModifierIntComposable(Modifier modifier, int flagsA, int flagsB, int flagsC) {
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Recomputes the changed flags before recomposing
        int changedFlags = flagsB | 1;
        // Within each three-bit group starting at bit 1, a lone bit 2 moves down to bit 1, while
        // bits 3 and 0 are kept. For example, flagsB 4 becomes 5 after the OR, and the result
        // passed on is 3.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        TicketListScreenKt.TicketStatusBadge(modifier, flagsA,
                (Composer) composer,
                changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, flagsC);
        return Unit.INSTANCE;
    }
}
