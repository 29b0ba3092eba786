package com.evridor.feature.authentication.core.presentation.navigation;

import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Holds nothing, so a single shared instance is used.
     */
    public static final GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$9 INSTANCE = new GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$9();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached transition factory method, resolving it on first use.
                Object cached = ReflectionHelper.cachedMethod(-554105263);
                // This shares its key and name with the $1 and $17 classes. The resolve arguments
                // are evaluated only when the cache returns null, and the method is invoked as
                // static with no arguments and must return a bmg.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(View.resolveSizeAndState(0, 0, 0),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), 53 - AndroidCharacter.getMirror('0'),
                        -2140510482, false, "L", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps failures, so the cause is rethrown to expose the factory's
                // own exception, and the caught throwable is rethrown when there is no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Never reached in practice, because rethrow$ throws.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Relies on type erasure so that checked exceptions leave without being declared.
        throw (T) thrown;
    }
}
