/*
 * Keeps four composable lambdas whose bodies emit nothing. They are created once at class load and
 * handed out through getters, so callers receive the same empty slot instance each time. Each body
 * only checks whether it should run and, if not, skips its group.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableSingletons$AppScaffoldKt {
    public static final ComposableSingletons$AppScaffoldKt INSTANCE = new ComposableSingletons$AppScaffoldKt();

    /**
     * Each holder is built with its own fixed key and the tracked flag false. The keys must stay
     * distinct so the runtime can tell the groups apart.
     */
    private static Function2<Composer, Integer, Unit> lambda$1062062782 = (Function2) ComposableLambdaKt.composableLambdaInstance(1062062782, false, new ComposableSingletons$AppScaffoldKt$$ExternalSyntheticLambda0());

    private static Function2<Composer, Integer, Unit> _lambda$_205134930 = (Function2) ComposableLambdaKt.composableLambdaInstance(-205134930, false, new ComposableSingletons$AppScaffoldKt$$ExternalSyntheticLambda1());

    private static Function2<Composer, Integer, Unit> _lambda$_1707505202 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1707505202, false, new ComposableSingletons$AppScaffoldKt$$ExternalSyntheticLambda2());

    private static Function2<Composer, Integer, Unit> _lambda$_2058368497 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2058368497, false, new ComposableSingletons$AppScaffoldKt$$ExternalSyntheticLambda3());

    public final Function2<Composer, Integer, Unit> getLambda$1062062782$core() {
        return lambda$1062062782;
    }

    /**
     * A low-two-bit value of 2 without the force bit means unchanged, so the group is skipped.
     * Otherwise the body runs but emits nothing, so both paths leave the UI empty.
     */
    static Unit lambda_1062062782$lambda$0(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static Unit lambda__205134930$lambda$0(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static Unit lambda__1707505202$lambda$0(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Getters return the static holders directly, so every caller shares one instance per key.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1707505202$core() {
        return _lambda$_1707505202;
    }

    static Unit lambda__2058368497$lambda$0(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_205134930$core() {
        return _lambda$_205134930;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_2058368497$core() {
        return _lambda$_2058368497;
    }
}
