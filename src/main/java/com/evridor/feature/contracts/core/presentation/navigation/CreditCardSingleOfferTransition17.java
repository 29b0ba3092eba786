package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardSingleOfferTransition17 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final CreditCardSingleOfferTransition17 INSTANCE = new CreditCardSingleOfferTransition17();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Runs ahead of the lookup; what it throws skips reflection and is rethrown unchanged.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554105263);
                if (cachedMethod == null) {
                    cachedMethod = ReflectionCache.resolve(Drawable.resolveOpacity(0, 0), (char) (android.os.Process.myTid() >> 22), 5 - View.MeasureSpec.getMode(0), -2140510482, false, "L", new Class[0]);
                }
                // The target must be static and take no arguments; a result that is not a bmg
                // fails the cast.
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

    /**
     * Throws its argument unchanged, checked or not; the return type exists only so callers can
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
