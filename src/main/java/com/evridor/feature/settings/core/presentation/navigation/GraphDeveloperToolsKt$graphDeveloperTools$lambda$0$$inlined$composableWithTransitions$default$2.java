package com.evridor.feature.settings.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exit transition for the DeveloperTools destination. One stateless INSTANCE is shared by every
 * call.
 */
public final class GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$2
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                // The transition is created by a reflectively resolved method; its cause is rethrown unwrapped.
                Object cached = ReflectionHelper.cachedMethod(-554102380);
                // loadMethod runs only when cachedMethod yields null. The resolved method is
                // called as a static one with no arguments: a null receiver and a null argument
                // array.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionHelper.loadMethod(ViewConfiguration.getEdgeSlop() >> 16, (char) TextUtils.indexOf("", ""),
                        View.resolveSize(0, 0) + 5, -2140507861, false, "O", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // An InvocationTargetException carries the method's own exception as its cause. A
                // throwable without a cause, such as one from the lookup itself, is rethrown as
                // caught.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows unchanged through an unchecked cast, so checked throwables need no throws clause or
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
