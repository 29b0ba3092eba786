/*
 * Supplies the exit animation that the Contacts destination plays when another screen is pushed
 * over it. invoke null-checks its scope, returns
 * ComposableWithTransitionsKt.defaultExitTransition() and rethrows failures unchecked.
 */
package com.evridor.feature.contacts.common.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$2
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * GraphContactsKt hands this single instance to composable as the exit argument for Contacts.
     * With no other state, each call gives the same result as calling defaultExitTransition
     * directly.
     */
    public static final GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // A throwable carrying a cause is replaced by that cause, so the wrapper never
                // reaches the caller. A throwable without a cause propagates as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Anything caught here, including the failed null check, is rethrown as the same
            // object and not wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
