package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDepositPolSatnaTransferExitTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final CustomerDepositPolSatnaTransferExitTransition7 INSTANCE = new CustomerDepositPolSatnaTransferExitTransition7();

    public CustomerDepositPolSatnaTransferExitTransition7() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Anything thrown here goes straight to the outer catch. It skips the unwrapping below
            // and reaches the caller unchanged.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554074511);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(TextUtils.indexOf("", '0', 0, 0) + 1, (char) (ViewConfiguration.getLongPressTimeout() >> 16), View.combineMeasuredStates(0, 0) + 5, -2140528946, false, "l", new Class[0]);
                }
                // The method is called as static with no arguments. Its result must be a bmg, or
                // the cast throws.
                return (ExitTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // The reflection wrapper is dropped in favour of its cause. A throwable without a
                // cause, such as a failed cast, propagates as it is.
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
