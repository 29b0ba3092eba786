/*
 * Enter-transition factory that buildSettingsGraph attaches to the Settings destination. The
 * navigation host calls it with the transition scope and gets back
 * ComposableWithTransitionsKt.defaultEnterTransition(). The scope is null-checked but never read.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * A single stateless instance that buildSettingsGraph references directly rather than
     * allocating one per registration.
     */
    public static final GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Any throwable raised while building the transition is replaced by its cause when
                // it has one, so the caller sees the underlying error instead of the wrapper.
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
     * Casting to an inferred type parameter lets checked throwables leave invoke without a throws
     * clause. The method never returns normally; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
