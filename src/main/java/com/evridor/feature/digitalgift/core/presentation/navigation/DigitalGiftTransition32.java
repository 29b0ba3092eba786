/*
 * Gives the exit transition for a pop of this destination by delegating to
 * ComposableWithTransitionsKt.defaultPopExitTransition. The scope is null-checked but not
 * otherwise used, and failures leave unchecked with one level of cause unwrapped.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Transition of a digital gift graph destination, created by a method resolved at runtime.
 */
public final class DigitalGiftTransition32 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One stateless instance shared by all callers.
     */
    public static final DigitalGiftTransition32 INSTANCE = new DigitalGiftTransition32();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Throws on a null scope before the transition is requested.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // unwrap the failure of the reflective call
                Throwable cause = e.getCause();
                // Throws the direct cause in place of its wrapper: a RuntimeException around an
                // IOException makes invoke throw the IOException.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Catches both the null-check failure and whatever the inner catch throws, and passes
            // either on unchanged.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
