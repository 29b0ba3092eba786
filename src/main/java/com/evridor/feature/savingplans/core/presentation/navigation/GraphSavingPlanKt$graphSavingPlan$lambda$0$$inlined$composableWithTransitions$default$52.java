package com.evridor.feature.savingplans.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function from bls<hhv> to bme. It has the same cache key and lookup id as
 * composableWithTransitions$default$48 and $default$8, so a change to one pair belongs in all
 * three.
 */
public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$52 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$52 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$52();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it reflectively.
                Object method = ReflectionCache.findCached(-554108146);
                if (method == null) {
                    // The modifier mask's low byte is all ones, so the byte cast gives -1 and the
                    // char is 0. Any double-tap timeout below 65536 ms shifts to 0, and 5 - 0
                    // gives 5.
                    method = ReflectionCache.find(ViewConfiguration.getDoubleTapTimeout() >> 16,
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 5 - TextUtils.indexOf("", "", 0),
                            -2140431439, false, "I", new Class[0]);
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
