package com.evridor.feature.cheque.core.presentation.navigation;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Exit transition factory for a collection route. It uses cache key -554102380, which $10, $14 and
 * $18 share, and the same string and numeric key in resolve.
 */
public final class GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$2
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // The transition factory is looked up reflectively
                Object cached = ReflectionCache.getCached(-554102380);
                // resolve runs only when getCached returns null. The value must be a static
                // no-argument Method, invoked with a null receiver.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(Color.argb(0, 0, 0, 0), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 5, -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // An exception thrown by the invoked method arrives wrapped. Throwing its cause
                // surfaces the original, and a throwable without a cause is rethrown unchanged.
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
     * Passes any Throwable on without declaring it. The RuntimeException return type only lets the
     * call follow throw, and it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
