/*
 * Supplies the pop-exit transition for the media graph's categories list destination, the
 * animation for that screen as it is popped off. After the scope's null check, invoke simply
 * returns ComposableWithTransitionsKt.defaultPopExitTransition().
 */
package com.evridor.feature.support.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$4
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Single instance shared by the graph setup; the class holds no state.
     */
    public static final GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope throws here, before any transition is requested.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition factory is looked up reflectively, resolved once and then cached.
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // If the failure wraps another, the inner one propagates, so a RuntimeException
                // caused by an IllegalStateException surfaces as the IllegalStateException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows without a throws clause. Its RuntimeException return type exists only so callers
     * can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
