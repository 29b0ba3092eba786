package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardSingleOfferTransition19 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final CreditCardSingleOfferTransition19 INSTANCE = new CreditCardSingleOfferTransition19();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Evaluated before the cache lookup, on every call.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554074511);
                if (cachedMethod == null) {
                    // The key and last three arguments match ContractTransactionsFlowTransition7,
                    // so both share one cache entry.
                    cachedMethod = ReflectionCache.resolve(Color.blue(0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5, -2140528946, false, "l", new Class[0]);
                }
                // Null receiver and arguments: the method must be static and parameterless.
                return (ExitTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            // Checked exceptions leave undeclared and unwrapped through this path.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
