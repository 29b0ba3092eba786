package com.evridor.feature.smarttransfer.core.presentation.navigation;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Supplies this destination's exit animation by calling a static method found by key; the scope is
 * only checked.
 */
public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$7();

    public GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$7() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the target method, resolving it when it is not known yet.
                Object method = MethodLookup.find(-554074511);
                // The load step runs only when find yields null. The key pair matches the other
                // exit mappers in this package.
                if (method == null) {
                    method = MethodLookup.load(KeyEvent.keyCodeFromString(""), (char) Color.alpha(0), AndroidCharacter.getMirror('0') - 43, -2140528946, false, "l", new Class[0]);
                }
                // A static target is required because the receiver is null; a non-Method lookup
                // result fails the cast.
                return (ExitTransition) ((Method) method).invoke((Object) null, (Object[]) null);
            } catch (Throwable invokeError) {
                // A throwable with a cause is replaced by that cause, so the wrapper is dropped.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // Rethrows unchanged, without a throws clause.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
