package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardSingleOfferTransition12 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final CreditCardSingleOfferTransition12 INSTANCE = new CreditCardSingleOfferTransition12();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Comes first, so it runs on cache hits as well as misses.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554108146);
                if (cachedMethod == null) {
                    cachedMethod = ReflectionCache.resolve(ViewConfiguration.getKeyRepeatDelay() >> 16, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), android.os.Process.getGidForName("") + 6, -2140431439, false, "I", new Class[0]);
                }
                // A static, parameterless target is required here, since both the receiver and the
                // argument array are null.
                return (EnterTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the exception the target itself threw so callers never see the
                // reflective wrapper.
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
