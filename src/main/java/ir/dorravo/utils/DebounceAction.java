/*
 * Delayed task that Debouncer creates for one execute call. When it runs, it fires the debouncer's
 * callback only if its own key is still the debouncer's lastKey. Actions scheduled by earlier
 * calls therefore do nothing once a newer call has replaced the key.
 */
package ir.dorravo.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DebounceAction extends Lambda implements Function0 {

    public final Debouncer debouncer;

    public final String key;

    public DebounceAction(Debouncer debouncer, String key) {
        super(0);
        this.debouncer = debouncer;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        if (Intrinsics.areEqual((Object) debouncer.lastKey, (Object) key)) {
            Function0 callback = debouncer.callback;
            // A debouncer with no callback set simply skips the call.
            if (callback != null) {
                callback.invoke();
            }
        }
        // Unit return satisfies the Function0 contract.
        return Unit.INSTANCE;
    }
}
