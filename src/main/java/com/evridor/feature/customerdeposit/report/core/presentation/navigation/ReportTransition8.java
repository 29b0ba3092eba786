package com.evridor.feature.customerdeposit.report.core.presentation.navigation;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

/**
 * Pop-exit transition for the detail route; this singleton ignores its scope.
 */
public final class ReportTransition8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final ReportTransition8 INSTANCE = new ReportTransition8();

    // Resolves the transition factory method through the reflection helper and invokes it.
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            try {
                // This cache key and its resolve arguments are not shared with any other
                // transition class here.
                Object cached = ReflectionHelper.cachedMethod(-554108146);
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolveMethod(KeyEvent.getDeadChar(0, 0), (char) View.getDefaultSize(0, 0),
                        AndroidCharacter.getMirror('0') - 43, -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // The original failure reaches the caller in place of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This throws checked exceptions from invoke without declaring them, so callers cannot rely on
     * catching only runtime exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
