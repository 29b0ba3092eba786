/*
 * Provides the enter animation for a destination being navigated to by returning
 * defaultEnterTransition from the shared helper. The scope is checked for null but otherwise
 * unused, so the result does not depend on it.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.graphics.ImageFormat;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContractPaymentFlowTransition9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * The class has no fields besides this one, so a single shared instance serves every caller.
     */
    public static final ContractPaymentFlowTransition9 INSTANCE = new ContractPaymentFlowTransition9();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // The helper's exception is replaced by its cause when one exists, which strips a
                // single wrapper layer. A cause-less exception propagates as is.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * This generic rethrow never returns normally. Its declared result only makes throw
     * rethrow(th) compile while smuggling checked exceptions past the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
