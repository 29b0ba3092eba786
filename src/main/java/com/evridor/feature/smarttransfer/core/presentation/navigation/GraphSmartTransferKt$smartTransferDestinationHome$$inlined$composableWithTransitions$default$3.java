package com.evridor.feature.smarttransfer.core.presentation.navigation;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Supplies this destination's exit animation from a reflectively called static method; the scope
 * is checked but not otherwise used.
 */
public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$3();

    public GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$3() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the target method, resolving it when it is not known yet.
                Object method = MethodLookup.find(-554074511);
                // The load step runs only when find yields null; the find and load keys match
                // those of the other exit mappers here.
                if (method == null) {
                    method = MethodLookup.load(ViewConfiguration.getTapTimeout() >> 16, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), MotionEvent.axisFromString("") + 6, -2140528946, false, "l", new Class[0]);
                }
                // A null receiver works only for a static target; a non-Method lookup result fails
                // the cast here.
                return (ExitTransition) ((Method) method).invoke((Object) null, (Object[]) null);
            } catch (Throwable invokeError) {
                // A throwable with a cause is replaced by that cause, so callers see the target's
                // exception.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // The original exception passes through unwrapped.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
