/*
 * Wraps FlowCollectorHelper.startCollecting as a two-argument function: it casts the first
 * argument to Composer, ignores the second, rewrites the stored flags and returns Unit.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StartCollectingAction implements Function2 {
    private int $$default;
    private Function0 $coroutineScope;
    private Function1 $onStart;

    public StartCollectingAction(Function0 function0, Function1 function1, int i) {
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
        // Bit 0 is forced on. Then, per 3-bit group, only bit 2 set becomes only bit 1 set, and
        // other combinations stay. So stored flags 4 become 3, and stored flags 2 also end as 3.
        FlowCollectorHelper.startCollecting(this.$coroutineScope, this.$onStart, (Composer) obj, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
