/*
 * Pop-enter transition factory for the Settings destination, used when that screen reappears after
 * a back navigation. Given the transition scope, which it only null-checks, it returns
 * ComposableWithTransitionsKt.defaultPopEnterTransition() and passes any failure back to the
 * navigation host unchecked.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Shared stateless singleton handed to buildSettingsGraph as the popEnterTransition argument.
     */
    public static final GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // When the failure wraps another throwable, that cause is rethrown in its place. A
                // throwable without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Everything caught here, checked or not, goes through rethrow$, so invoke keeps the
            // plain Function1 signature.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast erases at runtime, so the original throwable is thrown unchanged. The
     * declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
