/*
 * Supplies the referral screen's exit transition by returning
 * ComposableWithTransitionsKt.defaultExitTransition() from one shared INSTANCE, after a null check
 * on the transition scope. Any failure leaves through sneakyThrow, so it need not be declared.
 */
package com.evridor.feature.referral.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> it) {
        try {
            Intrinsics.checkNotNullParameter(it, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // The cause is read for every throwable, but it only replaces the throwable when
                // that is an InvocationTargetException with a non-null cause.
                Throwable cause = e.getCause();
                if (e instanceof InvocationTargetException && cause != null) {
                    throw cause;
                }
                // Any other throwable is rethrown as it is.
                throw e;
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Throws its argument under an erased type parameter, so checked exceptions pass through
     * untouched. The declared return value is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
