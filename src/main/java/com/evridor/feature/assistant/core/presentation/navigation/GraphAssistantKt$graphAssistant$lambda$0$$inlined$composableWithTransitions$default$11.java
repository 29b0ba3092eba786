package com.evridor.feature.assistant.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MemberCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$11 INSTANCE = new GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$11();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                Object transitionMethod = MemberCache.get(-554074511);
                return (ExitTransition) ((Method) (transitionMethod == null
                        ? MemberCache.load(ExpandableListView.getPackedPositionType(0L),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.MeasureSpec.getSize(0) + 5,
                        -2140528946, false, "", new Class[0]) : transitionMethod)).invoke(null, null);
            } catch (Throwable e) {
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
        throw (T) thrown;
    }
}
