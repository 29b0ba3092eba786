/*
 * Wraps FlowCollectorHelper.observeFlowAlt as a two-argument function that casts its first
 * argument to Composer, ignores the second and returns Unit after rewriting the stored flags.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObserveFlowAltAction implements Function2 {
    private int $$default;
    private Function0 $action;
    private Function1 $collect;

    public ObserveFlowAltAction(Function0 function0, Function1 function1, int i) {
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
        // With bit 0 forced on, each 3-bit group maps its upper pair as b1 := b1 or b2 and b2 :=
        // b1 and b2. For example, stored flags 2 stay 3 after the OR, and stored flags 4 become 3.
        FlowCollectorHelper.observeFlowAlt(this.$action, this.$collect, (Composer) obj, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
