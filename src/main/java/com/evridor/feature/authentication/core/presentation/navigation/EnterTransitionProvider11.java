/*
 * Supplies an enter animation as a Kotlin Function1 that returns the result of
 * ComposableWithTransitionsKt.defaultPopEnterTransition(). The animation scope is null-checked but
 * not otherwise used, so every call gets the same default regardless of the entries involved.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class EnterTransitionProvider11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * The class has no fields besides this one, so a single shared instance can be reused wherever
     * this function is needed.
     */
    public static final EnterTransitionProvider11 INSTANCE = new EnterTransitionProvider11();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // A wrapped failure is replaced by its immediate cause, so callers see the
                // underlying throwable rather than the wrapper; one without a cause is rethrown as
                // is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Rethrows without wrapping or declaring checked exceptions, including the null-check
            // failure, which is thrown outside the inner try and so is never unwrapped.
            throw rethrowUndeclared(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable exception) throws T {
        throw (T) exception;
    }
}
