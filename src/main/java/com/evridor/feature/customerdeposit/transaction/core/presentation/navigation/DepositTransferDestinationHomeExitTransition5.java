package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the shared INSTANCE can be reused. The bmg comes from a static method
 * resolved at run time.
 */
public final class DepositTransferDestinationHomeExitTransition5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final DepositTransferDestinationHomeExitTransition5 INSTANCE = new DepositTransferDestinationHomeExitTransition5();

    public DepositTransferDestinationHomeExitTransition5() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method when present, otherwise load it.
                Method t = (Method) ReflectionHelper.findCachedMethod(-554105263);
                if (t == null) {
                    t = (Method) ReflectionHelper.loadMethod(48 - AndroidCharacter.getMirror('0'), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), android.os.Process.getGidForName("") + 6, -2140510482, false, "L", new Class[0]);
                }
                // Null receiver and null arguments mean the target must be static and take no
                // parameters. A non-bmg result fails the cast.
                return (ExitTransition) t.invoke(null, null);
            } catch (Throwable e) {
                // Callers get the target's own exception instead of the reflection wrapper. A
                // throwable without a cause is thrown unchanged.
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
