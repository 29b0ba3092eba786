/*
 * Supplies the enter transition for the QR scanner destination by delegating to the shared default
 * enter transition, the same factory the starter's enter uses; buildGraph passes the single
 * INSTANCE.
 */
package com.evridor.feature.qrcode.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphQRCodePaymentTransition5
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphQRCodePaymentTransition5 INSTANCE = new GraphQRCodePaymentTransition5();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // One level of wrapping is stripped from failures: if the thrown object has a cause,
            // the cause is rethrown; otherwise the original propagates.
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
     * Throws its argument through an unchecked cast to the inferred type, letting checked
     * throwables escape invoke undeclared; it never returns normally, and its return type only
     * allows the throw sneakyThrow form.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
