package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so the single INSTANCE serves every call. The bme is produced by a static no-argument
 * method found at run time.
 */
public final class DepositTransferDestinationHomeEnterTransition8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final DepositTransferDestinationHomeEnterTransition8 INSTANCE = new DepositTransferDestinationHomeEnterTransition8();

    public DepositTransferDestinationHomeEnterTransition8() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554108146);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(View.MeasureSpec.getMode(0), (char) Color.alpha(0), 5 - TextUtils.indexOf("", ""), -2140431439, false, "I", new Class[0]);
                }
                // The null receiver and null argument array allow only a static method without
                // parameters. A non-bme result fails the cast.
                return (EnterTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // Throwing the cause hides the reflection wrapper from callers. A throwable with
                // no cause is rethrown unchanged.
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
