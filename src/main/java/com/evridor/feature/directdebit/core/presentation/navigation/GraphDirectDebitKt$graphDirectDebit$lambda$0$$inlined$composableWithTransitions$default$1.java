/*
 * Gives the direct debit destination its standard enter transition as a stateless singleton
 * function. invoke rejects a null scope and then returns defaultEnterTransition from the shared
 * navigation helpers; it does not read the scope.
 */
package com.evridor.feature.directdebit.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // If the error has a cause, the cause is thrown in place of the wrapper; if it has
                // none, the error itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets a checked Throwable escape a method that declares none, keeping its
            // original type.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable passes through; the return type only
     * allows callers to write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
