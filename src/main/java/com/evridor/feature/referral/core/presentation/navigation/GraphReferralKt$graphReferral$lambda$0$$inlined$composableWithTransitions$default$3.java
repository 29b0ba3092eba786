/*
 * Supplies the pop-enter transition, used when the referral screen reappears after a screen above
 * it is popped. It returns defaultPopEnterTransition() from one shared INSTANCE.
 */
package com.evridor.feature.referral.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Here the cause of any throwable is thrown when present, not only that of an
                // InvocationTargetException. For example, an IllegalStateException wrapping an
                // IOException surfaces as the IOException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Rethrows its argument unchanged; the erased cast means no ClassCastException and no
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
