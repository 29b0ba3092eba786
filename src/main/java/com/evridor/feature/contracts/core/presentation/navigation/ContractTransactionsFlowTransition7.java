package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContractTransactionsFlowTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final ContractTransactionsFlowTransition7 INSTANCE = new ContractTransactionsFlowTransition7();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Called before any reflection, so a failure here skips the lookup and is rethrown as
            // it stands.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554074511);
                if (cachedMethod == null) {
                    cachedMethod = ReflectionCache.resolve(ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 5 - View.MeasureSpec.getMode(0), -2140528946, false, "l", new Class[0]);
                }
                // A null receiver only works for a static method; passing null arguments means it
                // must declare none.
                return (ExitTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            // Checked exceptions from the reflective call leave through here without being wrapped
            // or declared.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
