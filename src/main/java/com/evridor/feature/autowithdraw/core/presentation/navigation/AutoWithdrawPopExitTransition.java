package com.evridor.feature.autowithdraw.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

/**
 * Pop-exit transition, returned by a static no-argument method located through ReflectionHelper.
 */
public final class AutoWithdrawPopExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
  public static final AutoWithdrawPopExitTransition INSTANCE = new AutoWithdrawPopExitTransition();

  @Override
  public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
    try {
      Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
      try {
        Object find = ReflectionHelper.find(-554108146);
        if (find == null) {
          int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay() >> 16;
          // indexOf on an empty string returns -1, so this char is 0.
          char indexOf = (char) (TextUtils.indexOf("", '0', 0) + 1);
          find = ReflectionHelper.find(keyRepeatDelay, indexOf, 5 - (ViewConfiguration.getLongPressTimeout() >> 16), -2140431439, false, "I", new Class[0]);
        }
        Method method = (Method) find;
        // A null receiver and null arguments require the method to be static and take no
        // parameters.
        Object result = method.invoke(null, (Object[]) null);
        return (ExitTransition) result;
      } catch (Throwable e) {
        // Reflection wraps the method's own exception; throwing its cause surfaces the original
        // error.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      // Checked throwables leave invoke() unwrapped, although it declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
