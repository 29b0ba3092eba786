package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

/**
 * Stateless, so one shared INSTANCE serves as this destination's enter transition.
 */
public final class GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$14 INSTANCE = new GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$14();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Cached method first, full reflective lookup otherwise
                Object method = ReflectionHelper.lookup(-554102380);
                if (method == null) {
                    method = ReflectionHelper.resolve(-1 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), View.combineMeasuredStates(0, 0) + 5, -2140507861, false, "O", new Class[0]);
                }
                // A null receiver requires a static method, and a null argument array requires no
                // parameters. A non-EnterTransition result throws ClassCastException.
                return (EnterTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
