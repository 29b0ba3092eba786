package com.evridor.feature.about.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Stateless pop enter transition; the shared INSTANCE serves every use.
 */
public final class GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
   public static final GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$3();

   @Override
   public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
      try {
         Intrinsics.checkNotNullParameter(scope, "");
         try {
            // The transition comes from a method resolved and cached by reflection
            Object cached = ReflectionCache.lookup(-554074511);
            // A cached method is used directly. Otherwise it is looked up, then invoked statically
            // with no arguments.
            return (EnterTransition) ((Method) (cached == null
                  ? ReflectionCache.resolve(TextUtils.getCapsMode("", 0, 0), (char) TextUtils.getOffsetBefore("", 0),
                  16777221 + Color.rgb(0, 0, 0), -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
         } catch (Throwable e) {
            // The target method's own exception is surfaced in place of the reflective wrapper; if
            // there is no cause, the wrapper is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable undeclared) {
         // Lets checked throwables escape this method without a throws clause.
         throw rethrow(undeclared);
      }
   }

   /**
    * Type erasure turns the cast into a no-op, so the exact throwable reaches the caller.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
