/*
 * Exit transition callback for the about destination: after a null check on the scope, it returns
 * the shared default exit transition and rethrows any failure from that call.
 */
package com.evridor.feature.about.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
   public static final GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$2();

   @Override
   public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
      // The outer catch wraps both the null check and the inner unwrapping, so whatever escapes
      // passes through rethrow unchanged.
      try {
         Intrinsics.checkNotNullParameter(scope, "");
         try {
            return ComposableWithTransitionsKt.defaultExitTransition();
         } catch (Throwable e) {
            // A failure that carries a cause is replaced by that cause, so callers see the
            // underlying error rather than its wrapper; one without a cause is thrown as is.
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

   /**
    * Casting to the type parameter lets any Throwable, checked or not, leave invoke with no throws
    * clause. The RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
