/*
 * Returns the shared default enter transition for a navigation destination, through one stateless
 * INSTANCE. The scope must be non-null but plays no other part in the result. A failure from the
 * transition call is replaced by its cause when it has one, then thrown unchecked.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;

public final class GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$1
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override // kotlin.jvm.functions.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Rejects a null scope before any transition is fetched.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Any throwable that has a cause is replaced by that cause, whatever its type.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets a checked throwable leave without a throws clause, and the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
