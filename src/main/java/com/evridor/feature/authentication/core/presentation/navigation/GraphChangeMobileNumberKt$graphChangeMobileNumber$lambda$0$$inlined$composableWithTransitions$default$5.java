/*
 * Gives a destination its enter transition by delegating to
 * ComposableWithTransitionsKt.defaultEnterTransition. With no state beyond INSTANCE, one shared
 * object is reused for each request. Failures lose a single wrapper layer, the cause being thrown
 * if present, and escape without being converted to another type.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$5();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            // The scope must not be null; a null triggers an exception that the outer catch
            // rethrows unchanged.
            Intrinsics.checkNotNullParameter($this$null, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // The cause takes the place of the caught throwable when it exists, so callers see
                // the underlying error; otherwise the caught throwable is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns, so the throw here only ends the path for the compiler and is
            // never reached.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure makes the cast to T a no-op at run time, and inferring T as RuntimeException at the
     * call site lets a checked exception pass out of invoke undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
