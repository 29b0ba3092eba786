package com.evridor.wepod.presentation.navigation.graphs;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * Supplies the pop-enter transition through one shared stateless instance.
 */
public final class PopEnterTransitionProvider implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
  public static final PopEnterTransitionProvider INSTANCE;

  static {
    PopEnterTransitionProvider popEnterTransitionProvider = new PopEnterTransitionProvider();
    INSTANCE = popEnterTransitionProvider;
  }

  @Override
  public ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
    try {
      try {
        // The transition comes from a reflectively resolved method, cached by id
        Object cachedMethod = ReflectionHelper.findMethod(-554074511);
        return (ExitTransition) ((Method) (cachedMethod == null
                ? ReflectionHelper.resolveMethod(TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getScrollBarSize() >> 8),
                5 - View.resolveSizeAndState(0, 0, 0), -2140528946, false, "l", new Class[0]) : cachedMethod))
                .invoke(null, null);
      } catch (Throwable e) {
        // Unwraps the wrapper so callers see the method's own exception, and rethrows the original
        // when there is no cause.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Throws any Throwable without declaring it, and the return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
