package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses its own lookup key and resolve arguments, unlike the other bme transitions, which share one
 * key.
 */
public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$8();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$8() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                // The transition comes from a static method resolved at runtime.
                Object cached = MethodResolver.lookup(-554108146);
                // Null from the lookup means nothing is cached yet; only then is the method
                // resolved.
                if (cached != null) {
                    return (EnterTransition) ((Method) cached).invoke(null, null);
                }
                Method result = (Method) MethodResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 1, (char) KeyEvent.normalizeMetaState(0), 5 - Drawable.resolveOpacity(0, 0), -2140431439, false, "I", new Class[0]);
                return (EnterTransition) result.invoke(null, null);
            } catch (Throwable error) {
                // Unwraps one level only. A cause that itself wraps another exception is rethrown
                // as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Never returns; the RuntimeException return type only lets callers end with throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
