package com.evridor.feature.directdebit.core.presentation.navigation;

import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so a single shared INSTANCE serves every request for this exit transition.
 */
public final class GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition comes from a method that is looked up reflectively and cached.
                Object cached = MethodCache.lookup(-554108146);
                // On a cache miss the method is resolved, then called statically with no
                // arguments. The result must be an ExitTransition or the cast fails.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodCache.resolve(KeyEvent.keyCodeFromString(""), (char) ExpandableListView.getPackedPositionType(0L),
                        Color.blue(0) + 5, -2140431439, false, "I", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Rethrows the underlying cause instead of the reflective wrapper, so callers see
                // the real failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Without a cause, the caught throwable is rethrown unchanged.
                throw e;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets any throwable escape invoke undeclared. It never actually returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast is erased, so the throwable is rethrown exactly as caught.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
