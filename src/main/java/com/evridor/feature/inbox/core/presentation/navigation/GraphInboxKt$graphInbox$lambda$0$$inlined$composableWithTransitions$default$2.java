/*
 * Supplies the shared default exit transition as a stateless function reused through INSTANCE.
 * invoke rejects a null receiver and then returns
 * ComposableWithTransitionsKt.defaultExitTransition(). If that call throws, the exception's cause
 * is thrown in its place when one exists, otherwise the exception itself; rethrow$ lets either one
 * escape without a throws clause.
 */
package com.evridor.feature.inbox.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;

public final class GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
   public static final GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$2();

   @Override
   public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$$receiver) {
      try {
         Intrinsics.checkNotNullParameter($this$$receiver, "");
         try {
            return ComposableWithTransitionsKt.defaultExitTransition();
         } catch (Throwable e) {
            // Only one level is unwrapped: a cause that has its own cause is thrown unchanged.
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
    * The cast to the type parameter lets a checked Throwable leave without being declared. The
    * method never returns normally, so callers write throw rethrow$(...) only to end the flow.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
