/*
 * Supplies the pop-enter transition for the QR scanner, used when a pop reveals the scanner again,
 * by delegating to the shared default pop-enter transition through the reused INSTANCE.
 */
package com.evridor.feature.qrcode.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphQRCodePaymentTransition7
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphQRCodePaymentTransition7 INSTANCE = new GraphQRCodePaymentTransition7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Failures are unwrapped one level before leaving invoke: a cause, when present, is
            // rethrown in place of its wrapper.
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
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
     * Rethrows any Throwable without declaring it, via an unchecked cast to the inferred type; the
     * return type exists only so the caller can use throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
