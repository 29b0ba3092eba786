package com.evridor.feature.savingplans.core.presentation.navigation;

import androidx.compose.animation.EnterTransition;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function from bls<hhv> to bmg. The scope only reaches uwz.o. Its cache key and lookup id differ
 * from the bme variants, so copying them from there would return the wrong method.
 */
public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$5();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it reflectively.
                Object method = ReflectionCache.findCached(-554105263);
                if (method == null) {
                    // The scroll bar size is below 256, so shifting it right by 8 gives char 0.
                    method = ReflectionCache.find(-1 - android.os.Process.getGidForName(""),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8), 4 - android.os.Process.getGidForName(""),
                            -2140510482, false, "L", new Class[0]);
                }
                // A null target works only for a static method, and a null argument array counts
                // as zero arguments.
                return (ExitTransition) ((Method) method).invoke((Object) null, (Object[]) null);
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
