package com.evridor.feature.settings.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared INSTANCE. It uses the same cache key and resolve arguments as default$16 and
 * default$4, so keep all three aligned.
 */
public final class GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$8();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            try {
                // The transition factory is called reflectively; a cached method is reused when present.
                Object cached = MethodLookup.cached(-554108146);
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(TextUtils.getCapsMode("", 0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        Color.blue(0) + 5, -2140431439, false, "I", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Throws the cause instead of the reflective wrapper, so callers see the factory's
                // own exception; a throwable without a cause is rethrown unchanged.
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
