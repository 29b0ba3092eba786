/*
 * Supplies the enter transition for a navigation destination by delegating to
 * ComposableWithTransitionsKt.defaultEnterTransition after checking that the scope is not null.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayaTransferEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * A single shared instance; the object holds no state, so one is enough for every use.
     */
    public static final PayaTransferEnterTransition INSTANCE = new PayaTransferEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        try {
            // Throws NullPointerException at once if the scope receiver is null.
            Intrinsics.checkNotNullParameter($this$composable, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable, checked or not, without declaring it, because invoke cannot
            // declare checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casts to the inferred type T and throws; since T is unchecked at run time the original
     * Throwable escapes unchanged, and the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
