/*
 * Supplies the enter transition for a navigation destination as a stateless Function1. invoke
 * throws on a null scope, then returns ComposableWithTransitionsKt.defaultEnterTransition(), and
 * any failure is passed on unchecked.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared instance serves every caller, since the class keeps no state.
     */
    public static final GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            Intrinsics.checkNotNullParameter($this$null, "");
            // The transition comes from a method that is looked up and invoked reflectively.
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // A throwable that has a cause is replaced by that cause, which strips one
                // wrapper. For example, an IllegalStateException wrapping an IOException surfaces
                // as the IOException. A throwable with no cause is rethrown as it is.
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
     * Throws its argument whatever its type. The erased cast lets checked throwables leave invoke
     * without being declared. The return type exists only so callers can write throw
     * rethrow$(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
