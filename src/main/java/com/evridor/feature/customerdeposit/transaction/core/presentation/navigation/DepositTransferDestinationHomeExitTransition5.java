/*
 * Gives navigation the EnterTransition from defaultEnterTransition by way of a Kotlin Function1 on
 * the animated content scope. invoke checks the scope is non-null, returns the helper's result,
 * and on failure rethrows the exception's cause if it has one, otherwise the exception itself,
 * without declaring it.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DepositTransferDestinationHomeExitTransition5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Created once at class load; holds no state.
     */
    public static final DepositTransferDestinationHomeExitTransition5 INSTANCE = new DepositTransferDestinationHomeExitTransition5();

    public DepositTransferDestinationHomeExitTransition5() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The null check comes first, so a null scope fails without calling the transition
            // helper.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e2) {
            // The throw keyword is needed only for compilation, because rethrow never returns
            // normally.
            throw rethrow(e2);
        }
    }


    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
