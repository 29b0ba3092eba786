package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DepositTransferDestinationHomeEnterTransition6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final DepositTransferDestinationHomeEnterTransition6 INSTANCE = new DepositTransferDestinationHomeEnterTransition6();

    public DepositTransferDestinationHomeEnterTransition6() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throwables from here bypass the cause unwrapping and reach the caller exactly as
            // thrown.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554102380);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(-1 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 5 - View.MeasureSpec.getSize(0), -2140507861, false, "O", new Class[0]);
                }
                // The target must be a static method with no parameters. Its result must be a bme,
                // or the cast throws.
                return (EnterTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // The cause replaces the reflection wrapper, so callers see what the target threw.
                // Throwables with no cause, such as a failed cast, pass through as they are.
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
