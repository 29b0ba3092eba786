/*
 * Wraps SharedFlowSource.launchSession as a two-argument function that casts its first argument to
 * Composer, ignores the second and returns whatever launchSession returns.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RunSessionLaunch implements Function2 {
    private int $$default;
    private Function0 $coroutineScope;
    private Function1 $onStart;
    private SharedFlowSource $this_collectWithLifecycle;

    public RunSessionLaunch(SharedFlowSource sharedFlowSource, Function0 function0, Function1 function1, int i) {
        this.$this_collectWithLifecycle = sharedFlowSource;
        this.$coroutineScope = function0;
        this.$onStart = function1;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object dataHub) {
        // The stored flags go through as given, with no bit 0 forcing and no per-group rewriting,
        // unlike the FlowCollectorHelper wrappers.
        return SharedFlowSource.launchSession(this.$this_collectWithLifecycle, this.$coroutineScope, this.$onStart, this.$$default, (Composer) obj);
    }
}
