package com.evridor.feature.cheque.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Enter transition factory for a collection route. It has the same cache key -554105263 and
 * resolve key -2140510482 as $5 and $21.
 */
public final class GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$9
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$9 INSTANCE = new GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$9();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // The transition factory is looked up reflectively
                Object cached = ReflectionCache.getCached(-554105263);
                // resolve runs only on a cache miss. The result is cast to Method and invoked
                // statically with no arguments. A wrong type fails inside the try.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(ViewConfiguration.getTapTimeout() >> 16, (char) View.resolveSize(0, 0),
                        5 - TextUtils.getOffsetBefore("", 0), -2140510482, false, "L", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // An exception from the invoked method is unwrapped to its cause so the real
                // failure reaches the caller. Causeless throwables pass through unchanged.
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
     * Throws the given Throwable unchecked. The RuntimeException return type only lets callers
     * write throw before it, and it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
