package com.evridor.feature.weclub.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$12 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Holds no state, so this one shared instance serves every transition.
     */
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$12 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$12();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $receiver) {
        try {
            Intrinsics.checkNotNullParameter($receiver, "");
            try {
                // Use the cached Method if present, otherwise resolve it, then call it statically.
                Object cached = MethodCache.get(-554108146);
                // The receiver is not forwarded; the Method is invoked with no target and no
                // arguments, so it must be static and parameterless.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(ViewConfiguration.getKeyRepeatDelay() >> 16, (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.getOffsetAfter("", 0) + 5, -2140431439, false, "I", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Surfaces the target method's own exception instead of the reflective wrapper;
                // with no cause, the original is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
