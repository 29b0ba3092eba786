/*
 * Keeps three composable lambdas for a confirmation screen, built once as static fields and
 * returned by getters. Two draw a toolbar titled with the paya_confirm_title string, and one fills
 * its area with a confirmation shimmer. Each is created by composableLambdaInstance under its own
 * key with tracking off, so every caller gets the same instance with a fixed group key. Each
 * lambda skips its body when its flags report no change and the force bit is clear.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.confirm.GeneralConfirmShimmerKt;
import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.AppResources4;

import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * INSTANCE is the only holder. The lambdas are static, so they exist before any getter is called.
 */
public final class ComposableSingletons$BotPayaTransferConfirmKt {
   public static final ComposableSingletons$BotPayaTransferConfirmKt INSTANCE = new ComposableSingletons$BotPayaTransferConfirmKt();
   /**
    * The mask 3 tests bit 0 and bit 1, so the toolbar is skipped only when bit 1 is set and bit 0
    * is clear. For example, flags 2 skip while 0, 1 or 3 run.
    */
   private static Function2<Composer, Integer, Unit> lambda$419166003 = (Function2) ComposableLambdaKt.composableLambdaInstance(419166003, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         String title = StringResources_androidKt.stringResource(AppResources4.String.paya_confirm_title, $composer, 0);
         // Only the title, the eighth argument, carries a value; every other argument is null,
         // zero or false.
         ToolbarKt.Toolbar_RaNxkow(
            null,
            0L,
            0L,
            null,
            0L,
            0L,
            0L,
            title,
            null,
            null,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            $composer,
            0,
            0,
            196608,
            0,
            2113929087,
            1
         );
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   });
   /**
    * Receives padding values from its caller and only null-checks them. The mask 17 tests bit 0
    * and bit 4, so flags 16 skip while 17 runs, drawing a full-size shimmer with false as its
    * second argument.
    */
   private static Function3<PaddingValues, Composer, Integer, Unit> _lambda$_578642437 = (Function3) ComposableLambdaKt.composableLambdaInstance(-578642437, false, (Function3<PaddingValues, Composer, Integer, Unit>) ($this$GeneralConfirm, $composer, $changed) -> {
      Intrinsics.checkNotNullParameter($this$GeneralConfirm, "");
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         GeneralConfirmShimmerKt.GeneralConfirmShimmer(SizeKt.fillMaxSize(Modifier.Companion), false, $composer, 6, 2);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   });
   /**
    * Has the same toolbar body as lambda$419166003 but its own key, -1149600470, so the two stay
    * separate instances with separate group keys.
    */
   private static Function2<Composer, Integer, Unit> _lambda$_1149600470 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1149600470, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         String title = StringResources_androidKt.stringResource(AppResources4.String.paya_confirm_title, $composer, 0);
         ToolbarKt.Toolbar_RaNxkow(
            null,
            0L,
            0L,
            null,
            0L,
            0L,
            0L,
            title,
            null,
            null,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            $composer,
            0,
            0,
            196608,
            0,
            2113929087,
            1
         );
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   });

   /**
    * Returns the static field itself, so repeated calls yield one shared instance.
    */
   public final Function2<Composer, Integer, Unit> getLambda$_1149600470$core() {
      return _lambda$_1149600470;
   }

   /**
    * Hands back the single shimmer instance created when the class loaded.
    */
   public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$_578642437$core() {
      return _lambda$_578642437;
   }

   /**
    * Returns the toolbar lambda keyed 419166003, the other of the two toolbar instances.
    */
   public final Function2<Composer, Integer, Unit> getLambda$419166003$core() {
      return lambda$419166003;
   }
}
