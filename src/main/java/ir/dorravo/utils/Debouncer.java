package ir.dorravo.utils;

import ir.dorravo.internal.ExecutorsKt;
import ir.dorravo.utils.common.Time;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Debouncer {

    public final Time debounceTime;

    public String lastKey;

    public Function0 callback;

    public Debouncer(Time debounceTime) {
        Intrinsics.checkNotNullParameter(debounceTime, "debounceTime");
        this.debounceTime = debounceTime;
        // lastKey is non-null from the start; DebounceAction compares it with its own key.
        lastKey = "";
    }

    /**
     * Runs callback once debounceTime has passed, unless execute is called again before then: each
     * call takes a new key, and a DebounceAction holding an older key does nothing.
     */
    public void execute() {
        String key = UUID.randomUUID().toString();
        lastKey = key;
        DebounceAction action = new DebounceAction(this, key);
        ExecutorsKt.cpuExecutor(debounceTime, action::invoke);
    }
}
