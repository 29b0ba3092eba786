/*
 * Wraps defaultPopEnterTransition in a Kotlin Function1 from the animated content scope to
 * EnterTransition. invoke requires a non-null scope, returns the helper's transition unchanged,
 * and reports failures by throwing the caught exception's direct cause when present, otherwise the
 * exception, undeclared.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function1 so the instance can stand where Kotlin code expects a lambda returning
 * EnterTransition.
 */
public final class DepositTransferDestinationHomeExitTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final DepositTransferDestinationHomeExitTransition7 INSTANCE = new DepositTransferDestinationHomeExitTransition7();

    public DepositTransferDestinationHomeExitTransition7() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The scope goes unused here; the animation comes entirely from the shared helper.
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    // Only the direct cause is thrown; its own causes stay attached and the
                    // wrapper's stack trace is dropped.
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
        throw (T) th;
    }
}
