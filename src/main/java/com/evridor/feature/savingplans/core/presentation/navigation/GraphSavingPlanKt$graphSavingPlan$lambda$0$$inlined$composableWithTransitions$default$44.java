package com.evridor.feature.savingplans.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$44 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$44 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$44();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method and calls it statically.
                Object method = MethodResolver.resolve(-554108146);
                if (method == null) {
                    // resolveSizeAndState(0, 0, 0) is 0 and -1 - lastIndexOf("", '0') is 0, so the
                    // first two arguments are both 0.
                    method = MethodResolver.resolve(View.resolveSizeAndState(0, 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0')), KeyEvent.keyCodeFromString("") + 5, -2140431439, false, "I", new Class[0]);
                }
                // The resolved object must be a static, no-argument Method returning bme.
                // Otherwise the cast or invoke fails, and that exception is rethrown.
                return (EnterTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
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
