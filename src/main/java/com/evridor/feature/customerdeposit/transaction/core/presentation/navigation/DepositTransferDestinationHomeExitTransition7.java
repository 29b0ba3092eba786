package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DepositTransferDestinationHomeExitTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final DepositTransferDestinationHomeExitTransition7 INSTANCE = new DepositTransferDestinationHomeExitTransition7();

    public DepositTransferDestinationHomeExitTransition7() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope is not passed to the looked-up method. It is only handed to uwz.o, and
            // anything thrown here skips the unwrapping below.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554074511);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(ViewConfiguration.getMaximumDrawingCacheSize() >> 24, (char) TextUtils.getOffsetBefore("", 0), ExpandableListView.getPackedPositionChild(0L) + 6, -2140528946, false, "l", new Class[0]);
                }
                // Static call with no arguments, because the receiver and the argument array are
                // both null. A non-bmg result fails the cast.
                return (ExitTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // Unwrapping covers the lookup as well as the call. Any failure that carries a
                // cause reaches the caller as that cause.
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
