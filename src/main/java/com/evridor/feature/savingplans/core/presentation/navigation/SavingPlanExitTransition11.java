/*
 * Supplies the default pop-enter transition from ComposableWithTransitionsKt as a stateless Kotlin
 * function over an AnimatedContentTransitionScope of back-stack entries. Any failure propagates
 * unchecked, with its outer wrapper removed when a cause is present.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SavingPlanExitTransition11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Keeps no fields, so one shared instance is enough for all callers.
     */
    public static final SavingPlanExitTransition11 INSTANCE = new SavingPlanExitTransition11();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable stuff) throws T {
        throw (T) stuff;
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$AnimatedContentTransitionScope) {
        try {
            // Runs before the inner try, so a null scope is rethrown without any unwrapping.
            Intrinsics.checkNotNullParameter($this$AnimatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable th) {
                // Only one level is peeled: a wrapper with a cause is replaced by that cause, and
                // a failure without a cause propagates unchanged.
                Throwable e = th.getCause();
                if (e != null) {
                    throw e;
                }
                throw th;
            }
        } catch (Throwable throwable) {
            // rethrow's declared RuntimeException result is never produced; it exists so that this
            // can be a throw statement that also carries checked throwables.
            throw rethrow(throwable);
        }
    }
}
