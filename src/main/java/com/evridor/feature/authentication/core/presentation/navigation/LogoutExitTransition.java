package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the same lookup id, fourth argument and name as ChangePasswordExitTransition, so both read
 * one cached entry. Change them together.
 */
public final class LogoutExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final LogoutExitTransition INSTANCE = new LogoutExitTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively and cached by its id
                Object cached = MethodLookup.getCached(-554102380);
                // The method must be static and take no parameters, and its result must be a bme
                // or the cast fails.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(ExpandableListView.getPackedPositionType(0L), (char) KeyEvent.normalizeMetaState(0),
                        5 - Color.red(0), -2140507861, false, "O", new Class[0]) : cached)).invoke(null, null);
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
     * Erasure makes this throw thrown unchanged, even a checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
