package com.evridor.feature.inbox.core.presentation.navigation;

import android.graphics.Color;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;

public final class GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
   public static final GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$4();

   @Override
   public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$$receiver) {
      try {
         Intrinsics.checkNotNullParameter($this$$receiver, "");
         try {
            // Resolves the transition factory reflectively, reusing a cached method when available
            Object cached = ReflectionCache.getCached(-554108146);
            // The resolved method is static and is invoked with a null receiver and no arguments.
            return (EnterTransition) ((Method) (cached == null
                  ? ReflectionCache.resolve(Color.blue(0), (char) View.MeasureSpec.getSize(0),
                  (android.os.Process.myPid() >> 22) + 5, -2140431439, false, "I", new Class[0]) : cached))
                  .invoke(null, null);
         } catch (Throwable e) {
            // Rethrowing the cause surfaces the invoked method's own exception; a throwable
            // without a cause is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * The unchecked cast lets any Throwable leave invoke, which declares none; the return type only
    * lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
