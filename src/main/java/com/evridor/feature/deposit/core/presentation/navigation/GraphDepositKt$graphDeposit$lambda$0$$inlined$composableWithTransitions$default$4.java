/*
 * Hands back the shared default pop-exit transition each time it is invoked, using a single
 * stateless INSTANCE. Its scope must be non-null but does not affect the result. A failure inside
 * the transition call surfaces as its cause when one is present, or as itself otherwise, and
 * leaves unchecked through rethrow.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;

public final class GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$4
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override // kotlin.jvm.functions.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Throws for a null scope, and no transition is created in that case.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // The cause is thrown whatever the outer type, so the caller never sees an outer
                // throwable that has a cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
