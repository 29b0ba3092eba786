/*
 * Returns the pop enter transition, ComposableWithTransitionsKt.defaultPopEnterTransition(), for a
 * navigation destination. invoke rejects a null scope first and then makes the call. The
 * transition chosen never depends on the scope's contents.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodResolver;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope throws here, outside the inner try, so it reaches the outer catch and
            // is rethrown without being unwrapped.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable th) {
                // Example: if the call throws a wrapper whose cause is an IllegalStateException,
                // the IllegalStateException is what escapes invoke.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw never runs; it tells the compiler the method
            // ends here.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
