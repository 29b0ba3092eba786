/*
 * Supplies the shared default pop-enter transition as a stateless function object, used through
 * INSTANCE. invoke checks that the receiver is non-null and returns
 * ComposableWithTransitionsKt.defaultPopEnterTransition(). Any failure is rethrown as its direct
 * cause when one is present, otherwise as is, and rethrow$ passes checked throwables through
 * undeclared.
 */
package com.evridor.feature.inbox.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;

public final class GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
   public static final GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$3();

   @Override
   public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$$receiver) {
      try {
         Intrinsics.checkNotNullParameter($this$$receiver, "");
         try {
            return ComposableWithTransitionsKt.defaultPopEnterTransition();
         } catch (Throwable e) {
            // If the call throws an exception wrapping another, the wrapped cause is thrown
            // instead. An exception without a cause is rethrown unchanged.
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
    * Casting to the type parameter lets checked throwables pass without a throws clause. The
    * method always throws and never returns its RuntimeException.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
