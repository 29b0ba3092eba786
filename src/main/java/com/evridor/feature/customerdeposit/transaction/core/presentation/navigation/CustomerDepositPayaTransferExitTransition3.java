package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.text.TextUtils;
import android.view.Gravity;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDepositPayaTransferExitTransition3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final CustomerDepositPayaTransferExitTransition3 INSTANCE = new CustomerDepositPayaTransferExitTransition3();

    public CustomerDepositPayaTransferExitTransition3() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554074511);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(TextUtils.getTrimmedLength(""), (char) (TextUtils.lastIndexOf("", '0') + 1), 5 - Gravity.getAbsoluteGravity(0, 0), -2140528946, false, "l", new Class[0]);
                }
                // A null receiver and null argument array need a static method with no parameters.
                // A result that is not a bmg fails the cast.
                return (ExitTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps whatever the target throws, so the cause is thrown instead. A
                // throwable with no cause, such as a failed cast, is thrown as it is.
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
        // The cast is erased and never checked, so checked throwables pass through as they are.
        // This method never returns.
        throw (T) th;
    }
}
