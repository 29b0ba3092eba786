/*
 * Supplies the pop-exit animation for the Contacts destination, played when Contacts itself is
 * popped. invoke null-checks its scope and returns
 * ComposableWithTransitionsKt.defaultPopExitTransition(), rethrowing any failure unchecked.
 */
package com.evridor.feature.contacts.common.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$4
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * GraphContactsKt uses this shared instance as the popExit argument for Contacts. The class
     * carries no other state, so every invocation behaves identically.
     */
    public static final GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // When the transition call throws, its cause is thrown instead if present, so the
                // underlying exception surfaces. Otherwise the caught throwable is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable caught at this level, from the null check or the inner rethrow,
            // escapes invoke as-is through sneakyThrow, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
