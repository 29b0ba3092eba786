package com.evridor.feature.savingplans.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$28 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$28 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$28();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method and calls it statically.
                Object method = MethodResolver.resolve(-554108146);
                if (method == null) {
                    // resolveSizeAndState(0, 0, 0) yields 0, so the character argument is 0 and
                    // the third argument is 0 + 5.
                    method = MethodResolver.resolve(ViewConfiguration.getKeyRepeatDelay() >> 16, (char) View.resolveSizeAndState(0, 0, 0), Drawable.resolveOpacity(0, 0) + 5, -2140431439, false, "I", new Class[0]);
                }
                return (EnterTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                // Reflection reports a thrown exception wrapped, and taking the cause rethrows the
                // target's own exception. Any throwable with a cause is unwrapped, one level only.
                Throwable cause = th.getCause();
                if (cause != null) {
                    th = cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrowUndeclared(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        throw (T) th;
    }
}
