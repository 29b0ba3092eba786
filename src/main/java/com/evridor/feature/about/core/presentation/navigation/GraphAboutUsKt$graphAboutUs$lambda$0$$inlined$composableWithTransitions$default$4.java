/*
 * Pop-exit transition callback for the about destination: it checks the scope for null and returns
 * the shared default pop-exit transition, used when this screen is popped off the stack.
 */
package com.evridor.feature.about.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
   public static final GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$4();

   @Override
   public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
      try {
         Intrinsics.checkNotNullParameter(scope, "");
         // Failures from the transition call are unwrapped one level before leaving invoke.
         try {
            return ComposableWithTransitionsKt.defaultPopExitTransition();
         } catch (Throwable e) {
            // Only one level of cause is removed: a cause that itself wraps another is thrown as
            // it stands.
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
    * Any Throwable passes through this cast unchecked, so invoke can throw checked exceptions
    * without declaring them.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
