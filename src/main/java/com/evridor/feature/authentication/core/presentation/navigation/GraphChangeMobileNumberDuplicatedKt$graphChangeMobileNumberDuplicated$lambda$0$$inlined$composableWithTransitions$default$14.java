package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Stateless, so a single shared instance is reused for every transition.
     */
    public static final GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$14 INSTANCE = new GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$14();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached transition factory method, resolving it on first use.
                Object cached = ReflectionHelper.cachedMethod(-554102380);
                // The resolve arguments are evaluated only when the cache returns null. The method
                // is invoked as static with no arguments, and its result must be a bme. The $18,
                // $2 and $6 classes share this key and name.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                        (char) (MotionEvent.axisFromString("") + 1), ImageFormat.getBitsPerPixel(0) + 6, -2140507861,
                        false, "O", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the exception that Method.invoke wrapped, so callers see the factory's
                // own failure. A throwable with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Never completes normally, because rethrow$ throws.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
