/*
 * Supplies the default pop-enter transition as one shared Function1. Navigation uses it when the
 * cheque receipt inquiry destination reappears after a back navigation. The scope argument is only
 * null-checked, and the transition comes from ComposableWithTransitionsKt. Failures are unwrapped
 * one level to their cause and rethrown without checked-exception declarations.
 */
package com.evridor.feature.cheque.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Only one level of wrapping is removed, so a cause that has its own cause is
                // thrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so whatever was caught propagates with its original
        // type and stack trace.
        throw (T) thrown;
    }
}
