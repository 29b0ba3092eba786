/*
 * Supplies the pop-enter transition of the picture preview route as a stateless singleton
 * Function1, used when the preview becomes visible again after a screen above it is popped. It
 * ignores the scope and returns the shared default pop-enter transition.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class PicturePreviewPopEnterTransition
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {

    public static final PicturePreviewPopEnterTransition INSTANCE = new PicturePreviewPopEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // A failure that wraps another throwable is replaced by its cause, so the caller
                // sees the underlying error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The unchecked generic cast lets any throwable, checked ones included, leave invoke unwrapped
     * and undeclared; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
