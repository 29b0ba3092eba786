/*
 * Replays a call to TicketOverallStatusKt.AddNewTicketButton: the constructor captures the
 * modifier, the content callback and two flag words, and each invoke passes them, with the
 * Composer it receives, back to that function. Only the first flag word is reworked before the
 * call; the second goes through unchanged.
 */
package app.fetch;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierSlotLambda implements Function2 {
    private Modifier modifier;
    private Function0 content;
    private int changedFlags;
    private int changedFlags2;

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        Modifier modifier = this.modifier;
        Function0 content = this.content;
        int changedFlags = this.changedFlags;
        int changedFlags2 = this.changedFlags2;
        Composer composer = (Composer) composerAny;
        Integer integer = (Integer) changedAny;
        // Rebuild the changed bits for the restarted call
        int changed = changedFlags | 1;
        int bits2 = 0x12492492 & changed;
        int bits3 = 0x24924924 & changed;
        // The masks act on two-bit fields at bits 1-2, 4-5 and so on up to 28-29: a field holding
        // 2 becomes 1, while 0, 1 and 3 are kept, and all other bits pass through. Example:
        // changedFlags 4 gives changed 5, bits2 0 and bits3 4, so the call receives 1 | 2 | 0 = 3;
        // changedFlags 0 gives 1.
        TicketOverallStatusKt.AddNewTicketButton(modifier, content, composer, changed & 0xc9249249 | (bits3 >> 1 | bits2) | bits2 << 1 & bits3, changedFlags2);
        return Unit.INSTANCE;
    }

    public ModifierSlotLambda(Modifier modifier, Function0 content, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
