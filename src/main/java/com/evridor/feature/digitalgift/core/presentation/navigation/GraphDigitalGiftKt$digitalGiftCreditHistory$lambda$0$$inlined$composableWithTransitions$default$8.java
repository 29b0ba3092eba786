/*
 * Supplies the pop-exit transition for a navigation destination, used when the destination leaves
 * the screen as the back stack is popped. A single stateless instance ignores the scope after a
 * null check and returns the shared default pop-exit transition. Any thrown error is unwrapped to
 * its cause when it has one, then rethrown without wrapping.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless, so every call shares this instance.
     */
    public static final GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$8();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throws if the scope is null; nothing else reads it.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Only one level of cause is removed: a cause that itself wraps another is thrown
                // as it is.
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
     * Relies on generic erasure: the unchecked cast never fails, so any checked exception leaves
     * this method without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
