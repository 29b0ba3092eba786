package com.evridor.feature.smarttransfer.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Supplies this destination's enter animation from a reflectively invoked static method; the scope
 * is checked, not read.
 */
public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$8();

    public GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$8() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the target method, resolving it when it is not known yet.
                Object method = MethodLookup.find(-554108146);
                // The load step runs only when find yields null; this key pair is shared with
                // several other enter mappers here.
                if (method == null) {
                    method = MethodLookup.load(ViewConfiguration.getLongPressTimeout() >> 16, (char) TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", "", 0) + 5, -2140431439, false, "I", new Class[0]);
                }
                // A null receiver means a static target is needed; otherwise Method.invoke throws
                // NullPointerException.
                return (EnterTransition) ((Method) method).invoke((Object) null, (Object[]) null);
            } catch (Throwable invokeError) {
                // A throwable with a cause is replaced by that cause, so callers see the target's
                // exception.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // The original exception type passes through.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
