/*
 * Supplies the exit animation used when navigating back from the installment list destination, by
 * returning the shared default pop-exit transition each time navigation asks for one.
 */
package com.evridor.feature.installmentlist.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class PopExitTransitionLambda implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Holds no state, so one shared instance serves every registration that needs this pop-exit
     * transition.
     */
    public static final PopExitTransitionLambda INSTANCE = new PopExitTransitionLambda();

    public PopExitTransitionLambda() {
    }


    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        // The null check's failure reaches only the outer handler and is rethrown unchanged. A
        // failure from the default transition is rethrown as its direct cause when it has one, so
        // a single wrapping layer is removed. The outer handler passes every throwable on through
        // sneakyThrow without declaring it.
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never completes normally. The RuntimeException return type lets the caller write throw
        // sneakyThrow(...) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
