package com.evridor.feature.deposit.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;

/**
 * Stateless Function1 shared through INSTANCE. Unlike default$1 and default$3, it yields a bme, so
 * the resolved method must return that type.
 */
public final class GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$4
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override // kotlin.jvm.functions.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // A null scope fails here before any reflective lookup happens.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Use the cached target method, resolving it on first use.
                Object cached = ReflectionCache.cachedMethod(-554108146);
                // The lookup runs only while nothing is cached under this key. Later calls reuse
                // the cached Method and pass no arguments to a static target.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolveMethod(KeyEvent.getDeadChar(0, 0), (char) TextUtils.getOffsetAfter("", 0),
                        TextUtils.indexOf("", '0', 0, 0) + 6, -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Throws the target's own exception instead of the reflection wrapper around it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            // Passes checked throwables on undeclared, so the lambda never wraps them in another
            // exception type.
            throw rethrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
