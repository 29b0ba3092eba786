/*
 * Wraps FlowCollectorHelper.observeFlow as a two-argument function: the first argument is cast to
 * Composer, the second is ignored, and the stored flags are rewritten before the call.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObserveFlowAction implements Function2 {
    private int $$default;
    private Function0 $action;
    private Function1 $collect;

    public ObserveFlowAction(Function0 function0, Function1 function1, int i) {
        this.$action = function0;
        this.$collect = function1;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object dataHub) {
        // swaps the paired changed-state bits of the flags
        int flags = this.$$default | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Bit 0 is forced on. Then, in each 3-bit group, the two upper bits become (b1 or b2) and
        // (b1 and b2), so only bit 2 set turns into only bit 1 set. For example, stored flags 4
        // become 5, then 3.
        FlowCollectorHelper.observeFlow(this.$action, this.$collect, (Composer) obj, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
