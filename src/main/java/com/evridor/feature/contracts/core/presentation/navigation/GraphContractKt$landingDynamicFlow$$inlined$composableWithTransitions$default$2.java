package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared INSTANCE suffices since no state is held. Its lookup key is shared with
 * incomeReceivedFlow default$10 and default$6, landingDynamicFlow default$18 and singleOfferFlow
 * default$2.
 */
public final class GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$2();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The target method is taken from the lookup cache or resolved, then invoked statically.
                Object cached = MethodLookup.lookup(-554102380);
                // The computed resolve arguments are skipped entirely on a cache hit. A cached
                // non-Method fails the cast.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) KeyEvent.getDeadChar(0, 0),
                        4 - TextUtils.lastIndexOf("", '0', 0, 0), -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // The cause is thrown in place of the wrapper so the target's own exception
                // reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, letting checked throwables escape undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
