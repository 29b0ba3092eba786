package com.evridor.feature.support.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless pop-exit transition for the category screen, shared through INSTANCE.
 */
public final class GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$8
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$8();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively, resolved once and then cached.
            try {
                // Key -554108146 and the resolve arguments -2140431439 and "I" are the same as in
                // $4, so both return the result of one method.
                Object cached = MethodCache.get(-554108146);
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(View.resolveSizeAndState(0, 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0')),
                        (android.os.Process.myPid() >> 22) + 5, -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // A reflective wrapper is unwrapped to the exception the method itself threw.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
