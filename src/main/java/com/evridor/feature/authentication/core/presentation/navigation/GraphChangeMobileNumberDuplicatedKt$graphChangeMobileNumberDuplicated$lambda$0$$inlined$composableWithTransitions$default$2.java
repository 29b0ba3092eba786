package com.evridor.feature.authentication.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Carries no state, so one instance is shared.
     */
    public static final GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached transition factory method, resolving it on first use.
                Object cached = ReflectionHelper.cachedMethod(-554102380);
                // This shares its cache key and method name with the $14, $18 and $6 classes. The
                // call is static with no arguments, and a non-bme result throws
                // ClassCastException.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), 5 - View.resolveSizeAndState(0, 0, 0),
                        -2140507861, false, "O", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Any throwable with a cause is unwrapped, including the wrapper from
                // Method.invoke, and otherwise the caught one is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Unreachable after the call, because rethrow$ always throws.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception leave without a throws clause.
        throw (T) thrown;
    }
}
