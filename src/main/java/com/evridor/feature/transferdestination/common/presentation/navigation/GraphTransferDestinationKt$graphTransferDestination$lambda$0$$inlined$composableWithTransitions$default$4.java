package com.evridor.feature.transferdestination.common.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                Object cached = MethodResolver.find(-554108146);
                return (EnterTransition) ((Method) (cached == null
                        ? MethodResolver.load(ViewConfiguration.getScrollDefaultDelay() >> 16,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 5 - TextUtils.indexOf("", ""),
                        -2140431439, false, "", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
