package com.evridor.feature.transferdestination.common.presentation.navigation;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MemberCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                Object cached = MemberCache.get(-554105263);
                return (EnterTransition) ((Method) (cached == null
                        ? MemberCache.resolve(android.os.Process.myTid() >> 22,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16), 5 - Color.red(0), -2140510482,
                        false, "", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
