/*
 * Provides the exit transition for the wallet receipt destination as a stateless singleton
 * function. invoke checks that the scope is non-null, ignores it after that, and returns the
 * shared default exit transition. A throwable from that call is swapped for its cause when it has
 * one. All failures are rethrown through sneakyThrow without a throws clause.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$2
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Rethrow the underlying failure of the reflective call.
                Throwable cause = e.getCause();
                // With a cause present, only the cause propagates and the outer throwable is
                // discarded. Without one, the original throwable is rethrown.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Covers the null-scope check too, so a null argument propagates as the exception
            // checkNotNullParameter raised.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable passes through unchanged. The
        // declared return type exists only so call sites can use throw; control never comes back.
        throw (T) thrown;
    }
}
