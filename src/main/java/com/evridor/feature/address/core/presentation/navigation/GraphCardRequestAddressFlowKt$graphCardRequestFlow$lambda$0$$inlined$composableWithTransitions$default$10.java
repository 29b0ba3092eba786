/*
 * Supplies a destination's exit transition by returning
 * ComposableWithTransitionsKt.defaultExitTransition() and ignoring the scope beyond a null check.
 * The shared INSTANCE holds no state, so every use can reuse it.
 */
package com.evridor.feature.address.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$10();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // This check sits outside the inner try, so a null scope reaches the outer catch and
            // is rethrown without its cause being unwrapped.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // When the exception has a cause, the cause is thrown instead; with no cause, the
                // original exception propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T always succeeds because T is erased, so the exception is thrown
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
