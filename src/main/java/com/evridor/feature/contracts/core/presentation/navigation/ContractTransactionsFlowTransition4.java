package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shares its cache key and last three resolve arguments with ContractPaymentFlowTransition8 and
 * other transitions; keep them matched when editing either.
 */
public final class ContractTransactionsFlowTransition4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final ContractTransactionsFlowTransition4 INSTANCE = new ContractTransactionsFlowTransition4();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554108146);
                if (cachedMethod == null) {
                    cachedMethod = ReflectionCache.resolve(ViewConfiguration.getWindowTouchSlop() >> 8, (char) (ExpandableListView.getPackedPositionChild(0L) + 1), 5 - ExpandableListView.getPackedPositionGroup(0L), -2140431439, false, "I", new Class[0]);
                }
                // Null receiver and null arguments: the resolved method must be static and take no
                // parameters.
                return (EnterTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            // Covers the uwz.o call as well; whatever it throws is rethrown as is.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
