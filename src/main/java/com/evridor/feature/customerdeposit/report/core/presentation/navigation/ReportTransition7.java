package com.evridor.feature.customerdeposit.report.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

/**
 * Pop-enter transition for the detail route; the scope parameter goes unused.
 */
public final class ReportTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final ReportTransition7 INSTANCE = new ReportTransition7();

    // Resolves the transition factory method through the reflection helper and invokes it.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            try {
                // This uses the same key and last resolve arguments as ReportTransition3 and
                // ReportTransition11, so change all three together.
                Object cached = ReflectionHelper.cachedMethod(-554074511);
                // The method is invoked statically with no arguments, so a non-static target
                // throws here.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(View.resolveSize(0, 0), (char) View.resolveSizeAndState(0, 0, 0),
                        Drawable.resolveOpacity(0, 0) + 5, -2140528946, false, "l", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // The cause, when present, replaces the wrapper thrown by reflection.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
