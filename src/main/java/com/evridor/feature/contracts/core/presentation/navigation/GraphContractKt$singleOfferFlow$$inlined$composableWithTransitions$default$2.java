package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless and shared through INSTANCE. Its lookup key is the one used by incomeReceivedFlow
 * default$10 and default$6 and landingDynamicFlow default$18 and default$2.
 */
public final class GraphContractKt$singleOfferFlow$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$singleOfferFlow$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphContractKt$singleOfferFlow$$inlined$composableWithTransitions$default$2();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The target method is taken from the lookup cache or resolved, then invoked statically.
                Object cached = MethodLookup.lookup(-554102380);
                // The resolve arguments are computed only on a cache miss. A cached value that is
                // not a Method fails the cast before any invoke.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(ViewConfiguration.getDoubleTapTimeout() >> 16, (char) TextUtils.getCapsMode("", 0, 0),
                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16), -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // When the caught throwable has a cause, the cause is thrown instead. A failure
                // with no cause propagates unchanged.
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
     * The erased cast lets any checked throwable leave invoke without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
