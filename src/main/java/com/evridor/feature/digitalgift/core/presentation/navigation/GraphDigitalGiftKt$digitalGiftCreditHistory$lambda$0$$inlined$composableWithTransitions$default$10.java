/*
 * Returns defaultExitTransition() for any non-null navigation scope, in the function form Compose
 * Navigation uses for a destination's exit animation. The class holds no state, so its single
 * INSTANCE serves every call.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$10();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails here before the shared helper is reached.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable th) {
                // If the helper throws, a cause is thrown in the wrapper's place when one exists,
                // so the underlying error is what callers see.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            // rethrow lets any throwable, checked or not, propagate without being declared.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
