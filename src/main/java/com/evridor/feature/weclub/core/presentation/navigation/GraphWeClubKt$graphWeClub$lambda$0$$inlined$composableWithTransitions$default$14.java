package com.evridor.feature.weclub.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$14 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$14();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $receiver) {
        try {
            // Fails fast on a null receiver, before any method lookup or reflective call happens.
            Intrinsics.checkNotNullParameter($receiver, "");
            try {
                // Use the cached Method if present, otherwise resolve it, then call it statically.
                Object cached = MethodCache.get(-554102380);
                // Key and resolve arguments match the $18 class, so the two must stay in step.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(-1 - MotionEvent.axisFromString(""), (char) Color.red(0), TextUtils.getOffsetAfter("", 0) + 5, -2140507861, false, "O", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // Checked throwables from the target still reach the caller, unwrapped and undeclared,
            // since Function1.invoke cannot declare them.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
