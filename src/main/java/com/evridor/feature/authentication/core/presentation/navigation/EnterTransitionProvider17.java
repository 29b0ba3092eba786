/*
 * Returns ComposableWithTransitionsKt.defaultEnterTransition() as the enter animation, packaged as
 * a Kotlin Function1 over the navigation animation scope. The scope must be non-null but its
 * contents are ignored, so the transition is the same for every pair of entries.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class EnterTransitionProvider17 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Stateless, so one shared instance can serve every place this function is passed.
     */
    public static final EnterTransitionProvider17 INSTANCE = new EnterTransitionProvider17();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Example: a wrapper whose cause is an IllegalStateException makes that
                // IllegalStateException propagate; a throwable with no cause propagates itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Passes any throwable through without a checked-exception declaration; the returned
            // RuntimeException is never produced, because the helper always throws.
            throw rethrowUndeclared(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable exception) throws T {
        throw (T) exception;
    }
}
