/*
 * Yields the exit transition used on pop by returning
 * ComposableWithTransitionsKt.defaultPopExitTransition(), after requiring a non-null scope.
 * INSTANCE is shared because nothing is stored per call.
 */
package com.evridor.feature.address.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The null check throws outside the inner try, so its exception skips the cause
            // unwrapping.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // If the exception has a cause, that cause is thrown instead; otherwise the
                // original exception is thrown.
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
     * Any Throwable is rethrown undeclared, which lets invoke propagate checked causes from the
     * inner catch.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
