/*
 * Supplies the pop-exit transition: the single INSTANCE returns
 * ComposableWithTransitionsKt.defaultPopExitTransition() for any non-null scope and uses the scope
 * for nothing else. If that call throws, the throwable is replaced by its cause when it has one.
 * Everything caught is rethrown unwrapped and unchecked.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCustomerDepositAccountKt$customerDepositDetail$$inlined$composableWithTransitions$default$4
   implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
   public static final GraphCustomerDepositAccountKt$customerDepositDetail$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphCustomerDepositAccountKt$customerDepositDetail$$inlined$composableWithTransitions$default$4();

   @Override
   public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
      try {
         Intrinsics.checkNotNullParameter($this$null, "");
         // The transition is produced by a reflectively looked-up method
         try {
            return ComposableWithTransitionsKt.defaultPopExitTransition();
         } catch (Throwable e) {
            // An exception without a cause is rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * The cast to T is erased, so the argument is thrown as it is; the RuntimeException return type
    * only lets callers write throw, and the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
