/*
 * Returns ComposableWithTransitionsKt.defaultEnterTransition() as an enter transition from a
 * stateless shared INSTANCE, after a null check on the receiver and with failures rethrown
 * unchecked.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$17 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$17 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$17();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $receiver) {
        try {
            // A null receiver fails here; because the check is outside the inner try, the error
            // keeps its own type when rethrown.
            Intrinsics.checkNotNullParameter($receiver, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // When the call fails, a non-null cause replaces the thrown error, so a wrapper
                // around IllegalArgumentException is seen by callers as that
                // IllegalArgumentException; with no cause the original is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // Every throwable, including checked ones, passes through sneakyThrow unchanged, which
            // throws it directly instead of returning.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
