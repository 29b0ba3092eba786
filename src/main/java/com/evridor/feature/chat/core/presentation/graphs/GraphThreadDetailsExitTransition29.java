/*
 * Supplies the default forward enter transition for a navigation destination through
 * defaultEnterTransition. It is exposed as a Function1 singleton with no fields. The animated
 * scope is null-checked and then discarded, so the transition is identical whichever back stack
 * entries are involved.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsExitTransition29 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsExitTransition29 INSTANCE = new GraphThreadDetailsExitTransition29();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Any failure here is caught by the next handler, which removes at most one
                // wrapper before rethrowing.
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                // For example, a wrapper whose cause is a ClassCastException propagates as that
                // ClassCastException, while a bare exception is rethrown as is.
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Lets the compiler accept rethrowing any throwable by declaring T, which erasure reduces to a
     * plain throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
