package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardSingleOfferTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final CreditCardSingleOfferTransition7 INSTANCE = new CreditCardSingleOfferTransition7();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Runs before reflection on every call, cached or not.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554074511);
                if (cachedMethod == null) {
                    // Only on a cache miss; the key and last three arguments match
                    // CreditCardSingleOfferTransition19.
                    cachedMethod = ReflectionCache.resolve((byte) KeyEvent.getModifierMetaStateMask() + 1, (char) TextUtils.indexOf("", ""), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -2140528946, false, "l", new Class[0]);
                }
                // A null receiver and null argument array only suit a static, parameterless
                // method.
                return (ExitTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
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
        // Erasure removes the cast, so any Throwable passes without being declared or wrapped.
        throw (T) th;
    }
}
