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
 * Exit transition for the auto-withdraw destination, returned by a static no-argument method
 * located through ReflectionHelper.
 */
public final class AutoWithdrawExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
  public static final AutoWithdrawExitTransition INSTANCE = new AutoWithdrawExitTransition();

  @Override
  public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
    try {
      Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
      try {
        Object find = ReflectionHelper.find(-554102380);
        // The second lookup runs only when the id lookup returns null.
        if (find == null) {
          int gidForName = android.os.Process.getGidForName("") + 1;
          char maximumDrawingCacheSize = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
          find = ReflectionHelper.find(gidForName, maximumDrawingCacheSize, 5 - TextUtils.indexOf("", ""), -2140507861, false, "O", new Class[0]);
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
