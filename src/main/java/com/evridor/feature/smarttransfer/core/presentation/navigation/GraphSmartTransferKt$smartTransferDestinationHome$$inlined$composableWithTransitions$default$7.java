/*
 * Returns ComposableWithTransitionsKt.defaultPopEnterTransition() as the EnterTransition for any
 * non-null navigation scope; the scope is not read beyond the null check, and errors from the call
 * are unwrapped to their cause and rethrown unchecked.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Shared instance for callers that need this enter lambda; the class keeps no state.
     */
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$7();

    public GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$7() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        // The outer try also covers the null check, so a null scope leaves by the same unchecked
        // rethrow.
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable invokeError) {
                // A cause-less throwable cannot be unwrapped, so it is rethrown as caught.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T erases to Throwable, this cast is not checked and cannot throw.
        throw (T) thrown;
    }
}
