package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import lombok.SneakyThrows;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Default transition lambda of composableWithTransitions; the value comes from a method resolved at runtime.
 */
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$11 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$11();

    @Override
    @SneakyThrows
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // This key always appears with -2140528946 and "l". Only a cache miss runs the lookup
            // with those values.
            Object lookup = MethodLookup.findCached(-554074511);
            if (lookup == null) {
                lookup = MethodLookup.lookup((-1 - ExpandableListView.getPackedPositionChild(0L)), (char) TextUtils.getOffsetBefore("", 0), (5 - (KeyEvent.getMaxKeyCode() >> 16)), -2140528946, false, "l", new Class[0]);
            }
            // The receiver is null and there are no arguments, so the target must be a static
            // method with no parameters.
            return (ExitTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // Prefer the cause so the target method's own exception reaches the caller unwrapped.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
