package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Transition of a digital gift graph destination, created by a method resolved at runtime.
 */
public final class DigitalGiftTransition34 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * The class holds no state, so this one instance can serve every call.
     */
    public static final DigitalGiftTransition34 INSTANCE = new DigitalGiftTransition34();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Same key and fallback constants as DigitalGiftTransition22, 26 and 6; resolve
                // runs only when lookup yields null.
                Object method = ReflectionCache.lookup(-554102380);
                if (method == null) {
                    method = ReflectionCache.resolve(View.resolveSize(0, 0), (char) TextUtils.getCapsMode("", 0, 0), 6 + MotionEvent.axisFromString(""), -2140507861, false, "O", new Class[0]);
                }
                // Invokes a static method with no arguments; a result of another type fails the
                // cast.
                return (ExitTransition) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // unwrap the failure of the reflective call
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure drops the cast, so checked exceptions pass on unwrapped; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
