package com.evridor.feature.chat.core.presentation.graphs;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodResolver;
import androidx.navigation.NavBackStackEntry;

/**
 * Exit transition supplied by a static method that is resolved at run time.
 */
public final class GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached method when present, otherwise resolves it
                Object cached = MethodResolver.cached(-554102380);
                // Cache key, fourth argument and "O" match default$10 and default$18, so a change
                // here must be made there too.
                Method resolve = (Method) (cached == null ? MethodResolver.resolve(ImageFormat.getBitsPerPixel(0) + 1, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.getTrimmedLength("") + 5, -2140507861, false, "O", new Class[0]) : cached);
                // Null receiver and null arguments: the resolved method must be static and take no
                // parameters.
                return (ExitTransition) resolve.invoke(null, null);
            } catch (Throwable th) {
                // Replaces the reflective wrapper with its cause; a throwable with no cause is
                // thrown itself.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Rethrows everything, including the unwrapped cause, without wrapping.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable escapes with its own type.
        throw (T) thrown;
    }
}
