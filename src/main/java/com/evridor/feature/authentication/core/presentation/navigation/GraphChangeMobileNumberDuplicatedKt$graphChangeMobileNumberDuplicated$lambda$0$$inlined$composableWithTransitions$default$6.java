/*
 * Produces the default exit transition for a navigation destination by calling
 * defaultExitTransition in ComposableWithTransitionsKt, after a null check on the scope. A thrown
 * error is unwrapped once, to its direct cause when present, and rethrown without a checked
 * declaration.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * A single stateless instance, so nothing varies between calls.
     */
    public static final GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throws at once for a null scope; that exception then passes through the outer
            // handler unchanged.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // For example, a RuntimeException caused by a NumberFormatException is rethrown as
                // the NumberFormatException, while a cause-less throwable is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked, and the return type only lets invoke write throw
        // before the call.
        throw (T) thrown;
    }
}
