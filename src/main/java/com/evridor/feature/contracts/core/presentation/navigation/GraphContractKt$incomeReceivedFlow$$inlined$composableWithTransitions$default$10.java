package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$incomeReceivedFlow$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$incomeReceivedFlow$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphContractKt$incomeReceivedFlow$$inlined$composableWithTransitions$default$10();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The target method is taken from the lookup cache or resolved, then invoked statically.
                Object cached = MethodLookup.lookup(-554102380);
                // The resolve arguments sit in the null branch, so they are computed only on a
                // cache miss. The target is static, so invoke gets a null receiver and null for
                // its empty argument list.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(TextUtils.getOffsetAfter("", 0), (char) TextUtils.getOffsetAfter("", 0),
                        5 - KeyEvent.keyCodeFromString(""), -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // The exception thrown inside the target arrives wrapped, so its cause is thrown
                // instead. A throwable without a cause is rethrown as caught.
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
     * The cast to T is unchecked and erased, so a checked throwable escapes without being
     * declared. The RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
