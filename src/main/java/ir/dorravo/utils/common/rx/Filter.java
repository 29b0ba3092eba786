/*
 * Holds a predicate from T to Boolean, rejecting a null one at construction, and returns it
 * unchanged through getChecker for callers to apply.
 */
package ir.dorravo.utils.common.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Filter<T> {
    private final Function1<T, Boolean> checker;

    public Filter(Function1<? super T, Boolean> checker) {
        Intrinsics.checkNotNullParameter(checker, "checker");
        this.checker = (Function1<T, Boolean>) checker;
    }

    public final Function1<T, Boolean> getChecker() {
        return this.checker;
    }
}
