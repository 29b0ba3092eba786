/*
 * Gives the exit transition for the SSO redirect destination. The stateless singleton checks that
 * the transition scope is non-null, otherwise ignores it, and returns the app-wide default exit
 * transition.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SsoRedirectExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance is enough because the class holds no state; buildGraph passes this
     * object as the exit transition.
     */
    public static final SsoRedirectExitTransition INSTANCE = new SsoRedirectExitTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            Intrinsics.checkNotNullParameter($this$null, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // A wrapping exception is unwrapped so callers see its cause when there is one.
                // rethrow then lets checked throwables pass without being declared.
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
