/*
 * Holds the modifier, tint and two flag ints of one arrow icon call so the runtime can replay it
 * later: invoke casts its two arguments to Composer and Integer and forwards them, with the stored
 * values, to ArrowLeftKt.arrowLeftContent.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.ui.Modifier;

import java.util.Random;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ArrowLeftKt$$ExternalSyntheticLambda0 implements Function2 {
    public static int callCount;
    public static int cachedValue;
    public final Modifier f$0;
    public final long f$1;
    public final int f$2;
    public final int f$3;

    // Draws a new random value once every 6994374 calls, otherwise returns the cached one.
    public static int nextValue() {
        int count = callCount;
        int remainder = count % 6994374;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        return cachedValue = new Random().nextInt();
    }

    /**
     * Values are kept as passed in. changed is the caller's original flags, not the locally
     * computed dirty flags, and defaults marks which parameters were omitted.
     */
    public ArrowLeftKt$$ExternalSyntheticLambda0(Modifier modifier, long tint, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = tint;
        this.f$2 = changed;
        this.f$3 = defaults;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object composer, Object force) {
        return ArrowLeftKt.arrowLeftContent(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) composer, ((Integer) force).intValue());
    }
}
