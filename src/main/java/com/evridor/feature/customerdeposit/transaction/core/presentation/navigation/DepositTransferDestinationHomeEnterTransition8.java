/*
 * Supplies the ExitTransition from defaultPopExitTransition as a Kotlin Function1 over the
 * animated content scope. The scope is only checked for null; the delegate's result is returned
 * unchanged, and its exceptions, reduced to their cause when one exists, propagate unchecked.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DepositTransferDestinationHomeEnterTransition8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless instance meant for reuse; the public constructor can still make more.
     */
    public static final DepositTransferDestinationHomeEnterTransition8 INSTANCE = new DepositTransferDestinationHomeEnterTransition8();

    public DepositTransferDestinationHomeEnterTransition8() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // getCause returns null for an exception built without a cause, which selects the
                // plain rethrow below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e2) {
            throw rethrow(e2);
        }
    }


    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Lets a checked Throwable escape invoke, whose Function1 signature declares no checked
        // exceptions.
        throw (T) th;
    }
}
