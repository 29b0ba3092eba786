/*
 * Gives the direct debit destination the transition it uses when it comes back into view after the
 * screen above it is popped, as a stateless singleton. invoke requires a non-null scope, does not
 * use it, and returns defaultPopEnterTransition.
 */
package com.evridor.feature.directdebit.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // A wrapping error is unwrapped to its cause; an error with no cause is thrown as
                // is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Lets whatever was caught leave a method with no throws clause, with its type
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is erased, so the cast never fails and the original Throwable propagates; the declared
     * RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
