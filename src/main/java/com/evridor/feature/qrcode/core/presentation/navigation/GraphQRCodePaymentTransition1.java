/*
 * Supplies the enter transition that buildGraph gives the QR starter destination, delegating to
 * the shared default enter transition; the single INSTANCE is reused for every call.
 */
package com.evridor.feature.qrcode.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphQRCodePaymentTransition1
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphQRCodePaymentTransition1 INSTANCE = new GraphQRCodePaymentTransition1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // A Throwable from the factory is unwrapped one level, so a wrapper holding an
            // IllegalStateException surfaces as that IllegalStateException, and one with no cause
            // is rethrown as is.
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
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
     * Casts to an inferred unchecked type so checked throwables leave invoke without a throws
     * clause; it never returns, and its return type only allows the throw sneakyThrow form.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
