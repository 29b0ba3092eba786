package com.evridor.feature.contacts.common.presentation.screens;

import app.fetch.eck;
import app.fetch.eng;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContactsScreenKt {
    /**
     * Kept in static fields so every caller gets the same instance. Each numeric key matches its
     * lambda_ method name.
     */
    private static Function2<eck, Integer, Unit> lambda$1197036787 = (Function2) eng.l(1197036787, false, new ComposableSingletons$ContactsScreenKt$$ExternalSyntheticLambda0());
    private static Function2<eck, Integer, Unit> lambda$1414981440 = (Function2) eng.l(1414981440, false, new ComposableSingletons$ContactsScreenKt$$ExternalSyntheticLambda1());
    public static final ComposableSingletons$ContactsScreenKt INSTANCE = new ComposableSingletons$ContactsScreenKt();

    // Empty composable content: skips its group when nothing needs to run.
    static final Unit lambda_1197036787$lambda$0(eck $composer, int $changed) {
        if ($composer.O(($changed & 3) != 2, $changed & 1)) {
            return Unit.INSTANCE;
        }
        $composer.g();
        return Unit.INSTANCE;
    }

    /**
     * Same empty body as lambda_1197036787$lambda$0. Keep the two identical.
     */
    static final Unit lambda_1414981440$lambda$0(eck $composer, int $changed) {
        if ($composer.O(($changed & 3) != 2, $changed & 1)) {
            return Unit.INSTANCE;
        }
        $composer.g();
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached instance and never creates a new one.
     */
    public final Function2<eck, Integer, Unit> getLambda$1197036787$common() {
        return lambda$1197036787;
    }

    public final Function2<eck, Integer, Unit> getLambda$1414981440$common() {
        return lambda$1414981440;
    }
}
