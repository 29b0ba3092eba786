package com.evridor.feature.weclub.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$25 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$25 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$25();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $receiver) {
        try {
            // Rejects a null receiver before the lookup, even though the receiver is never passed
            // to the target.
            Intrinsics.checkNotNullParameter($receiver, "");
            try {
                // Use the cached Method if present, otherwise resolve it, then call it statically.
                Object cached = MethodCache.get(-554105263);
                // Same key and resolve arguments as the $17 class; the two must stay in step so
                // both yield one Method.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodCache.resolve(ViewConfiguration.getLongPressTimeout() >> 16, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.indexOf("", "", 0, 0) + 5, -2140510482, false, "L", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // A reflective failure with a cause is replaced by that cause; one without a cause
                // is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // Lets checked throwables escape unchanged without declaring them.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
