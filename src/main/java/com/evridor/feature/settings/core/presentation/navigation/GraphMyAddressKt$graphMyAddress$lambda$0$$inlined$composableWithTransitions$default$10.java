package com.evridor.feature.settings.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared INSTANCE. Its cache key and resolve arguments match default$14 and default$6,
 * so any change must be made to all three.
 */
public final class GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$10();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            try {
                // The transition factory is called reflectively; a cached method is reused when present.
                Object cached = MethodLookup.cached(-554102380);
                // invoke(null, null) calls a static method with no arguments; a result that is not
                // bme fails with ClassCastException.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 1, (char) TextUtils.indexOf("", "", 0, 0),
                        Drawable.resolveOpacity(0, 0) + 5, -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Surfaces the wrapped exception rather than the reflective wrapper; causeless
                // throwables are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
