package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphProfileWizardTransition16 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphProfileWizardTransition16 INSTANCE = new GraphProfileWizardTransition16();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // Looks the method up by key, resolving it when it is not cached yet.
            Object cached = ReflectionCache.O(-554108146);
            return (EnterTransition) ((Method) (cached == null
                    ? ReflectionCache.O(KeyEvent.getMaxKeyCode() >> 16, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    5 - (ViewConfiguration.getTapTimeout() >> 16), -2140431439, false, "", new Class[0]) : cached))
                    .invoke(null, null);
        } catch (Throwable e) {
            throw rethrow(e.getCause() != null ? e.getCause() : e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
