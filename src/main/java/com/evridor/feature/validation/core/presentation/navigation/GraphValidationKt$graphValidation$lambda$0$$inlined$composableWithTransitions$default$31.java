package com.evridor.feature.validation.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Exit-transition function; stateless and shared via INSTANCE.
 */
public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$31 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$31 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$31();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively; the Method is cached after the first lookup.
                Object cached = ReflectionCache.lookup(-554074511);
                // The receiver is null, so the resolved Method must be static, and the null
                // argument array means it takes no parameters. The key and arguments match classes
                // 27 and 7.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve((byte) KeyEvent.getModifierMetaStateMask() + 1,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), 4 - MotionEvent.axisFromString(""), -2140528946,
                        false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // This unwrapping covers any throwable with a cause, including ones that did not
                // come from invoke.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked or not, the throwable leaves unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
