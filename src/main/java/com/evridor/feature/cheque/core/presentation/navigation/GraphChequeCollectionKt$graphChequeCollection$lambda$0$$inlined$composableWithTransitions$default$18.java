/*
 * Exit transition for the preview destination, passed second among the four transition objects in
 * that composable call. invoke returns defaultExitTransition after a null check of the scope.
 */
package com.evridor.feature.cheque.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$18
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$18 INSTANCE = new GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$18();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // A null scope is rejected with an exception before anything else; a non-null scope is
            // not read further.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Only one level is unwrapped: the cause itself is thrown, even if it has a cause
                // of its own.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows without wrapping; because T is erased, checked throwables pass through invoke
     * untouched.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
