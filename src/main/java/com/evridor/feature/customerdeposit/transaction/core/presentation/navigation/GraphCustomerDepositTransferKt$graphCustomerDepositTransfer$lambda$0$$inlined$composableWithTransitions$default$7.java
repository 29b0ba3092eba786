package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composableWithTransitions) {
        try {
            Intrinsics.checkNotNullParameter(composableWithTransitions, "");
            // The transition comes from a method that is resolved reflectively and cached by its id
            try {
                Object cachedMethod = ReflectionHelper.getCachedMethod(-554074511);
                // This uses the same resolver scheme as the sibling transition. The fixed-input
                // platform calls must stay unchanged for the same method to resolve, and a result
                // that is not a bmg throws ClassCastException.
                return (ExitTransition) ((Method) (cachedMethod == null
                        ? ReflectionHelper.resolveMethod(View.MeasureSpec.getMode(0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        4 - ExpandableListView.getPackedPositionChild(0L), -2140528946, false, "l", new Class[0]) : cachedMethod))
                        .invoke(null, null);
            } catch (Throwable e) {
                // This unwraps InvocationTargetException so the target's own exception surfaces; a
                // throwable with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets checked throwables escape undeclared; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
