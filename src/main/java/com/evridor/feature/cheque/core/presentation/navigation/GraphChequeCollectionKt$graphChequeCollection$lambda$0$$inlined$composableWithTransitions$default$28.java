package com.evridor.feature.cheque.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Exit transition factory for a collection route. It shares cache key -554108146 and resolve key
 * -2140431439 with $20.
 */
public final class GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$28
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$28 INSTANCE = new GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$28();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // The transition factory is looked up reflectively
                Object cached = ReflectionCache.getCached(-554108146);
                // resolve runs only when nothing is cached. The Method obtained takes no
                // parameters and is invoked statically with null receiver and arguments.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(KeyEvent.normalizeMetaState(0), (char) View.getDefaultSize(0, 0),
                        5 - TextUtils.indexOf("", "", 0), -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // A wrapped failure from the invoked method is unwrapped to its cause, so the
                // original exception reaches the caller. Causeless throwables are rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable unchecked. The RuntimeException return type only lets the call follow
     * throw, and it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
