/*
 * Supplies the pop-enter transition for the success destination, used when that destination
 * reappears after a back navigation. It returns
 * ComposableWithTransitionsKt.defaultPopEnterTransition().
 */
package com.evridor.feature.autophysicalcard.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * This shared instance is the only object of this class the graph builder uses.
     */
    public static final GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$11 INSTANCE = new GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$11();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> spec) {
        try {
            Intrinsics.checkNotNullParameter(spec, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable th) {
                // Unwraps one level: a wrapped failure from the transition factory is rethrown as
                // its cause, and an unwrapped one as itself.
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
     * Throws the given Throwable unchanged, bypassing checked-exception rules. The declared
     * RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
