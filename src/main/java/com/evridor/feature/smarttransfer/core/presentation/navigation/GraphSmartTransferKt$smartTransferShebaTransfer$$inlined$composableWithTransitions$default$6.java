package com.evridor.feature.smarttransfer.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Supplies the ShebaTransfer enter animation from a static method resolved by key; the scope is
 * checked and nothing more.
 */
public final class GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$6();

    public GraphSmartTransferKt$smartTransferShebaTransfer$$inlined$composableWithTransitions$default$6() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the target method, resolving it when it is not known yet.
                Object method = MethodLookup.find(-554102380);
                // The load step runs only when find yields null; this key pair is the same as in
                // the DestinationHome enter mappers.
                if (method == null) {
                    method = MethodLookup.load(Color.green(0), (char) TextUtils.getOffsetAfter("", 0), (android.os.Process.myTid() >> 22) + 5, -2140507861, false, "O", new Class[0]);
                }
                // A null receiver needs a static target, or Method.invoke throws
                // NullPointerException.
                return (EnterTransition) ((Method) method).invoke((Object) null, (Object[]) null);
            } catch (Throwable invokeError) {
                // A throwable with a cause is replaced by it, unwrapping reflective wrappers.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // The exception keeps its original type.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
