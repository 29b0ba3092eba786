/*
 * Supplies the enter transition for the withdraw-revoke destination as a stateless function object
 * shared through INSTANCE. invoke rejects a null scope and then returns
 * ComposableWithTransitionsKt.defaultEnterTransition(). If that call fails, the cause is rethrown
 * when there is one, otherwise the failure itself, without being wrapped in an unchecked
 * exception.
 */
package com.evridor.feature.autowithdraw.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphWithdrawRevokeKt$graphWithdrawRevoke$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphWithdrawRevokeKt$graphWithdrawRevoke$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphWithdrawRevokeKt$graphWithdrawRevoke$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Rethrowing the cause passes on the underlying exception rather than its wrapper;
                // a throwable with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to the type parameter lets any throwable, checked or not, leave invoke, which
     * declares none; the method never returns, so callers write throw only to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
