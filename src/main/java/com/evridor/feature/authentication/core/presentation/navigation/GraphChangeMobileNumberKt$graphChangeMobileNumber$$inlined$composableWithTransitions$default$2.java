/*
 * Supplies the exit transition for a navigation destination by returning the shared
 * ComposableWithTransitionsKt.defaultExitTransition. The object holds no state, so the single
 * INSTANCE serves every caller. Errors are unwrapped one level to their cause and rethrown without
 * being wrapped in a checked-exception type.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberKt$graphChangeMobileNumber$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChangeMobileNumberKt$graphChangeMobileNumber$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphChangeMobileNumberKt$graphChangeMobileNumber$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            // Rejects a null scope with an exception; the scope is otherwise unused, because the
            // default transition does not depend on it.
            Intrinsics.checkNotNullParameter($this$null, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Throws the cause in place of the wrapper when there is one; for example, a
                // RuntimeException wrapping an IOException reaches the caller as the IOException
                // itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, leaves here unchanged; the throw keyword only tells
            // the compiler this path ends, because rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original throwable is thrown as
     * is, while T is inferred as RuntimeException at the call site, which lets invoke skip a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
