package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composableWithTransitions) {
        // Every throwable, checked or not, leaves through rethrow without wrapping, so callers see
        // the exception the resolved method itself raised.
        try {
            Intrinsics.checkNotNullParameter(composableWithTransitions, "");
            // The transition comes from a method that is resolved reflectively and cached by its id
            try {
                Object cachedMethod = ReflectionHelper.getCachedMethod(-554102380);
                // The resolver arguments come from platform calls with fixed inputs, so they give
                // the same values on every call; changing them changes which method resolves.
                // invoke(null, null) calls a static method with no parameters, where a null
                // argument array counts as empty. A result that is not a bme throws
                // ClassCastException.
                return (EnterTransition) ((Method) (cachedMethod == null
                        ? ReflectionHelper.resolveMethod(-1 - ExpandableListView.getPackedPositionChild(0L), (char) View.MeasureSpec.getSize(0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 6, -2140507861, false, "O", new Class[0]) : cachedMethod))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // throwing its cause reports the real failure. A throwable with no cause, such as
                // a failed lookup, is thrown unchanged.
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
     * Erasure makes the cast to T unchecked, so any throwable, checked ones included, propagates
     * without being declared. The RuntimeException return type only lets callers write "throw
     * rethrow(x)"; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
