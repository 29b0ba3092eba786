package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, and shared through INSTANCE. It yields the bmg used when this screen reappears on a
 * pop, found through a reflective static method.
 */
public final class ChangePasswordPopEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final ChangePasswordPopEnterTransition INSTANCE = new ChangePasswordPopEnterTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively and cached by its id
                Object cached = MethodLookup.getCached(-554074511);
                // invoke(null, null) needs a static method with no parameters. A result of another
                // type fails this cast.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(TextUtils.lastIndexOf("", '0') + 1, (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        ExpandableListView.getPackedPositionGroup(0L) + 5, -2140528946, false, "l", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Rethrow the underlying failure rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // The outer catch also covers a failed check of the scope argument, and rethrows it
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Its return type only lets callers write throw. The method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
