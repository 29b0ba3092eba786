package com.evridor.feature.smarttransfer.core.presentation.navigation;

import android.view.KeyEvent;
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
 * Supplies the PolTransfer exit animation by invoking a static method found by key; the scope is
 * only checked.
 */
public final class GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$1();

    public GraphSmartTransferKt$smartTransferPolTransfer$$inlined$composableWithTransitions$default$1() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the target method, resolving it when it is not known yet.
                Object method = MethodLookup.find(-554105263);
                // The load step runs only when find yields null. This find key appears in no other
                // mapper shown here.
                if (method == null) {
                    method = MethodLookup.load((byte) KeyEvent.getModifierMetaStateMask() + 1, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 6 + ExpandableListView.getPackedPositionChild(0), -2140510482, false, "L", new Class[0]);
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
            // Rethrows with the original type and no wrapping.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
