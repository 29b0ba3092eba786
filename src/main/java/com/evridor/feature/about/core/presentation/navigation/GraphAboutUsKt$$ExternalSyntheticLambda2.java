/*
 * Function4 adapter that holds one AppViewModel. Compose navigation invokes it with the animated
 * scope, back stack entry, Composer and change flags, and it forwards all of them to
 * GraphAboutUsKt.aboutUsContent.
 */
package com.evridor.feature.about.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;

public final class GraphAboutUsKt$$ExternalSyntheticLambda2 implements Function4 {
   public final AppViewModel f$0;

   public GraphAboutUsKt$$ExternalSyntheticLambda2(AppViewModel appViewModel) {
      this.f$0 = appViewModel;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      // The arguments arrive untyped, so a wrong type or a null flag value fails at these casts.
      return GraphAboutUsKt.aboutUsContent(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2,
            (Composer) obj3, ((Integer) obj4).intValue());
   }
}
