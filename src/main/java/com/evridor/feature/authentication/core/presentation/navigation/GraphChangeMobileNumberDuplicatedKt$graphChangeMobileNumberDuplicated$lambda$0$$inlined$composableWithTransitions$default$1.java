/*
 * Supplies a destination's enter transition by returning the shared default from
 * ComposableWithTransitionsKt. The transition scope is only checked for null and is otherwise
 * ignored. A failure while building the transition is unwrapped by one level and rethrown
 * unchecked, so the caller sees the underlying cause.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.Gravity;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Holds no state, so one shared instance can serve every use.
     */
    public static final GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope throws here, before any transition is built. The outer handler passes
            // that exception on unchanged.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Unwraps only one level: a RuntimeException wrapping an IllegalStateException
                // surfaces as the IllegalStateException. A throwable with no cause is rethrown as
                // it is.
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
        // T is erased, so the cast is unchecked and the same throwable leaves unchanged. The
        // RuntimeException return type exists only so callers can write throw rethrow$(...).
        throw (T) thrown;
    }
}
