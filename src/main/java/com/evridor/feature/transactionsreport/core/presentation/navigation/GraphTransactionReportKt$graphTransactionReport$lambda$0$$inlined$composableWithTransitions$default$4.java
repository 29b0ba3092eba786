package com.evridor.feature.transactionsreport.core.presentation.navigation;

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
 * Enter transition kept as one shared instance. Its result comes from the same static method as
 * transitions 8 and 16.
 */
public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    // shared.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> navBackStackEntryAnimatedContentTransitionScope) {
        try {
            // A null scope fails here, before the cache is consulted or any method is resolved.
            Intrinsics.checkNotNullParameter(navBackStackEntryAnimatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it, then call it statically.
                Object objLookup = MethodLookup.cached(-554108146);
                // When the cache holds no entry, the method is looked up with id -2140431439 and
                // "I". Whatever is cached must be a Method, or the cast fails.
                return (EnterTransition) ((Method) (objLookup == null ? MethodLookup.lookup(ExpandableListView.getPackedPositionGroup(0L), (char) (ViewConfiguration.getLongPressTimeout() >> 16), 5 - (android.os.Process.myTid() >> 22), -2140431439, false, "I", new Class[0]) : objLookup)).invoke(null, null);
            } catch (Throwable e) {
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
