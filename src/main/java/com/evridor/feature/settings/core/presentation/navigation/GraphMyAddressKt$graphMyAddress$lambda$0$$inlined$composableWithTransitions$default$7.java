package com.evridor.feature.settings.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared INSTANCE. Its cache key and resolve arguments match default$11 and default$3,
 * so any change must be made to all three.
 */
public final class GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            try {
                // The transition factory is called reflectively; a cached method is reused when present.
                Object cached = MethodLookup.cached(-554074511);
                // invoke(null, null) calls a static method with no arguments; a result other than
                // bmg fails with ClassCastException.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(ViewConfiguration.getTapTimeout() >> 16, (char) TextUtils.getOffsetAfter("", 0),
                        View.resolveSize(0, 0) + 5, -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Surfaces the wrapped exception instead of the reflective wrapper, and rethrows a
                // causeless throwable unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
