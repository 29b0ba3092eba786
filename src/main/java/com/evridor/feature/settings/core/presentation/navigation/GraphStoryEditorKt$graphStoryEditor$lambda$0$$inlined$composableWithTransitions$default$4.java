/*
 * Supplies the exit transition a destination uses when it is popped off the back stack, as a
 * stateless Function1. invoke throws on a null scope, then returns
 * ComposableWithTransitionsKt.defaultPopExitTransition(), and any failure is passed on unchecked.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance serves every caller, since the class keeps no state.
     */
    public static final GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            Intrinsics.checkNotNullParameter($this$null, "");
            // The transition comes from a method that is looked up and invoked reflectively.
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // A throwable that has a cause is swapped for that cause, so one layer of wrapping
                // is removed before it propagates. A throwable with no cause is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument whatever its type. The erased cast lets checked throwables escape invoke
     * undeclared, and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
