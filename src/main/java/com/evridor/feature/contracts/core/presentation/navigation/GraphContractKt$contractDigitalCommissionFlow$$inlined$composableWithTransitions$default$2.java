package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless; the shared INSTANCE serves every call.
 */
public final class GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {

    public static final GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$2();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Use the cached target method, resolving it on first use.
                Object cached = ReflectionCache.lookup(-554102380);
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(TextUtils.getTrimmedLength(""), (char) Color.blue(0),
                        4 - TextUtils.lastIndexOf("", '0'), -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Every caught throwable with a cause is replaced by that cause, not only
                // reflective wrappers.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
