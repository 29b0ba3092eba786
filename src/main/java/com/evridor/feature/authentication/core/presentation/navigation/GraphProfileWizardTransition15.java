package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphProfileWizardTransition15 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphProfileWizardTransition15 INSTANCE = new GraphProfileWizardTransition15();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // Looks the method up by key, resolving it when it is not cached yet.
            Object cached = ReflectionCache.O(-554074511);
            return (ExitTransition) ((Method) (cached == null
                    ? ReflectionCache.O(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                    (char) (android.os.Process.myPid() >> 22), 5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    -2140528946, false, "", new Class[0]) : cached)).invoke(null, null);
        } catch (Throwable e) {
            throw rethrow(e.getCause() != null ? e.getCause() : e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
