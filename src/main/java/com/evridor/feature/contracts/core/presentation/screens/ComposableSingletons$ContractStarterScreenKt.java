/*
 * Holds two shared composable lambdas for the starter screen, created once at class load. One
 * renders ContentSection with fixed flags and an event handler that ignores every event; the other
 * renders a toolbar with default values. Each skips to its group end when the composer allows it.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ContractStarterScreenKt {
    public static final ComposableSingletons$ContractStarterScreenKt INSTANCE = new ComposableSingletons$ContractStarterScreenKt();

    /**
     * Content lambda; it has no getter here.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_629387505 = (Function2) ComposableLambdaKt.composableLambdaInstance(-629387505, false,
            new ComposableSingletons$ContractStarterScreenKt$$ExternalSyntheticLambda1());

    private static Function2<Composer, Integer, Unit> _lambda$_1771878780 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1771878780, false,
            new ComposableSingletons$ContractStarterScreenKt$$ExternalSyntheticLambda2());

    /**
     * Renders ContentSection with true and false flags and a handler that does nothing.
     */
    static final Unit lambda__629387505$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The handler is stored once with no keys, so ContentSection receives the same
            // instance on every recomposition; it rejects a null event and ignores the rest.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function1<ContractStarterScreenEvents, Unit>) it -> {
                    Intrinsics.checkNotNullParameter(it, "");
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(it$iv);
            }
            ContractStarterScreenKt.ContentSection(true, false, (Function1) it$iv, $composer, 438);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Toolbar with every value left at its default.
     */
    static final Unit lambda__1771878780$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, false, false, null,
                    null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, null,
                    false, $composer, 0, 0, 221184, 0, 2097151999, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Exposes the shared toolbar lambda to the screen.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1771878780$core() {
        return _lambda$_1771878780;
    }
}
