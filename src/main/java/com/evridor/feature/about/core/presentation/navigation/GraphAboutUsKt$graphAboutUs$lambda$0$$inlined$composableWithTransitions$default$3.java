/*
 * Pop-enter transition callback for the about destination: it null-checks the scope and returns
 * the shared default pop-enter transition, the one shown when this screen returns after the screen
 * above it is popped.
 */
package com.evridor.feature.about.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
   public static final GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$3();

   @Override
   public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
      try {
         Intrinsics.checkNotNullParameter(scope, "");
         // Kept in its own try so that only failures of the transition call are unwrapped to their
         // cause.
         try {
            return ComposableWithTransitionsKt.defaultPopEnterTransition();
         } catch (Throwable e) {
            // When a cause exists it is thrown in place of the caught wrapper; otherwise the
            // original is rethrown untouched.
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
    * The generic cast lets checked throwables escape invoke undeclared; the method never actually
    * returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
