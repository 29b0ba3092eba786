package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless shared instance; the reflected method takes no arguments, so scope is used only by
 * uwz.o.
 */
public final class GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {

    public static final GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$7();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Use the cached target method, resolving it on first use.
                Object cached = ReflectionCache.lookup(-554074511);
                // Both -1 - indexOf calls on "" give -1 - (-1) = 0; the key repeat timeout shifted
                // right 16 is 0 below 65536 ms, giving 5.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, -2140528946, false, "l", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Keep this before the plain rethrow: the cause is the target's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
