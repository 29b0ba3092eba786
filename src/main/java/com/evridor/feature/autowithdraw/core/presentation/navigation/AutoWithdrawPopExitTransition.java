/*
 * Supplies the exit animation used when popping back, as a Kotlin function object. Invoke rejects
 * a null scope, then returns the shared default pop-exit transition from
 * ComposableWithTransitionsKt and uses the scope for nothing else.
 */
package com.evridor.feature.autowithdraw.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class AutoWithdrawPopExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
  /**
   * Single shared instance, which GraphAutoWithdrawKt passes as the pop-exit transition.
   */
  public static final AutoWithdrawPopExitTransition INSTANCE = new AutoWithdrawPopExitTransition();

  @Override
  public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
    try {
      Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
      try {
        Object result = ComposableWithTransitionsKt.defaultPopExitTransition();
        return (ExitTransition) result;
      } catch (Throwable e) {
        // A throwable that wraps another is unwrapped, so the caller sees the underlying cause;
        // one with no cause is rethrown as it is.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      // Every throwable, checked or not, leaves unchanged through sneakyThrow, so invoke needs no
      // throws clause.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable object is thrown and no value is
    // ever returned.
    throw (T) thrown;
  }
}
