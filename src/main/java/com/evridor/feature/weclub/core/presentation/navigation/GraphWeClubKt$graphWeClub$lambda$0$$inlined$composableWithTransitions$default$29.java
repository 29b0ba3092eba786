/*
 * Hands a navigation destination the EnterTransition built by defaultEnterTransition(). Its only
 * use of the incoming scope is to reject null. When the call fails, the exception or its direct
 * cause is thrown on without being wrapped or declared.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$29 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Shared singleton: the class has no fields besides this one, so every invocation behaves
     * identically.
     */
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$29 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$29();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails here with an empty parameter name. Because the surrounding catch
            // rethrows unchanged, the exception escapes as-is.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // A failure that carries a cause is replaced by that cause, for example a wrapper
                // around an IOException surfaces as the IOException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Reached only when the caught exception has no cause.
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
