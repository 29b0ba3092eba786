package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$5
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$5();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                Object cachedMethod = MethodCache.lookup(-554105263);
                return (ExitTransition) ((Method) (cachedMethod == null
                        ? MethodCache.resolve(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                        (char) TextUtils.getOffsetAfter("", 0), 4 - TextUtils.indexOf("", '0', 0, 0), -2140510482,
                        false, "", new Class[0]) : cachedMethod)).invoke(null, null);
            } catch (Throwable e) {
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
