package com.evridor.feature.deposit.core.presentation.navigation;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;

/**
 * Stateless Function1 shared through INSTANCE. It ignores the scope after the null check and
 * returns whatever the reflectively resolved method returns.
 */
public final class GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$1
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override // kotlin.jvm.functions.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // A null scope fails here and leaves through the outer catch like any other failure.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Use the cached target method, resolving it on first use.
                Object cached = ReflectionCache.cachedMethod(-554105263);
                // The target has no parameters and is called with a null receiver, so it must be
                // static. A result that is not a bmg fails the cast.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolveMethod(ViewConfiguration.getKeyRepeatDelay() >> 16,
                        (char) (48 - AndroidCharacter.getMirror('0')), TextUtils.getOffsetBefore("", 0) + 5,
                        -2140510482, false, "L", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the target's own exception, so the cause is thrown instead.
                // Failures with no cause, such as lookup errors, are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            // Passes every throwable on unchanged without declaring it, so callers see the
            // target's exception type.
            throw rethrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked, so the original throwable propagates as is. The
        // return type only lets the caller write "throw".
        throw (T) thrown;
    }
}
