/*
 * Supplies the animation for the change-password destination when it comes back into view after
 * the entry above it is popped. It ignores the scope and returns the shared default pop-enter
 * transition. Errors are rethrown unchecked, with any cause unwrapped first.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordPopEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Stateless singleton given to the graph builder, so one object covers every back navigation
     * to this screen.
     */
    public static final ChangePasswordPopEnterTransition INSTANCE = new ChangePasswordPopEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails before the default transition is requested and passes out through
            // sneakyThrow.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Rethrow the underlying failure rather than the reflection wrapper
                Throwable cause = e.getCause();
                // Example: if the call throws X whose cause is C, C propagates. If X has no cause,
                // X propagates.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Control never continues past this line; sneakyThrow always throws.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException, so the compiler accepts throwing any Throwable here. The
     * erased cast keeps the original exception object.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
