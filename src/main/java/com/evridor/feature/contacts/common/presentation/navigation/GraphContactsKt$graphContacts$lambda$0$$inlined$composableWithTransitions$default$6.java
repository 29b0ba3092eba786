/*
 * Supplies the exit animation for the AddContact destination, used when another screen is pushed
 * over AddContact. invoke null-checks its scope and returns
 * ComposableWithTransitionsKt.defaultExitTransition(), rethrowing failures unchecked.
 */
package com.evridor.feature.contacts.common.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$6
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * This instance fills the exit slot of the AddContact registration in GraphContactsKt. Because
     * the class holds nothing else, repeated calls all return what defaultExitTransition returns.
     */
    public static final GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // The inner catch swaps a thrown wrapper for its cause when one exists. Only a
                // throwable with no cause is rethrown in its own right.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The outer catch passes every throwable on unchanged through sneakyThrow, so even
            // checked ones leave invoke without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
