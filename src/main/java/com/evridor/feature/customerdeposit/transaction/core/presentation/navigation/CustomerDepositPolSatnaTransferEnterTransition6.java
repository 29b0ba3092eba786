package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the shared INSTANCE can serve every call. The bme comes from the looked-up
 * method, not from this class.
 */
public final class CustomerDepositPolSatnaTransferEnterTransition6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final CustomerDepositPolSatnaTransferEnterTransition6 INSTANCE = new CustomerDepositPolSatnaTransferEnterTransition6();

    public CustomerDepositPolSatnaTransferEnterTransition6() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554102380);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(ViewConfiguration.getWindowTouchSlop() >> 8, (char) (ViewConfiguration.getTouchSlop() >> 8), 5 - View.resolveSizeAndState(0, 0, 0), -2140507861, false, "O", new Class[0]);
                }
                // The target must be static and take no parameters, because both the receiver and
                // the argument array are null.
                return (EnterTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // Callers see the exception the target threw rather than the reflection wrapper. A
                // throwable without a cause is rethrown as it is.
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
