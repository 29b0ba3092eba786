package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$incomeReceivedFlow$$inlined$composableWithTransitions$default$5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphContractKt$incomeReceivedFlow$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphContractKt$incomeReceivedFlow$$inlined$composableWithTransitions$default$5();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The target method is taken from the lookup cache or resolved, then invoked statically.
                Object cached = MethodLookup.lookup(-554105263);
                // On a cache hit, the resolve call and all its computed arguments are skipped. A
                // cached value that is not a Method fails the cast with ClassCastException.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(TextUtils.getOffsetAfter("", 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        4 - TextUtils.lastIndexOf("", '0', 0), -2140510482, false, "L", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Any caught throwable that has a cause is replaced by that cause, not only
                // reflective wrappers. A failure inside resolve itself can therefore surface as
                // its cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // This outer catch is needed because throw cause has static type Throwable and invoke
            // declares no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
