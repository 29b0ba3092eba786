/*
 * Supplies the enter transition for a navigation destination. A single stateless instance checks
 * the scope for null and returns the shared default enter transition. Unlike its sibling
 * transition providers, it unwraps a thrown error to its cause only when the error is an
 * `InvocationTargetException`. Everything else propagates as thrown.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphDigitalGiftKt$graphDigitalGift$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One stateless instance is shared by all callers.
     */
    public static final GraphDigitalGiftKt$graphDigitalGift$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphDigitalGiftKt$graphDigitalGift$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throws on a null scope; the returned transition does not depend on it.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // Only reflective wrappers are unwrapped here. Any other error that merely has a
                // cause is thrown itself, which keeps its own type and message.
                if (e instanceof InvocationTargetException && cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The erased cast lets a checked exception escape undeclared; `RuntimeException` is never
     * actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
