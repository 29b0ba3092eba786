package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContractsInstallmentsFlowTransition2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final ContractsInstallmentsFlowTransition2 INSTANCE = new ContractsInstallmentsFlowTransition2();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Executes on every call, before the cached method is looked up.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554102380);
                if (cachedMethod == null) {
                    // Only reached on a cache miss; the key and the last three arguments match
                    // those in ContractTransactionsFlowTransition6.
                    cachedMethod = ReflectionCache.resolve(TextUtils.getOffsetBefore("", 0), (char) Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", "") + 5, -2140507861, false, "O", new Class[0]);
                }
                return (EnterTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
                // The original exception, not the reflective wrapper, reaches callers; without a
                // cause the caught throwable goes out unchanged.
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
