package com.evridor.feature.customerdeposit.account.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exit transition of the list destination. It is stateless, so the one INSTANCE is shared.
 */
public final class GraphCustomerDepositAccountKt$customerDepositsList$$inlined$composableWithTransitions$default$2
   implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
   public static final GraphCustomerDepositAccountKt$customerDepositsList$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphCustomerDepositAccountKt$customerDepositsList$$inlined$composableWithTransitions$default$2();

   @Override
   public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
      try {
         Intrinsics.checkNotNullParameter($this$null, "");
         // The transition is produced by a reflectively looked-up method
         try {
            // The target Method is first fetched by a numeric key. Only when that returns null is
            // it resolved with the longer lookup.
            Object cached = ReflectionCache.O(-554102380);
            // A null receiver and a null argument array call the method statically with no
            // arguments.
            return (EnterTransition) ((Method) (cached == null
                  ? ReflectionCache.O(ViewConfiguration.getFadingEdgeLength() >> 16,
                  (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                  5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -2140507861, false, "O",
                  new Class[0]) : cached)).invoke(null, null);
         } catch (Throwable e) {
            // Any exception that has a cause is replaced by that cause, which unwraps the
            // InvocationTargetException from Method.invoke. An exception without a cause is
            // rethrown as is.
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
    * Rethrows any Throwable, checked or not, unchanged and without declaring it. The
    * RuntimeException return type only lets callers write "throw".
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
