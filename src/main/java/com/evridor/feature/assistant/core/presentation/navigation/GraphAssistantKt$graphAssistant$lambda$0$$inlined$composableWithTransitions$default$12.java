/*
 * Returns ComposableWithTransitionsKt.defaultPopExitTransition() as the exit transition for a
 * navigation destination, through one shared stateless INSTANCE.
 */
package com.evridor.feature.assistant.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.jvm.functions.Function1;

public final class GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$12
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$12 INSTANCE = new GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$12();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Throws NullPointerException on a null scope; the scope is never read after this
            // check, so the result does not depend on the destination.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // A failure that carries a cause is replaced by that cause, so callers see the
                // inner exception, not its wrapper; one without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Both the null-check failure and the unwrapped rethrow land here and leave unchanged,
            // with no checked-exception declaration needed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
