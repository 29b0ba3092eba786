package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.ImageFormat;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * INSTANCE is the only instance created here, and it keeps no state.
 */
public final class ContractTransactionsFlowTransition6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final ContractTransactionsFlowTransition6 INSTANCE = new ContractTransactionsFlowTransition6();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554102380);
                if (cachedMethod == null) {
                    // Other transitions pair this key with the same -2140507861, false and "O";
                    // keep the pair consistent when editing either side.
                    cachedMethod = ReflectionCache.resolve(ImageFormat.getBitsPerPixel(0) + 1, (char) View.combineMeasuredStates(0, 0), View.MeasureSpec.getSize(0) + 5, -2140507861, false, "O", new Class[0]);
                }
                return (EnterTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                // Rethrows the target method's own exception instead of the reflective wrapper.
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
