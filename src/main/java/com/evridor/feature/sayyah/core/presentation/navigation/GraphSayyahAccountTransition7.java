package com.evridor.feature.sayyah.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.MethodCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one shared INSTANCE gives this destination its enter transition on every
 * call.
 */
public final class GraphSayyahAccountTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSayyahAccountTransition7 INSTANCE = new GraphSayyahAccountTransition7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        try {
            // A null scope fails here, ahead of any lookup.
            Intrinsics.checkNotNullParameter($this$composable, "");
            try {
                // The transition factory is looked up reflectively and cached.
                Object resolved = MethodCache.get(-554074511);
                // Nothing is cached for this key yet, so the method is resolved before use.
                if (resolved == null) {
                    resolved = MethodCache.resolve(ViewConfiguration.getDoubleTapTimeout() >> 16, (char) ExpandableListView.getPackedPositionGroup(0L), (byte) KeyEvent.getModifierMetaStateMask() + 6, -2140528946, false, "l", new Class[0]);
                }
                // The method is invoked statically with no arguments. Its result is cast to
                // EnterTransition, so any other type throws ClassCastException.
                return (EnterTransition) ((Method) resolved).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps a single level of cause, so the invoked method's exception is what
                // callers see.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked throwables pass through invoke unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
