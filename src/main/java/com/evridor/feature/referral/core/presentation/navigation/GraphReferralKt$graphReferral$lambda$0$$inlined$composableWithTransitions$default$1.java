/*
 * Supplies the referral screen's enter transition by returning
 * ComposableWithTransitionsKt.defaultEnterTransition() from one shared INSTANCE. Failures are
 * rethrown unchecked, with an InvocationTargetException replaced by its cause when it has one.
 */
package com.evridor.feature.referral.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> it) {
        try {
            Intrinsics.checkNotNullParameter(it, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Only an InvocationTargetException is unwrapped. For any other type the cause
                // stays null and the original throwable is rethrown below.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : null;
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
     * A generic cast lets a checked Throwable leave a method that declares none. The cast is
     * erased, so the original object is thrown as is and the return type is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
