package com.evridor.feature.weclub.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$38 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$38 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$38();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composable) {
        try {
            // The null check comes first, so a null scope fails before any method is loaded or
            // run.
            Intrinsics.checkNotNullParameter(composable, "");
            try {
                // Looks up the transition factory method, resolving it on first use, and invokes it.
                Object cached = ReflectionCache.find(-554102380);
                // Requires a static method taking no arguments, since the receiver is null and no
                // arguments are passed. The key and constant arguments match $30 and $6.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.load(View.resolveSizeAndState(0, 0, 0), (char) (android.os.Process.getGidForName("") + 1),
                        Drawable.resolveOpacity(0, 0) + 5, -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps target failures. Throwing the cause keeps the original
                // exception type.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
