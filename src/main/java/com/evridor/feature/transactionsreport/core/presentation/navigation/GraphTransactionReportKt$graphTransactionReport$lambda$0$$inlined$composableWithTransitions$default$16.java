package com.evridor.feature.transactionsreport.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

/**
 * Enter transition kept as one shared instance. The transition it returns comes from a static
 * no-argument method resolved by reflection.
 */
public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$16 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$16 INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$16();

    @Override
    // shared.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> navBackStackEntryAnimatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(navBackStackEntryAnimatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it, then call it statically.
                Object objLookup = MethodLookup.cached(-554108146);
                // Key -554108146 and lookup arguments -2140431439 and "I" also appear in
                // transitions 4 and 8, so all three return the same method's result. Keep them in
                // step.
                return (EnterTransition) ((Method) (objLookup == null ? MethodLookup.lookup(ExpandableListView.getPackedPositionType(0L), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -2140431439, false, "I", new Class[0]) : objLookup)).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps failures of the target in InvocationTargetException.
                // Throwing its cause surfaces the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime and cannot fail. The method never returns; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
