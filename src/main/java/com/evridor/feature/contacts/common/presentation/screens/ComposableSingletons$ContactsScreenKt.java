/*
 * Creates two empty composable lambdas once, at class load, and returns the same instances from
 * its getters, so composition sees a stable lambda identity across recompositions. Each lambda
 * wraps one of the synthetic Function2 adapters, which forward to the static bodies below.
 */
package com.evridor.feature.contacts.common.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContactsScreenKt {
    /**
     * The integer is passed through unchanged as the lambda's key, and false creates the lambda
     * untracked.
     */
    private static Function2<Composer, Integer, Unit> lambda$1197036787 = (Function2) ComposableLambdaKt.composableLambdaInstance(1197036787, false, new ComposableSingletons$ContactsScreenKt$$ExternalSyntheticLambda0());
    private static Function2<Composer, Integer, Unit> lambda$1414981440 = (Function2) ComposableLambdaKt.composableLambdaInstance(1414981440, false, new ComposableSingletons$ContactsScreenKt$$ExternalSyntheticLambda1());
    public static final ComposableSingletons$ContactsScreenKt INSTANCE = new ComposableSingletons$ContactsScreenKt();

    // Empty composable content: skips its group when nothing needs to run.
    static final Unit lambda_1197036787$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Same logic as the body above: nothing is drawn, and when shouldExecute declines,
     * skipToGroupEnd keeps the group's earlier content.
     */
    static final Unit lambda_1414981440$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Returns the single instance built at class load and never creates a new lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1197036787$common() {
        return lambda$1197036787;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1414981440$common() {
        return lambda$1414981440;
    }
}
