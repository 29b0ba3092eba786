package com.evridor.feature.settings.core.presentation.navigation;

import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared INSTANCE. Its cache key and resolve arguments match default$4 and default$8, so
 * any change must be made to all three.
 */
public final class GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$16 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$16 INSTANCE = new GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$16();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            try {
                // The transition factory is called reflectively; a cached method is reused when present.
                Object cached = MethodLookup.cached(-554108146);
                // invoke(null, null) calls a static method with no arguments; a result other than
                // bme fails with ClassCastException.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(View.combineMeasuredStates(0, 0), (char) ExpandableListView.getPackedPositionGroup(0L),
                        Color.alpha(0) + 5, -2140431439, false, "I", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Surfaces the wrapped exception rather than the reflective wrapper, and rethrows
                // a causeless throwable unchanged.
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
