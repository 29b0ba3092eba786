package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class TransitionProvider5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final TransitionProvider5 INSTANCE = new TransitionProvider5();

    @Override // kotlin.jvm.functions.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively and cached.
                Object cachedMethod = ReflectionCache.get(-554105263);
                return (EnterTransition) ((Method) (cachedMethod == null
                        ? ReflectionCache.get(TextUtils.getTrimmedLength(""),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 - Drawable.resolveOpacity(0, 0),
                        -2140510482, false, "", new Class[0]) : cachedMethod)).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
