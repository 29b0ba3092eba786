/*
 * Replays a call to TicketOverallStatusKt.StatusButton with the modifier, title, size, subtitle,
 * items list and click callback captured by the constructor, plus the Composer handed to invoke.
 * The fields are set only in the constructor, so every replay sends the same arguments. On each
 * invoke the first flag word is reshaped, while the second passes through as it is.
 */
package app.fetch;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsContentLambda implements Function2 {
    private Modifier modifier;
    private String title;
    private int size;
    private String subtitle;
    private List items;
    private Function0 onClick;
    private int changedFlags;
    private int changedFlags2;

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        Modifier modifier = this.modifier;
        String title = this.title;
        int size = this.size;
        String subtitle = this.subtitle;
        List items = this.items;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        int changedFlags2 = this.changedFlags2;
        Composer composer = (Composer) composerAny;
        Integer integer = (Integer) changedAny;
        // Rebuild the changed bits for the restarted call
        int changed = changedFlags | 1;
        int bits2 = 0x12492492 & changed;
        int bits3 = 0x24924924 & changed;
        // The masks act on two-bit fields at bits 1-2, 4-5 and so on: a field holding 2 turns into
        // 1, and 0, 1 and 3 are kept. Bit 0 is always forced on, so the value passed is odd.
        // Example: changedFlags 6 gives changed 7, bits2 2 and bits3 4, so the call gets 1 | (4 >>
        // 1 | 2) | (2 << 1 & 4) = 7.
        TicketOverallStatusKt.StatusButton(modifier, title, size, subtitle, items, onClick, composer, changed & 0xc9249249 | (bits3 >> 1 | bits2) | bits2 << 1 & bits3, changedFlags2);
        return Unit.INSTANCE;
    }

    public ParamsContentLambda(Modifier modifier, String title, int size, String subtitle, List items, Function0 onClick, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.title = title;
        this.size = size;
        this.subtitle = subtitle;
        this.items = items;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
