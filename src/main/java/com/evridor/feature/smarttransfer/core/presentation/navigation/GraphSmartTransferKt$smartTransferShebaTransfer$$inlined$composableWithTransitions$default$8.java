package com.evridor.feature.smarttransfer.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Supplies the ShebaTransfer enter animation through a reflectively invoked static method; the
 * scope is only checked.
 */
public final class GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$8();

    public GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$8() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the target method, resolving it when it is not known yet.
                Object method = MethodLookup.find(-554108146);
                // The load step runs only when find yields null. The key pair is shared with other
                // enter mappers in this package.
                if (method == null) {
                    method = MethodLookup.load(View.MeasureSpec.getMode(0), (char) View.MeasureSpec.getSize(0), 5 + (ViewConfiguration.getFadingEdgeLength() >> 16), -2140431439, false, "I", new Class[0]);
                }
                // A static target is required because the receiver is null; a non-Method lookup
                // result fails the cast.
                return (EnterTransition) ((Method) method).invoke((Object) null, (Object[]) null);
            } catch (Throwable invokeError) {
                // A throwable with a cause is replaced by that cause, so the target's own
                // exception surfaces.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // Rethrows unchanged, without wrapping or a throws clause.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
