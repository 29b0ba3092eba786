/*
 * Function object that returns the default pop-enter transition for a destination coming back into
 * view; its single instance null-checks the scope on each call and delegates to the shared
 * navigation helper.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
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

public final class GraphSayyahAccountTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Reuse this instance; the class has no fields to vary per call.
     */
    public static final GraphSayyahAccountTransition7 INSTANCE = new GraphSayyahAccountTransition7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        try {
            Intrinsics.checkNotNullParameter($this$composable, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Throwing the cause instead of the caught wrapper exposes the original failure to
                // the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, nothing is checked at run time; the throwable is thrown as it was
        // caught.
        throw (T) thrown;
    }
}
