package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, and shared through INSTANCE. Each call returns the result of a static method found by
 * reflection, cast to bmg.
 */
public final class ChangePasswordEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final ChangePasswordEnterTransition INSTANCE = new ChangePasswordEnterTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively and cached by its id
                Object cached = MethodLookup.getCached(-554105263);
                // invoke(null, null) calls a static method with no arguments. A result of another
                // type fails here with ClassCastException.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(View.getDefaultSize(0, 0), (char) KeyEvent.getDeadChar(0, 0),
                        ExpandableListView.getPackedPositionChild(0L) + 6, -2140510482, false, "L", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Rethrow the underlying failure rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The generic cast is erased, so thrown passes through unchanged, including checked exceptions
     * that invoke cannot declare.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
