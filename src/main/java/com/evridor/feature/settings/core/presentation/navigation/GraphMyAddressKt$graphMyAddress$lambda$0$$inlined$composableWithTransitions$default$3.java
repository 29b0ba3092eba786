package com.evridor.feature.settings.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared INSTANCE. It uses the same cache key and resolve arguments as default$11 and
 * default$7, so keep all three aligned.
 */
public final class GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            try {
                // The transition factory is called reflectively; a cached method is reused when present.
                Object cached = MethodLookup.cached(-554074511);
                return (ExitTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(KeyEvent.getMaxKeyCode() >> 16, (char) View.combineMeasuredStates(0, 0),
                        5 - TextUtils.getOffsetBefore("", 0), -2140528946, false, "l", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Throws the cause instead of the reflective wrapper so the factory's own
                // exception reaches the caller; a throwable with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // Checked throwables leave undeclared through rethrow, which never returns.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
