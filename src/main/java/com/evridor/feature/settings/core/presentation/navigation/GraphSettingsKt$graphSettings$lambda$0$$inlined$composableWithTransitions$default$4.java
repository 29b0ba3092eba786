/*
 * Pop-exit transition factory for the Settings destination, used when that screen leaves because
 * the user navigates back. It null-checks the scope without reading it, returns
 * ComposableWithTransitionsKt.defaultPopExitTransition(), and rethrows any failure unchecked after
 * unwrapping its cause.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Singleton referenced by buildSettingsGraph. Holding no state, one instance serves every
     * composition.
     */
    public static final GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // The cause replaces the outer throwable only when it is non-null, so the
                // navigation host receives the innermost available error one level deep.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // The outer catch also covers the null-check, so a null scope is thrown back through
            // rethrow$ as well.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument through an erased generic type, bypassing Java's checked-exception rule.
     * It never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
