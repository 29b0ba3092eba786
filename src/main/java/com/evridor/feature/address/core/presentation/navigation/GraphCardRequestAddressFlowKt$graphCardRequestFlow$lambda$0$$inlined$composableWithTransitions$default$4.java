package com.evridor.feature.address.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless callback returning a bme, so callers share its single INSTANCE.
 */
public final class GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the transition factory reflectively, using the cached method when present
                Object cached = ReflectionCache.getCached(-554108146);
                // The resolved method runs as a static, no-argument method. A cache entry that is
                // not a Method, or a non-bme result, throws ClassCastException.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(TextUtils.indexOf("", '0', 0, 0) + 1,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1), View.getDefaultSize(0, 0) + 5,
                        -2140431439, false, "I", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Any throwable with a cause is replaced by that cause, which unwraps
                // Method.invoke's wrapper. Others are rethrown unchanged.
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

    /**
     * Never returns. The unchecked cast lets a checked Throwable pass through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
