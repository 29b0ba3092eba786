/*
 * Returns the enter transition for a destination from
 * ComposableWithTransitionsKt.defaultEnterTransition() once the scope passes a null check; a
 * single field-less instance is shared, and failures are rethrown unchecked.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$13 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared object suffices because invoke reads no fields.
     */
    public static final GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$13 INSTANCE = new GraphContractKt$graphContract$lambda$0$$inlined$composableWithTransitions$default$13();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope throws here, outside the inner try, so that exception is not replaced
            // by a cause.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // Unwraps one level only: a wrapper's direct cause is thrown, and a throwable
                // without one goes out unchanged.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * The generic cast lets any throwable, checked included, leave invoke without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
