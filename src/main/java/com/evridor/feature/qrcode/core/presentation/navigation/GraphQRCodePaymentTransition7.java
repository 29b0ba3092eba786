package com.evridor.feature.qrcode.core.presentation.navigation;

import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

/**
 * Pop-enter transition for the scan destination. It shares its cache key with
 * GraphQRCodePaymentTransition3, so the starter and scan pop-enter transitions resolve to the same
 * method.
 */
public final class GraphQRCodePaymentTransition7
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphQRCodePaymentTransition7 INSTANCE = new GraphQRCodePaymentTransition7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            try {
                // The transition factory is resolved reflectively and cached by key.
                Object cached = MethodLookup.cached(-554074511);
                // A cache hit skips resolution entirely. Either way the method is called
                // statically with no arguments and cast to EnterTransition.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(ViewConfiguration.getWindowTouchSlop() >> 8,
                        (char) (48 - AndroidCharacter.getMirror('0')),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, -2140528946, false, "l", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // The reflective wrapper is replaced by its cause, so failures inside the
                // transition method propagate unchanged.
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
     * Throws the given Throwable as-is, bypassing checked-exception rules. It has no normal return
     * path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
