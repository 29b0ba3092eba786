/*
 * Shows a modal bottom sheet saying a bot transfer has expired. The sheet holds a warning icon, a
 * centred message and a button that runs navigateBack. BotTransferExpiredBottomSheet emits the
 * sheet only while isOpen is true, and passes it navigateBack, sheetState, the theme's default
 * background colour and a remembered content lambda. That lambda calls ModalContent, which hands
 * off to ContentSection for the layout. All three follow Compose's changed-flag scheme: each
 * parameter owns a three-bit slot in the int flags, and a body is skipped when every slot reports
 * no change and bit 0, the force bit, is clear.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources4;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the composables as static methods and keeps no state of its own.
 */
public final class BotTransferExpiredBottomSheetKt {
   /**
    * sheetState and navigateBack must be non-null. In $changed, bits 1-3 describe isOpen, bits 4-6
    * sheetState and bits 7-9 navigateBack, where 2 means unchanged and 4 means changed.
    */
   public static final void BotTransferExpiredBottomSheet(boolean isOpen, SheetState sheetState, Function0<Unit> navigateBack, Composer composer, int $changed) {
      Intrinsics.checkNotNullParameter(sheetState, "");
      Intrinsics.checkNotNullParameter(navigateBack, "");
      Composer $composer = composer.startRestartGroup(364899981);
      int $dirty = $changed;
      // A zero slot means the caller could not tell, so the composer compares the argument with
      // the one stored last time and records 4 or 2. A non-zero slot is kept as given.
      if (($changed & 6) == 0) {
         $dirty |= $composer.changedInstance(isOpen) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(sheetState) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.changedInstance(navigateBack) ? 256 : 128;
      }

      // 147 masks bit 0 plus the low bit of each slot (bits 1, 4 and 7), and 146 is those three
      // bits alone. $dirty = 2|16|128 = 146 skips, while a changed navigateBack gives 2|16|256 =
      // 274, and 274 & 147 = 18, so it runs.
      if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         if (isOpen) {
            // Each branch opens a replace group under its own key, so toggling isOpen swaps whole
            // groups; the empty else group keeps the group structure balanced.
            $composer.startReplaceGroup(173257527);
            long backgroundColor = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
            // $dirty << 3 & 896 moves sheetState's slot from bits 4-6 to bits 7-9, the callee's
            // third parameter, and $dirty >> 6 & 14 moves navigateBack's slot from bits 7-9 to
            // bits 1-3, its first. The mask 1002 sets bits 1, 3 and 5 to 9, exactly the positions
            // passed as null or zero.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE(
               navigateBack,
               null,
               sheetState,
               null,
               backgroundColor,
               0L,
               0.0F,
               0L,
               null,
               null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(-900077012, true, (Function3<Function0, Composer, Integer, Unit>) (sheetScope, innerComposer, flags) -> {
                  // Forwards the sheet's scope and the lambda's own flags so that ModalContent
                  // runs its own skip check.
                  ModalContent(navigateBack, sheetScope, innerComposer, flags);
                  return Unit.INSTANCE;
               }, $composer, 54),
               $composer,
               $dirty << 3 & 896 | $dirty >> 6 & 14,
               6,
               1002
            );
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(173474837);
            $composer.endReplaceGroup();
         }
      } else {
         // When skipped, whatever this group emitted last time stays in place.
         $composer.skipToGroupEnd();
      }

      // A scope comes back only when this group can restart on its own. The lambda registered on
      // it re-runs the function with the captured arguments.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
            // Changed flags for a forced recomposition of this group
            int flags = $changed | 1;
            // Each slot is rewritten: bit 0 is forced on, a slot holding 4 becomes 2, and 2 and 6
            // are kept. For example, $changed = 4 gives flags 5, lowBits 0 and highBits 4, and the
            // result is 1 | 2 = 3, so a restart does not treat an argument as changed again.
            int lowBits = 0x12492492 & flags;
            int highBits = 0x24924924 & flags;
            BotTransferExpiredBottomSheet(isOpen, sheetState, navigateBack, nextComposer,
                  flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * $this$ModalContent is the sheet's scope and is only null-checked. The mask 17 tests bit 0 and
    * bit 4, so flags 16 skip while 0 or 17 run. ContentSection receives flags 0, so it compares
    * navigateBack itself.
    */
   static final void ModalContent(final Function0<Unit> navigateBack, Function0 $this$ModalContent, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$ModalContent, "");
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         ContentSection(navigateBack, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

   }

   /**
    * Builds a column centred on both axes, with the default background and 16 dp passed as its
    * first padding value. navigateBack owns slot bits 1-3.
    */
   private static final void ContentSection(final Function0<Unit> navigateBack, Composer composer, int $changed) {
      Composer $composer = composer.startRestartGroup(-1231485894);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty |= $composer.changedInstance(navigateBack) ? 4 : 2;
      }

      // Skips only when navigateBack is reported as 2 and bit 0 is clear; for example, 2 skips
      // while 3 or 4 run.
      if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         Alignment.Horizontal horizontalAlignment$iv = Alignment.Companion.getCenterHorizontally();
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.HorizontalOrVertical verticalArrangement$iv = Arrangement.INSTANCE.getCenter();
         Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(Modifier.Companion, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0)), Dp.constructor_impl(16.0F), 0.0F, 2);
         MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement$iv, horizontalAlignment$iv, $composer, 54);
         // The key hash and the composition locals are read before the node is entered, because
         // they describe this position in the composition.
         int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
         Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, columnModifier);
         Function0<ComposeUiNode> factory$iv = ComposeUiNode.Companion.getConstructor();
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // On first composition a node is created from the factory; on recomposition the existing
         // node at this position is reused. Either path must reach endNode after the children.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
         } else {
            $composer.useNode();
         }

         Composer updater = Updater.constructor_impl($composer);
         Updater.set_impl(updater, measurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(updater, localMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The hash is written only for a new node or when the remembered hash differs, so an
         // unchanged position does not re-apply it on every recomposition.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
            updater.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash);
         }

         Updater.set_impl(updater, modifier$iv, ComposeUiNode.Companion.getSetModifier());
         ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         Modifier iconModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(54.0F));
         // Draws the 54 dp warning drawable with a null description. The mask 120 covers bits 3 to
         // 6, the four trailing null or zero arguments.
         ImageKt.Image(
            PainterResources_androidKt.painterResource(R.drawable.ic_warning_orange, $composer, 0),
            null,
            iconModifier,
            null,
            null,
            0.0F,
            null,
            $composer,
            Painter.$stable | 432,
            120
         );
         // Puts 16 dp in the second and fourth padding positions, and mask 5 marks the first and
         // third as omitted.
         Modifier messageModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F, Dp.constructor_impl(16.0F), 5);
         String message = StringResources_androidKt.stringResource(AppResources4.String.bot_expired_transfer_message, $composer, 0);
         long textColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
         TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodyLarge();
         TextAlign textAlign = TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk());
         // Only message, modifier, colour, textAlign and textStyle carry values. The mask 130040
         // sets bits 3 to 9 and 11 to 16, which are exactly the other positions.
         TextKt.Text_Nvy7gAk(
            message,
            messageModifier,
            textColor,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            textAlign,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            $composer,
            48,
            0,
            130040
         );
         // Fills the width at a fixed 52 dp height. The inner padding passes 32 dp and 16 dp in
         // the second and fourth positions, and the outer one adds 16 dp in the first.
         Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(32.0F), 0.0F, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(16.0F), 0.0F, 0.0F, 0.0F, 14)), Dp.constructor_impl(52.0F));
         String label$iv = StringResources_androidKt.stringResource(AppResources4.String.return_to_bot, $composer, 0);
         TextStyle textType$iv = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getHeadlineSmall();
         // navigateBack, argument 23, falls in the third changed int at slot 3 (bits 10-12). That
         // is why the slot at bits 1-3 is shifted left by 9 and masked with 7168. The mask 8388580
         // sets bit 2 and bits 5 to 22.
         ButtonSimpleKt.ButtonSimple_0wL6AjE(
            buttonModifier,
            label$iv,
            null,
            textType$iv,
            Dp.constructor_impl(12.0F),
            0.0F,
            false,
            false,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            null,
            null,
            0.0F,
            null,
            false,
            false,
            null,
            navigateBack,
            $composer,
            24582,
            0,
            $dirty << 9 & 7168,
            8388580
         );
         // Closes the node opened by startReusableNode once the icon, text and button are emitted.
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
            // Changed flags for a forced recomposition of this group
            int flags = $changed | 1;
            // Applies the same slot rewrite as the sheet to the single navigateBack slot, so
            // $changed 4 again becomes 3.
            int lowBits = 0x12492492 & flags;
            int highBits = 0x24924924 & flags;
            ContentSection(navigateBack, nextComposer,
                  flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
            return Unit.INSTANCE;
         });
      }

   }
}
