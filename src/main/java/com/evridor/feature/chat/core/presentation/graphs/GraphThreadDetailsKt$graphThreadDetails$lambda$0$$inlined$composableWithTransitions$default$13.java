package com.evridor.feature.chat.core.presentation.graphs;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodResolver;
import androidx.navigation.NavBackStackEntry;

/**
 * Enter transition for the nested graph, from a static method resolved at run time.
 */
public final class GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$13 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$13 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$13();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached method when present, otherwise resolves it
                Object cached = MethodResolver.cached(-554105263);
                // Key, fourth argument and "L" are shared with default$1, default$9 and
                // default$17; a change to one must be made in all four.
                Method resolve = (Method) (cached == null ? MethodResolver.resolve(-1 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.getOffsetAfter("", 0) + 5, -2140510482, false, "L", new Class[0]) : cached);
                // Static call with no arguments; the result must be an EnterTransition or the cast
                // fails.
                return (EnterTransition) resolve.invoke(null, null);
            } catch (Throwable th) {
                // Rethrows the target's own exception rather than the reflective wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // The caller receives the throwable exactly as raised.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets checked throwables through without a throws clause, since the erased cast does
        // nothing.
        throw (T) thrown;
    }
}
