package com.evridor.feature.weclub.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$30 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$30 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$30();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Fails fast on a null scope. Nothing else reads it, so the scope never affects the
            // result.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method, resolving it on first use, and invokes it.
                Object cached = ReflectionCache.find(-554102380);
                // invoke runs with a null receiver and no arguments, so the target must be a
                // static, parameterless method returning an EnterTransition or null, or the call
                // or cast throws. Shares its key and constant arguments with $38 and $6.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.load(Drawable.resolveOpacity(0, 0), (char) TextUtils.indexOf("", "", 0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5, -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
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
