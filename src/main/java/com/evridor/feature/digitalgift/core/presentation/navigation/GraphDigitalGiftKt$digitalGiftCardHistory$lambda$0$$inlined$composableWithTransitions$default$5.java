/*
 * Enter-side counterpart of the exit lambdas: a stateless function from the navigation scope to an
 * EnterTransition that returns defaultEnterTransition(). The one shared INSTANCE serves every
 * call, and a null scope is rejected before the helper runs.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$5();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Identical output for every navigation, since the scope is not consulted.
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // A failure with a cause is surfaced as that cause, so the caller sees the error
                // raised beneath any wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            // Routes the throwable through rethrow so checked ones can leave invoke without a
            // throws clause.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
