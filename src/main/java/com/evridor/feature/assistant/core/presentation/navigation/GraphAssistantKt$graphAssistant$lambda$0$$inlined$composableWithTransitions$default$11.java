/*
 * Supplies the default pop-enter transition for a navigation destination. invoke rejects a null
 * scope and then returns the shared default from ComposableWithTransitionsKt without reading the
 * scope. A single stateless INSTANCE serves every caller.
 */
package com.evridor.feature.assistant.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MemberCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$11 INSTANCE = new GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$11();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // checkNotNullParameter throws before any transition is fetched when the scope is
            // null.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // A failure that has a cause is replaced by that cause, so a wrapped error
                // surfaces as its underlying exception.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave invoke, which declares none, without
        // being wrapped.
        throw (T) thrown;
    }
}
