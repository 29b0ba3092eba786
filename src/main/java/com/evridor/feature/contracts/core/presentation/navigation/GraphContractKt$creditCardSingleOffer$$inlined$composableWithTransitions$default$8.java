package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

/**
 * Stateless, so one shared INSTANCE supplies this destination's enter transition to every caller.
 */
public final class GraphContractKt$creditCardSingleOffer$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$creditCardSingleOffer$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphContractKt$creditCardSingleOffer$$inlined$composableWithTransitions$default$8();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Cached method first, full reflective lookup otherwise
                Object method = ReflectionHelper.lookup(-554108146);
                // A null from the cache falls back to resolve. Lookup key -554108146 goes with
                // resolve key -2140431439 and "I", as in default$12, so change them together.
                if (method == null) {
                    method = ReflectionHelper.resolve(ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) Color.red(0), 4 - (byte) KeyEvent.getModifierMetaStateMask(), -2140431439, false, "I", new Class[0]);
                }
                // A null receiver and null argument array work only for a static no-argument
                // method. A result that is not an EnterTransition throws ClassCastException.
                return (EnterTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
