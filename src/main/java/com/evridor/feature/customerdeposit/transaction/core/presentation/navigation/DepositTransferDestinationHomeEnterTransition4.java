package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DepositTransferDestinationHomeEnterTransition4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final DepositTransferDestinationHomeEnterTransition4 INSTANCE = new DepositTransferDestinationHomeEnterTransition4();

    public DepositTransferDestinationHomeEnterTransition4() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope is handed only to uwz.o. The looked-up method receives no arguments.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554108146);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(View.MeasureSpec.getMode(0), (char) KeyEvent.normalizeMetaState(0), 4 - TextUtils.lastIndexOf("", '0', 0), -2140431439, false, "I", new Class[0]);
                }
                // The call is static with an empty argument list. A result of any type other than
                // bme fails the cast.
                return (EnterTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // This also applies to the lookup, so any failure there with a cause surfaces as
                // that cause. Throwables without one pass through as they are.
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
