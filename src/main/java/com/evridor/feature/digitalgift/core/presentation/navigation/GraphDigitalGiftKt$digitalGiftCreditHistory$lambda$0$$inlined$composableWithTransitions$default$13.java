/*
 * A stateless enter-transition function: invoke rejects a null scope and returns
 * defaultEnterTransition(), so the entering animation is the same whatever the source and target
 * entries are.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$13 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared instance is enough because the class stores nothing between calls.
     */
    public static final GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$13 INSTANCE = new GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$13();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // A throwable that carries a cause is replaced by that cause; otherwise it is
                // rethrown as caught.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            // The outer catch lets every throwable pass out unchanged through rethrow, checked
            // ones included.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased, so this line throws th itself and never returns.
        throw (T) th;
    }
}
