package com.evridor.feature.support.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless pop-enter transition for the categories list, shared through INSTANCE.
 */
public final class GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$3
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively, resolved once and then cached.
            try {
                // Key -554074511 is used by no other transition shown here. The resolved method is
                // static and takes no arguments, so it is invoked with a null receiver.
                Object cached = MethodCache.get(-554074511);
                return (ExitTransition) ((Method) (cached == null
                        ? MethodCache.resolve(View.MeasureSpec.getSize(0), (char) (android.os.Process.myPid() >> 22),
                        5 - (ViewConfiguration.getEdgeSlop() >> 16), -2140528946, false, "l", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // A reflective wrapper is unwrapped to the exception the method itself threw.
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

    /**
     * Rethrows any Throwable unchecked and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
