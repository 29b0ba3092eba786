/*
 * Supplies the enter transition for the LoginMobile destination; registerLoginRoutes installs
 * INSTANCE as that destination's enterTransition. It returns the same shared
 * defaultEnterTransition that LoginHome and OtpCode use, ignoring the scope after a null check, so
 * the three screens enter alike.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$5
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Created once at class load; registerLoginRoutes reads this field each time it builds the
     * graph.
     */
    public static final GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$5();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // An exception from the factory goes to the handler below rather than straight out
                // of invoke.
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // The caught Throwable leaves unchanged and undeclared.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
