package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDepositPolSatnaTransferEnterTransition2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final CustomerDepositPolSatnaTransferEnterTransition2 INSTANCE = new CustomerDepositPolSatnaTransferEnterTransition2();

    public CustomerDepositPolSatnaTransferEnterTransition2() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope is used only here and is not passed to the looked-up method.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554102380);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(ImageFormat.getBitsPerPixel(0) + 1, (char) View.MeasureSpec.getMode(0), 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -2140507861, false, "O", new Class[0]);
                }
                // Passing null as the receiver only works for a static method, and the null array
                // means it takes no arguments. A result that is not a bme fails the cast here.
                return (EnterTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // The unwrapping also covers the lookup above. Any failure there that carries a
                // cause reaches the caller as that cause, not as the wrapper.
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
