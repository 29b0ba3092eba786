package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCustomerDepositTransferExitTransition5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphCustomerDepositTransferExitTransition5 INSTANCE = new GraphCustomerDepositTransferExitTransition5();

    public GraphCustomerDepositTransferExitTransition5() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope is used only by uwz.o, never by the looked-up method. Throwables from here
            // skip the unwrapping below.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554105263);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(-1 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getLongPressTimeout() >> 16), 4 - MotionEvent.axisFromString(""), -2140510482, false, "L", new Class[0]);
                }
                // The null receiver and null argument array need a static method with no
                // parameters. A non-bmg result fails the cast.
                return (ExitTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // Unwrapping applies to the lookup and the call alike. A throwable without a cause
                // passes through as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e2) {
            throw rethrow(e2);
        }
    }


    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
