package com.evridor.feature.smarttransfer.core.presentation.navigation;

import java.lang.reflect.Method;

import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Supplies the PolTransfer enter animation from a static method resolved by key; the scope is
 * checked only.
 */
public final class GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$4();

    public GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$4() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the target method, resolving it when it is not known yet.
                Object method = MethodLookup.find(-554108146);
                // The load step runs only when find yields null, with the same key pair as other
                // enter mappers here.
                if (method == null) {
                    method = MethodLookup.load(android.os.Process.myTid() >> 22, (char) (android.os.Process.myPid() >> 22), 4 - android.os.Process.getGidForName(""), -2140431439, false, "I", new Class[0]);
                }
                // A null receiver needs a static target, or Method.invoke throws
                // NullPointerException.
                return (EnterTransition) ((Method) method).invoke((Object) null, (Object[]) null);
            } catch (Throwable invokeError) {
                // A throwable with a cause is replaced by it, so the target's exception surfaces.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // Rethrows unchanged and undeclared.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
