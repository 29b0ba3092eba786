package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SsoRedirectExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final SsoRedirectExitTransition INSTANCE = new SsoRedirectExitTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            Intrinsics.checkNotNullParameter($this$null, "");
            try {
                Object method = MethodLookup.find(-554102380);
                return (EnterTransition) ((Method) (method == null
                        ? MethodLookup.resolve(ViewConfiguration.getDoubleTapTimeout() >> 16,
                        (char) (ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.getSize(0) + 5, -2140507861,
                        false, "", new Class[0]) : method)).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
