package com.evridor.feature.smarttransfer.core.presentation.navigation;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Maps a transition scope to this destination's exit animation through a resolved static method;
 * the scope is only checked, never read.
 */
public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$19 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$19 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$19();

    public GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$19() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the target method, resolving it when it is not known yet.
                Object method = MethodLookup.find(-554074511);
                // The load step runs only when find yields null. Other exit mappers here use the
                // same find key and load key.
                if (method == null) {
                    method = MethodLookup.load(ViewConfiguration.getTouchSlop() >> 8, (char) (ExpandableListView.getPackedPositionChild(0) + 1), ExpandableListView.getPackedPositionGroup(0) + 5, -2140528946, false, "l", new Class[0]);
                }
                // A null receiver requires a static target; null arguments mean the call passes
                // none.
                return (ExitTransition) ((Method) method).invoke((Object) null, (Object[]) null);
            } catch (Throwable invokeError) {
                // A throwable with a cause is replaced by that cause, unwrapping the reflective
                // wrapper.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
