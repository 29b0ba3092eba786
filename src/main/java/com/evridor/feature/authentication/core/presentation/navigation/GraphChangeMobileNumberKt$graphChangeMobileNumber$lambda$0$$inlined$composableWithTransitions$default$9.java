/*
 * Supplies an enter transition by returning ComposableWithTransitionsKt.defaultEnterTransition for
 * whatever scope it is given. Having no state, it is used through one shared INSTANCE. A failure
 * loses one wrapper layer, its cause being thrown when present, and propagates without being
 * converted.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$9 INSTANCE = new GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$9();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            // Only a non-null scope is accepted; the value is not read after this check.
            Intrinsics.checkNotNullParameter($this$null, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // The cause, when there is one, is thrown in place of the caught exception, so a
                // wrapper around an IOException surfaces as the IOException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // This throw exists only to end the path for the compiler, because rethrow$ itself
            // throws.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException where the method is called and the cast is erased at run
     * time, so any throwable, checked or not, is thrown as the same object.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
