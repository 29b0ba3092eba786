/*
 * A singleton Function1 that supplies the default pop-enter transition for a navigation
 * destination and ignores the transition scope it receives. If that call throws, the throwable is
 * unwrapped one level to its cause and rethrown without being declared.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

public final class PopEnterTransitionProvider implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
  public static final PopEnterTransitionProvider INSTANCE;

  static {
    PopEnterTransitionProvider popEnterTransitionProvider = new PopEnterTransitionProvider();
    INSTANCE = popEnterTransitionProvider;
  }

  @Override
  public EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
    try {
      try {
        return ComposableWithTransitionsKt.defaultPopEnterTransition();
      } catch (Throwable e) {
        // Only one level is unwrapped: a RuntimeException wrapping an IllegalStateException
        // surfaces as the IllegalStateException, while a throwable with no cause is rethrown as
        // is.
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
   * The cast to T is erased at runtime, so checked throwables pass through invoke undeclared; the
   * RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
