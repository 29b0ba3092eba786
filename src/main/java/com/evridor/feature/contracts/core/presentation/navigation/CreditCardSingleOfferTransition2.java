/*
 * Provides the forward exit animation by calling defaultExitTransition. The scope is checked for
 * null but plays no other part, so every call yields whatever that helper returns.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardSingleOfferTransition2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * A single stateless instance is shared by every use site.
     */
    public static final CreditCardSingleOfferTransition2 INSTANCE = new CreditCardSingleOfferTransition2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Only failures inside the helper call reach this handler. One cause level is
                // stripped: X caused by Y becomes Y, while a cause-less X is rethrown unchanged.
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
     * The cast to T passes any Throwable out unchecked, including checked exceptions that invoke
     * does not declare. The method always throws, and its return type only permits throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
