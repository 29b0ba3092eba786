/*
 * Returns the enter animation for a destination that comes back into view after a pop, via
 * defaultPopEnterTransition. The scope argument is validated for null and then ignored, so the
 * returned transition does not vary with it.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardSingleOfferTransition19 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final CreditCardSingleOfferTransition19 INSTANCE = new CreditCardSingleOfferTransition19();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The null check comes first and lies outside the inner try, so a failure here is
            // never unwrapped.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // The helper's exception is swapped for its direct cause if it has one. For
                // example, X caused by Y surfaces as Y, and X alone surfaces as X.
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

    /**
     * This lets checked and unchecked throwables leave invoke as they are through the generic
     * cast. Its declared return exists only so throw rethrow(th) compiles.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
