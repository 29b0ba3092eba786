package com.evridor.feature.authentication.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberKt$graphChangeMobileNumber$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChangeMobileNumberKt$graphChangeMobileNumber$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphChangeMobileNumberKt$graphChangeMobileNumber$$inlined$composableWithTransitions$default$2();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            Intrinsics.checkNotNullParameter($this$null, "");
            try {
                // The transition factory is resolved reflectively; a cached method is used when present.
                Object cached = ReflectionCache.cachedMethod(-554102380);
                // A null receiver means the resolved method must be static, and null arguments
                // work only for a zero-parameter method.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.findMethod(TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 5 - View.resolveSizeAndState(0, 0, 0), -2140507861, false, "O", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the reflective wrapper so callers see the target's own exception; a
                // failure with no cause is rethrown as is.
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
     * The erased generic cast lets checked throwables escape undeclared, and it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
