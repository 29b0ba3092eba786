package com.evridor.feature.savingplans.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function from bls<hhv> to bme. It shares its cache key and lookup id with
 * composableWithTransitions$default$6, so the two must change together.
 */
public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$50 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$50 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$50();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it reflectively.
                Object method = ReflectionCache.findCached(-554102380);
                if (method == null) {
                    // Packed position 0 is a group position, so getPackedPositionChild returns -1
                    // and the first argument is 0. An empty string gives caps mode 0. The fling
                    // velocity shifted right by 16 is 0, which leaves 5.
                    method = ReflectionCache.find(-1 - ExpandableListView.getPackedPositionChild(0L),
                            (char) TextUtils.getCapsMode("", 0, 0), 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            -2140507861, false, "O", new Class[0]);
                }
                return (EnterTransition) ((Method) method).invoke((Object) null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
