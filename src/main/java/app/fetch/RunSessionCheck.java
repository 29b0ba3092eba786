/*
 * Wraps SharedFlowSource.checkSession as a two-argument function that casts its first argument to
 * Composer, ignores the second and returns whatever checkSession returns.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RunSessionCheck implements Function2 {
    private int $$default;
    private Function0 $coroutineScope;
    private Function1 $onStart;
    private SharedFlowSource $this_collectWithLifecycle;

    public RunSessionCheck(SharedFlowSource sharedFlowSource, Function0 function0, Function1 function1, int i) {
        this.$this_collectWithLifecycle = sharedFlowSource;
        this.$coroutineScope = function0;
        this.$onStart = function1;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object dataHub) {
        // Unlike the flag-rewriting actions in this package, this passes the stored flags through
        // unchanged and does not force bit 0 on.
        return SharedFlowSource.checkSession(this.$this_collectWithLifecycle, this.$coroutineScope, this.$onStart, this.$$default, (Composer) obj);
    }
}
