/*
 * Returns the result of ComposableWithTransitionsKt.defaultEnterTransition as a destination's
 * enter transition, whatever the scope holds. Errors are rethrown unchecked, with a wrapper
 * replaced by its direct cause.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Transition of a digital gift graph destination, created by a method resolved at runtime.
 */
public final class DigitalGiftTransition21 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Stateless singleton; callers share it instead of creating new instances.
     */
    public static final DigitalGiftTransition21 INSTANCE = new DigitalGiftTransition21();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Fails fast on a null scope; the scope is not read after this check.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // unwrap the failure of the reflective call
                Throwable cause = e.getCause();
                // A throwable with a cause is replaced by that cause, so a RuntimeException
                // wrapping an IOException makes invoke throw the IOException.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; its RuntimeException return type only lets this throw
            // statement end the method for the compiler.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
