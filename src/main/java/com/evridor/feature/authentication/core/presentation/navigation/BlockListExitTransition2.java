package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class BlockListExitTransition2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final BlockListExitTransition2 INSTANCE = new BlockListExitTransition2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            Intrinsics.checkNotNullParameter($this$null, "");
            try {
                Object method = ReflectionCache.get(-554102380);
                return (ExitTransition) ((Method) (method == null
                        ? ReflectionCache.resolve(Color.rgb(0, 0, 0) + 16777216, (char) Color.argb(0, 0, 0, 0),
                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -2140507861, false, "",
                        new Class[0]) : method)).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static final <T extends Throwable> RuntimeException rethrow(Throwable $this$rethrow) throws T {
        throw (T) $this$rethrow;
    }
}
