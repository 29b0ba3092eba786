/*
 * Replays a TicketScaffold call with a captured content callback and captured flags, using the
 * same three-bit group arithmetic as ModifiedScreenLambda. The Integer passed to invoke is read
 * but not used.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketContentLambda implements Function2 {
    private Function0 content;
    private int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        Function0 content = this.content;
        int flags = this.flags;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        // Force the restarted call and normalise its per-parameter changed bits
        int changed = flags | 1;
        // Worked case: captured flags of 4 become 5 once bit 0 is set, then 3 after the masks run,
        // because the high bit at 4 is moved down to the middle bit at 2.
        int bits1 = 0x12492492 & changed;
        int bits2 = 0x24924924 & changed;
        TicketScreenContent.TicketScaffold(content, composer, changed & 0xc9249249 | (bits2 >> 1 | bits1) | bits1 << 1 & bits2);
        return Unit.INSTANCE;
    }

    public TicketContentLambda(Function0 content, int flags) {
        this.content = content;
        this.flags = flags;
    }
}
