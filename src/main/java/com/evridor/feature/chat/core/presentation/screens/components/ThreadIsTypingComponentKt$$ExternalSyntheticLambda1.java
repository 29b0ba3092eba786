/*
 * Captures a ThreadIsTypingComponent call's modifier and flag values. invoke hands them, with the
 * supplied Composer, to ThreadIsTypingComponent$lambda$0, so the component can be re-run on
 * restart.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import android.os.SystemClock;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ThreadIsTypingComponentKt$$ExternalSyntheticLambda1 implements Function2 {
    public static int callCount;
    public static int cachedElapsed;
    /**
     * Holds the modifier as it stood at the end of the call, which is Modifier.Companion when the
     * caller left it out.
     */
    public final Modifier f$0;
    public final int f$1;
    public final int f$2;

    // Refreshes the cached uptime only once every 6187628 calls
    public static int cachedElapsedRealtime() {
        int count = callCount;
        int remainder = count % 6187628;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedElapsed;
        }
        return cachedElapsed = (int) SystemClock.elapsedRealtime();
    }

    public ThreadIsTypingComponentKt$$ExternalSyntheticLambda1(Modifier modifier, int changed, int defaultsChanged) {
        f$0 = modifier;
        f$1 = changed;
        f$2 = defaultsChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed but not used by the target.
        return ThreadIsTypingComponentKt.ThreadIsTypingComponent$lambda$0(f$0, f$1, f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
