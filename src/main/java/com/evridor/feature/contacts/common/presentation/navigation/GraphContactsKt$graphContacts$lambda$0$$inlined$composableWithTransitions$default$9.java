/*
 * Supplies the enter animation for the EditContact destination, played when EditContact is
 * navigated to. invoke null-checks its scope and returns
 * ComposableWithTransitionsKt.defaultEnterTransition(), rethrowing failures unchecked.
 */
package com.evridor.feature.contacts.common.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$9
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * GraphContactsKt stores this instance as editContactEnterTransition and passes it as the
     * enter argument for EditContact. It holds nothing else, so calls never differ.
     */
    public static final GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$9 INSTANCE = new GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$9();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // The cause of a thrown wrapper, when present, is what propagates. A throwable
                // with no cause propagates unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows each caught throwable, the null-check failure included, as the
            // same object, so checked exceptions escape unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
