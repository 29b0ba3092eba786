package ir.dorravo.utils;

import ir.dorravo.utils.common.Time;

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
}
