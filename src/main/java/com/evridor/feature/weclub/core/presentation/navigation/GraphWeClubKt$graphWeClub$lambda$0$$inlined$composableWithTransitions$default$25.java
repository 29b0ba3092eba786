/*
 * Produces ComposableWithTransitionsKt.defaultEnterTransition() as an enter transition through a
 * single stateless INSTANCE, checking its receiver first and rethrowing failures without
 * checked-exception declarations.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$25 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$25 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$25();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $receiver) {
        // The receiver must be non-null but is not otherwise read; a null value throws here and is
        // rethrown by the outer catch unchanged.
        try {
            Intrinsics.checkNotNullParameter($receiver, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Unwraps one level: for example, a RuntimeException caused by IOException makes
                // invoke throw that IOException, though invoke declares no checked exceptions.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // sneakyThrow lets the possibly checked throwable escape; since it always throws, the
            // throw keyword here only satisfies the compiler's flow rules.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
