/*
 * Wraps FlowCollectorHelper.stopCollecting as a two-argument function: it casts the first argument
 * to Composer, ignores the second, rewrites the stored flags and returns Unit.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StopCollectingAction implements Function2 {
    private int $$default;
    private Function0 $coroutineScope;
    private Function1 $onStart;

    public StopCollectingAction(Function0 function0, Function1 function1, int i) {
        this.$coroutineScope = function0;
        this.$onStart = function1;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object dataHub) {
        // swaps the paired changed-state bits of the flags
        int flags = this.$$default | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // After bit 0 is set, each 3-bit group's upper pair becomes (b1 or b2, b1 and b2). For
        // example, stored flags 4 give 5 and then 3, while stored flags 7 stay 7.
        FlowCollectorHelper.stopCollecting(this.$coroutineScope, this.$onStart, (Composer) obj, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
