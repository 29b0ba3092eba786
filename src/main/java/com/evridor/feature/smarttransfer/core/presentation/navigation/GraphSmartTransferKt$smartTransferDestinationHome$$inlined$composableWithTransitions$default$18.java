package com.evridor.feature.smarttransfer.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Maps a transition scope to this destination's enter animation by calling a resolved static
 * method.
 */
public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$18 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$18 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$18();

    public GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$18() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the target method, resolving it when it is not known yet.
                Object method = MethodLookup.find(-554102380);
                // The load step runs only when find yields null, and the empty class array means
                // the target takes no parameters.
                if (method == null) {
                    method = MethodLookup.load(KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 5 - KeyEvent.getDeadChar(0, 0), -2140507861, false, "O", new Class[0]);
                }
                // A null receiver works only for a static target; otherwise Method.invoke throws
                // NullPointerException.
                return (EnterTransition) ((Method) method).invoke((Object) null, (Object[]) null);
            } catch (Throwable invokeError) {
                // Any caught throwable with a cause is replaced by that cause, so the target's own
                // exception reaches the caller.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // Rethrows the original exception type unchanged, with no wrapping and no throws
            // clause.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
