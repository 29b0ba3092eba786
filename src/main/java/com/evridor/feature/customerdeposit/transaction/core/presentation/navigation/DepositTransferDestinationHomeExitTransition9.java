/*
 * Produces the EnterTransition from defaultEnterTransition when a navigation animation is
 * requested through this Kotlin Function1. The animated content scope must be non-null but
 * supplies nothing else; errors from the helper are rethrown unchecked, replaced by their cause
 * when one is set.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DepositTransferDestinationHomeExitTransition9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Shared singleton; constructing new instances gives the same behaviour since there are no
     * fields.
     */
    public static final DepositTransferDestinationHomeExitTransition9 INSTANCE = new DepositTransferDestinationHomeExitTransition9();

    public DepositTransferDestinationHomeExitTransition9() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Example: an exception with no cause gives null here, so the exception itself is
                // rethrown below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e2) {
            throw rethrow(e2);
        }
    }


    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure turns the cast to T into a no-op, so any Throwable passes through unchanged.
        throw (T) th;
    }
}
