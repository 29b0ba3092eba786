/*
 * Holds one shared composable lambda that draws the about screen's toolbar, with a localized title
 * and the about screen's tag. The lambda is built during class initialization from a capture-free
 * adapter, and callers obtain it through the getter rather than creating a new one per
 * composition.
 */
package com.evridor.feature.about.core.presentation.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.fetch.ScreenTags;
import com.evridor.wepod.R;
import kotlin.Unit;

public final class ComposableSingletons$AboutScreenKt {
   public static final ComposableSingletons$AboutScreenKt INSTANCE = new ComposableSingletons$AboutScreenKt();
   /**
    * Tracking is off and the key is fixed, so every caller of the getter shares this one instance.
    */
   private static Function2<Composer, Integer, Unit> lambda$1946812630 = (Function2) ComposableLambdaKt.composableLambdaInstance(1946812630, false,
         new ComposableSingletons$AboutScreenKt$$ExternalSyntheticLambda0());

   static final Unit lambda_1946812630$lambda$0(Composer composable, int i) {
      // The low flag bits decide skipping. For i = 2 the first argument is false, and the composer
      // may skip the body through skipToGroupEnd. For i = 0 or 1 the toolbar is always drawn.
      if (composable.shouldExecute((i & 3) != 2, i & 1)) {
         // Apart from the title, the screen tag, the composer and the trailing int flags, every
         // argument here is null, zero or false.
         ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
               StringResources_androidKt.stringResource(R.string.aboutWepod, composable, 0), null, null, null, null, false,
               false, null, null, null, false, null, null, null, false, null, null, false,
               ScreenTags.AboutUsScreen.getTag(), null, false, null, null, null, false, composable, 0, 0, 0, 0, 2113929087, 1);
      } else {
         composable.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public final Function2<Composer, Integer, Unit> getLambda$1946812630$core() {
      return lambda$1946812630;
   }
}
