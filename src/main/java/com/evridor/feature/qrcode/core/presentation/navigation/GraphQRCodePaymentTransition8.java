/*
 * Supplies the pop-exit transition for the QR scanner, used when the scanner is popped off the
 * stack, by delegating to the shared default pop-exit transition; buildGraph passes the single
 * INSTANCE.
 */
package com.evridor.feature.qrcode.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphQRCodePaymentTransition8
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphQRCodePaymentTransition8 INSTANCE = new GraphQRCodePaymentTransition8();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // A failure from the factory is unwrapped once: a present cause is rethrown instead of
            // the wrapper, and a causeless Throwable propagates as thrown.
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Lets checked throwables escape invoke undeclared through an unchecked cast to the inferred
     * type; it always throws, and its return type only makes throw sneakyThrow compile.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
