package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.Gravity;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached transition factory method, resolving it on first use.
                Object cached = ReflectionHelper.cachedMethod(-554105263);
                // The method is called as static with no arguments, and its result is cast to bmg,
                // so a factory returning another type throws ClassCastException. The $9 and $17
                // classes use the same key and name, so keep them in step.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(android.os.Process.myPid() >> 22, (char) Gravity.getAbsoluteGravity(0, 0),
                        5 - Gravity.getAbsoluteGravity(0, 0), -2140510482, false, "L", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps the factory's exception, and unwrapping lets callers see it
                // directly. Any other throwable that has a cause is unwrapped as well.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this throw never runs and only satisfies the compiler.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions pass through without a throws clause.
        throw (T) thrown;
    }
}
