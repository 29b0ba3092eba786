package com.evridor.feature.chat.core.presentation.graphs;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

/**
 * Enter transition used when popping back to the picture preview. It returns an EnterTransition
 * from a static method found by reflection and cached.
 */
public final class PicturePreviewPopEnterTransition
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {

    public static final PicturePreviewPopEnterTransition INSTANCE = new PicturePreviewPopEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Calls the looked-up static method; an exception it throws is rethrown unwrapped.
                Object method = MethodLookup.getCached(-554074511);
                return (EnterTransition) ((Method) (method == null
                        ? MethodLookup.resolve(View.resolveSize(0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        TextUtils.lastIndexOf("", '0') + 6, -2140528946, false, "l", new Class[0]) : method))
                        .invoke(null, null);
            } catch (Throwable e) {
                // The cause holds the exception raised inside the invoked method. It is thrown in
                // place of the reflection wrapper. With no cause, the caught exception is thrown
                // directly.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // This rethrows the Throwable unchanged through an unchecked cast, so checked
            // exceptions need no throws clause. The RuntimeException return type is never actually
            // produced.
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
