package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DepositTransferDestinationHomeExitTransition9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final DepositTransferDestinationHomeExitTransition9 INSTANCE = new DepositTransferDestinationHomeExitTransition9();

    public DepositTransferDestinationHomeExitTransition9() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Anything thrown here goes straight to the outer catch and is not unwrapped.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554105263);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(View.combineMeasuredStates(0, 0), (char) Color.argb(0, 0, 0, 0), 5 - Gravity.getAbsoluteGravity(0, 0), -2140510482, false, "L", new Class[0]);
                }
                // The target must be static and take no parameters. Its return value must be a
                // bmg, or the cast throws.
                return (ExitTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // Callers see the target's own exception rather than the wrapper. Throwables
                // without a cause, including a failed cast, propagate as they are.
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
