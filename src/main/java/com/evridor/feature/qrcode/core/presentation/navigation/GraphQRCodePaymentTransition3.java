/*
 * Supplies the pop-enter transition for the QR starter, used when the stack pops back to the
 * starter, by delegating to the shared default pop-enter transition through the reused INSTANCE.
 */
package com.evridor.feature.qrcode.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphQRCodePaymentTransition3
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphQRCodePaymentTransition3 INSTANCE = new GraphQRCodePaymentTransition3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Failures from the factory are unwrapped once: a Throwable with a cause is replaced
            // by that cause, and one with no cause propagates unchanged.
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
     * Rethrows the given Throwable as if unchecked, so invoke needs no throws clause; the
     * RuntimeException return type only lets the caller write throw, and no value is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
