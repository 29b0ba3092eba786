/*
 * Supplies the pop-enter animation, shown when a destination reappears after the entry above it is
 * popped, through defaultPopEnterTransition. The scope argument is null-checked only and never
 * forwarded.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardSingleOfferTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * This is the sole instance; with no state, it serves every caller.
     */
    public static final CreditCardSingleOfferTransition7 INSTANCE = new CreditCardSingleOfferTransition7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails at this point, before the inner try, so the cause-unwrapping
            // logic never sees that error.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // One wrapper layer is removed from helper failures. X caused by Y is rethrown as
                // Y, and an X without a cause is rethrown as X.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast lets any Throwable escape invoke undeclared. The RuntimeException result
     * never materialises and only enables the throw rethrow(th) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
