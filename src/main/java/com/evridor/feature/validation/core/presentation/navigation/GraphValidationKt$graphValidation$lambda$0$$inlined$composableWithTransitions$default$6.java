/*
 * Gives ComposableWithTransitionsKt.defaultExitTransition() to callers needing an ExitTransition
 * from a navigation AnimatedContentTransitionScope. Only the scope's nullness matters, and its
 * contents are not read. On failure invoke throws the exception's cause if one exists, else the
 * exception, and checked types pass without declaration.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * The one instance callers share, and no fields hold state between calls.
     */
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Reached only when getCause() is null, so the original exception keeps its
                // identity.
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic T is inferred as RuntimeException at the call, which satisfies the compiler for
        // any Throwable.
        throw (T) thrown;
    }
}
