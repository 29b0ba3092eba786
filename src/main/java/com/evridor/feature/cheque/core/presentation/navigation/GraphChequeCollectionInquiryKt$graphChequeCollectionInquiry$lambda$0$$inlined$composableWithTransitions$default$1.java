package com.evridor.feature.cheque.core.presentation.navigation;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Enter transition for the inquiry destination, produced by a method looked up reflectively.
 */
public final class GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Looks up the transition factory method, resolving it when it is not cached yet.
                Object cached = MethodCache.get(-554105263);
                // The method is called with a null receiver and no arguments, so it must be static
                // and take no parameters.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(ViewConfiguration.getWindowTouchSlop() >> 8,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5, -2140510482, false, "L", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Any throwable carrying a cause, including InvocationTargetException from the
                // reflective call, is replaced by its cause, so callers see the factory's own
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through unchanged, although invoke declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
