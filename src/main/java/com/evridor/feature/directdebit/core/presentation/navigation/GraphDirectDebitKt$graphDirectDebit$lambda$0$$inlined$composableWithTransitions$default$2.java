/*
 * Gives the direct debit destination its standard exit transition, used when another screen is
 * pushed over it, as a stateless singleton. invoke requires a non-null scope but ignores it and
 * returns defaultExitTransition.
 */
package com.evridor.feature.directdebit.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // The cause, when present, replaces the wrapper, so callers see the underlying
                // failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Passes any Throwable, checked or not, through a signature that declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast is erased, so the throw always succeeds; the RuntimeException result exists
     * only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
