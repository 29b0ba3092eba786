package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless; the shared INSTANCE serves all callers.
 */
public final class CreditCardSingleOfferTransition2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final CreditCardSingleOfferTransition2 INSTANCE = new CreditCardSingleOfferTransition2();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554102380);
                if (cachedMethod == null) {
                    cachedMethod = ReflectionCache.resolve(Color.red(0), (char) (-1 - TextUtils.indexOf("", '0')), 5 - KeyEvent.normalizeMetaState(0), -2140507861, false, "O", new Class[0]);
                }
                // The resolved method must be static, take no parameters and return a bme.
                return (EnterTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
                // Passes on the target's own exception rather than the wrapper added by
                // reflection; failures without a cause, like a bad cast, go out as caught.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
