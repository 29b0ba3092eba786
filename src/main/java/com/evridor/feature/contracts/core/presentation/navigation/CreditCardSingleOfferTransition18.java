package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no state; every caller uses the single INSTANCE.
 */
public final class CreditCardSingleOfferTransition18 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final CreditCardSingleOfferTransition18 INSTANCE = new CreditCardSingleOfferTransition18();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554102380);
                if (cachedMethod == null) {
                    // Reached only when the cache returns null; the key and last three arguments
                    // match those in ContractTransactionsFlowTransition6.
                    cachedMethod = ReflectionCache.resolve(View.resolveSizeAndState(0, 0, 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 5, -2140507861, false, "O", new Class[0]);
                }
                return (EnterTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
                // The target's exception arrives wrapped and its cause is what callers see; a
                // throwable without one is rethrown itself.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
