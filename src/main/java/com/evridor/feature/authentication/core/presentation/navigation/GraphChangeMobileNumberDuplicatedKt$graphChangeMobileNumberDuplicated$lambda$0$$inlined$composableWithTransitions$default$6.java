package com.evridor.feature.authentication.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * No state is held, so one shared instance serves all calls.
     */
    public static final GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached transition factory method, resolving it on first use.
                Object cached = ReflectionHelper.cachedMethod(-554102380);
                // This uses the same key and name as the $14, $18 and $2 classes. On a cache miss
                // the arguments are computed and resolved, and the static, no-argument result is
                // cast to bme.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(android.os.Process.getThreadPriority(0) + 20 >> 6,
                        (char) KeyEvent.keyCodeFromString(""), TextUtils.lastIndexOf("", '0', 0) + 6, -2140507861,
                        false, "O", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the invoke wrapper so callers see the original exception. A throwable
                // without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // This is only reached syntactically, because rethrow$ always throws.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Lets checked exceptions escape without a throws clause through an erased cast.
        throw (T) thrown;
    }
}
