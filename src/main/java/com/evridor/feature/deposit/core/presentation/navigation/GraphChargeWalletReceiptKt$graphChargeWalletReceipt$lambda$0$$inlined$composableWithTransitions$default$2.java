package com.evridor.feature.deposit.core.presentation.navigation;

import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$2
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared instance serves every exit transition request.
     */
    public static final GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Looks up the transition method by key, resolving it when none is available yet.
                Object cached = ReflectionHelper.cachedMethod(-554102380);
                // A null receiver and no arguments mean the resolved method is called statically;
                // a result of another type fails the cast and is rethrown unchanged.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(android.os.Process.myTid() >> 22, (char) TextUtils.getCapsMode("", 0, 0),
                        5 - TextUtils.getCapsMode("", 0, 0), -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Rethrow the underlying failure of the reflective call.
                Throwable cause = e.getCause();
                // Reflective calls wrap the method's own exception, so the cause is surfaced
                // instead; failures with no cause are rethrown as they are.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked throwables leave invoke without wrapping, since its signature declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so this always throws the given throwable and never returns.
        throw (T) thrown;
    }
}
