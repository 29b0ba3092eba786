/*
 * Returns the default exit transition from ComposableWithTransitionsKt as a function of the
 * transition scope, which is checked for null and not otherwise read. Exceptions raised while
 * building the transition are reduced to their direct cause and rethrown without being declared.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless singleton, reused for every call.
     */
    public static final GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Fails fast on a null scope; the outer handler rethrows that failure unchanged.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Replaces a wrapper with its cause, if any. With no cause, the caught throwable
                // itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so a checked exception such as IOException leaves
        // invoke without any throws clause. The RuntimeException return type lets the caller use
        // throw.
        throw (T) thrown;
    }
}
