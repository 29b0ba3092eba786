/*
 * Supplies the enter transition for the info destination that graphAutoPhysicalCardRequest
 * registers. For any non-null scope it returns
 * ComposableWithTransitionsKt.defaultEnterTransition().
 */
package com.evridor.feature.autophysicalcard.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Holds no state, so this one shared object is passed straight to the graph builder.
     */
    public static final GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> spec) {
        try {
            Intrinsics.checkNotNullParameter(spec, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // A failure from the factory is replaced by its cause when it has one, so the
                // underlying error surfaces; otherwise the failure is rethrown as is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping. The generic cast is erased
     * at runtime, so nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
