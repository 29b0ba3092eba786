package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Enter-transition function with no fields, so INSTANCE is the only instance needed.
 */
public final class GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it reflectively
                Object cached = MethodCache.get(-554102380);
                // The result is cast to EnterTransition. A resolved method returning another type
                // fails here with ClassCastException.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(View.combineMeasuredStates(0, 0), (char) View.getDefaultSize(0, 0),
                        4 - TextUtils.indexOf("", '0'), -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, (Object[]) null);
            } catch (Throwable th) {
                // Unwrapping means callers see the invoked method's own exception rather than the
                // reflection wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            // Checked throwables leave through rethrow unchanged, so invoke needs no throws
            // clause.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
