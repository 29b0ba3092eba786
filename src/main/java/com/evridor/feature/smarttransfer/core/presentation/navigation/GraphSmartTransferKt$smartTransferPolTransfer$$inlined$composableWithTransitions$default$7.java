package com.evridor.feature.smarttransfer.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Supplies the PolTransfer exit animation through a reflectively called static method; the scope
 * is checked, never read.
 */
public final class GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$7();

    public GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$7() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the target method, resolving it when it is not known yet.
                Object method = MethodLookup.find(-554074511);
                // The load step runs only when find yields null; the key pair matches the
                // DestinationHome exit mappers.
                if (method == null) {
                    method = MethodLookup.load(ViewConfiguration.getKeyRepeatDelay() >> 16, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 5 - (ViewConfiguration.getWindowTouchSlop() >> 8), -2140528946, false, "l", new Class[0]);
                }
                // A null receiver requires a static target; a non-Method lookup result fails the
                // cast.
                return (ExitTransition) ((Method) method).invoke((Object) null, (Object[]) null);
            } catch (Throwable invokeError) {
                // A throwable with a cause is replaced by that cause, dropping the wrapper and its
                // message.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // The original exception passes through unwrapped.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
