package com.evridor.feature.savingplans.core.presentation.navigation;

import android.graphics.Color;
import android.text.AndroidCharacter;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function from bls<hhv> to bme. Its result comes only from a method resolved at run time, and the
 * scope is passed to uwz.o and used nowhere else.
 */
public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$48 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$48 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$48();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it reflectively.
                Object method = ReflectionCache.findCached(-554108146);
                if (method == null) {
                    // These arguments evaluate to 0, 0 and 5. The cache key and lookup id match
                    // composableWithTransitions$default$52 and $default$8, so all three must be
                    // changed together.
                    method = ReflectionCache.find(Color.red(0), (char) (AndroidCharacter.getMirror('0') - 48),
                            5 - Color.argb(0, 0, 0, 0), -2140431439, false, "I", new Class[0]);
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
