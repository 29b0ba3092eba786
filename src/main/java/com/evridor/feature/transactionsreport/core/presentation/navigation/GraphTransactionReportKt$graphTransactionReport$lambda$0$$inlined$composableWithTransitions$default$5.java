package com.evridor.feature.transactionsreport.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

/**
 * Exit transition kept as one shared instance. Its key -554105263 and lookup arguments -2140510482
 * and "L" appear in no other transition here.
 */
public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$5();

    @Override
    // shared.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> navBackStackEntryAnimatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(navBackStackEntryAnimatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it, then call it statically.
                Object objLookup = MethodLookup.cached(-554105263);
                // A cached entry skips the lookup. Either way, the static method is called with no
                // arguments and its result is cast to ExitTransition.
                return (ExitTransition) ((Method) (objLookup == null ? MethodLookup.lookup(KeyEvent.getMaxKeyCode() >> 16, (char) TextUtils.indexOf("", "", 0), 5 - View.getDefaultSize(0, 0), -2140510482, false, "L", new Class[0]) : objLookup)).invoke(null, null);
            } catch (Throwable e) {
                // Without this unwrap, the caller would see InvocationTargetException instead of
                // what the target method threw.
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
        throw (T) thrown;
    }
}
