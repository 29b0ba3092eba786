package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. The reflective target is looked up through the cache and invoked on every
 * call.
 */
public final class PayaTransferEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final PayaTransferEnterTransition INSTANCE = new PayaTransferEnterTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        try {
            Intrinsics.checkNotNullParameter($this$composable, "");
            try {
                // Resolve the target method reflectively unless already cached, then invoke it statically
                Object cached = ReflectionCache.getCached(-554105263);
                // The resolved method is static and takes no arguments, so invoke gets null for
                // both the receiver and the argument array.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(android.os.Process.getGidForName("") + 1,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 5 - Drawable.resolveOpacity(0, 0),
                        -2140510482, false, "L", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the method's own failure in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception. Failures without a cause
                // are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is thrown unchanged without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
