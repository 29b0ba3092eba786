package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless; INSTANCE is the only instance needed.
 */
public final class GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {

    public static final GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphContractKt$contractDigitalCommissionFlow$$inlined$composableWithTransitions$default$6();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Use the cached target method, resolving it on first use.
                Object cached = ReflectionCache.lookup(-554102380);
                // Color.blue(0) is 0. Key -554102380 goes with -2140507861 and "O" in other
                // classes here; keep key and arguments paired when editing.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(Color.blue(0), (char) (-1 - android.os.Process.getGidForName("")),
                        (byte) KeyEvent.getModifierMetaStateMask() + 6, -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the wrapper a reflective call puts around the target's exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Checked throwables leave invoke without a declaration and without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
