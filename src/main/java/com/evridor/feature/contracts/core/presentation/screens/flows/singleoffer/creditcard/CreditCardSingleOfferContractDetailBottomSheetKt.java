/*
 * Shows a modal bottom sheet for a single credit-card offer: the requested amount on a card, the
 * repayment's detail list and a credit-request button. The public entry function opens the sheet.
 * Its content lambda renders ContentSection only when both amount and repayment are non-null.
 * ContentSection lays out the card and the button and hands the list to CenterSection. Clicks
 * become CreditCardSingleOfferContractDetailBottomSheetEvents values, which the onEvent dispatcher
 * routes to one of three caller callbacks. Each composable tracks per-argument change bits,
 * remembers its callbacks keyed on those bits, and registers a recomposer object that re-enters it
 * with the same arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.Repayment;
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail;
import com.evridor.feature.contracts.core.presentation.screens.flows.offers.components.ContractOfferDetailListKt;

import java.util.ArrayList;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.OffsetKt;
import app.fetch.PaddingKt;
import kotlin.Pair;
import com.evridor.wepod.R;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * All composables live here as static methods. State between calls is kept only by the Composer
 * through remembered values and groups.
 */
public final class CreditCardSingleOfferContractDetailBottomSheetKt {
   /**
    * changed packs a force bit in bit 0 and then three bits per argument: amount uses bits 1-3,
    * repayment 4-6, onMoreDetailsClick 7-9, onCreditRequestClick 10-12 and onDismiss 13-15. In a
    * slot, value 1 means the same as last time, 2 means different, and 0 means the caller did not
    * know, so this method asks the composer.
    */
   public static final void CreditCardSingleOfferContractDetailBottomSheet(Double amount, Repayment repayment,
         Function4<? super Long, ? super Long, ? super Integer, ? super Double, Unit> onMoreDetailsClick,
         Function3<? super Long, ? super Long, ? super String, Unit> onCreditRequestClick, Function0<Unit> onDismiss,
         Composer parentComposer, int changed) {
      // A null callback throws here, before startRestartGroup, so no group is left open on the
      // composer.
      Intrinsics.checkNotNullParameter(onMoreDetailsClick, "");
      Intrinsics.checkNotNullParameter(onCreditRequestClick, "");
      Intrinsics.checkNotNullParameter(onDismiss, "");
      // The restart group opened here is closed by endRestartGroup below. Both the executed path
      // and the skip path must reach that call.
      Composer composer = parentComposer.startRestartGroup(1163658379);
      int dirty;
      // If the caller left amount's slot at 0, amount is compared with the stored value. Different
      // yields 4 (slot value 2) and unchanged yields 2 (slot value 1).
      if ((changed & 6) == 0) {
         dirty = (composer.changed(amount) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         // Bit 0x40 of repayment's slot picks identity comparison with changedInstance instead of
         // equality with changed.
         dirty |= ((changed & 0x40) == 0 ? composer.changed(repayment) : composer.changedInstance(repayment)) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onMoreDetailsClick) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onCreditRequestClick) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
      }

      int noChange = 0;
      // The mask 0x2493 keeps the force bit plus the lower bit of each of the five slots. The
      // result equals 9362 (0x2492) only when all five are marked same and force is clear, which
      // is the only case where the body may be skipped. For example, dirty 0x2492 can skip, but
      // 0x2494 (amount different) runs.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         // The true argument makes the sheet skip its partially expanded position, so it opens
         // fully.
         SheetState state = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
         long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer,
               MaterialTheme.$stable), composer, 0);
         // Each flag is 1 when that callback's slot holds the different value; for
         // onMoreDetailsClick this is (dirty & 0x380) == 256. Any 1 rebuilds the dismiss handler
         // so it never calls a stale callback.
         int moreDetailsChanged = (dirty & 0x380) == 256 ? 1 : 0;
         int creditRequestChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         int dismissChanged = (dirty & 0xe000) == 16384 ? 1 : noChange;
         // The stored handler is reused across recompositions. It is rebuilt only when a callback
         // changed or nothing is stored yet, which the Empty sentinel signals.
         Object onDismissRequest = composer.rememberedValue();
         if ((moreDetailsChanged | creditRequestChanged | dismissChanged) != 0 || onDismissRequest == Composer.Companion.getEmpty()) {
            // Dismissal goes through the same dispatcher as clicks, with the OnDismiss event, and
            // ends in onDismiss.
            onDismissRequest = (Function0<Unit>) () -> {
               CreditCardSingleOfferContractDetailBottomSheet$onEvent(onMoreDetailsClick, onCreditRequestClick,
                     onDismiss,
                     (CreditCardSingleOfferContractDetailBottomSheetEvents) CreditCardSingleOfferContractDetailBottomSheetEvents.OnDismiss.INSTANCE);
               return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onDismissRequest);
         }

         // The sheet receives the remembered dismiss handler, the state above and the theme's
         // light background colour. Its content is a remembered composable lambda wrapping
         // ModalContentLambda, which calls back into
         // CreditCardSingleOfferContractDetailBottomSheet$lambda$1 with the captured arguments.
         AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) onDismissRequest, null, state, null,
               backgroundLight, 0L, 0.0F, 0L, null, null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(1960400519,
               new ModalContentLambda(amount, repayment, onMoreDetailsClick, onCreditRequestClick, onDismiss),
               composer), composer, 0, 6, 1002);
      } else {
         // Nothing changed and force is clear, so the previous output of the whole group is kept.
         composer.skipToGroupEnd();
      }

      // A non-null scope means this group can be invalidated later. Registering ModalRecomposer
      // lets Compose re-run only this function, with the original changed flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ModalRecomposer(amount, repayment, onMoreDetailsClick, onCreditRequestClick, onDismiss,
               changed));
      }
   }

   /**
    * Maps each event subtype to one caller callback. OnMoreDetailsClick passes contract id, plan
    * id, usage credit type and amount; OnCreditRequestClick passes contract id, plan id and next
    * route; OnDismiss calls onDismiss. Any other subtype throws NoWhenBranchMatchedException.
    */
   private static final void CreditCardSingleOfferContractDetailBottomSheet$onEvent(
         Function4<? super Long, ? super Long, ? super Integer, ? super Double, Unit> onMoreDetailsClick,
         Function3<? super Long, ? super Long, ? super String, Unit> onCreditRequestClick, Function0<Unit> onDismiss,
         CreditCardSingleOfferContractDetailBottomSheetEvents events) {
      if (events instanceof CreditCardSingleOfferContractDetailBottomSheetEvents.OnMoreDetailsClick) {
         CreditCardSingleOfferContractDetailBottomSheetEvents.OnMoreDetailsClick click = (CreditCardSingleOfferContractDetailBottomSheetEvents.OnMoreDetailsClick) events;
         long contractId = click.getContractId();
         long planId = click.getPlanId();
         int usageCreditType = click.getUsageCreditType();
         double amount = click.getAmount();
         onMoreDetailsClick.invoke(contractId, planId, usageCreditType, amount);
         return;
      }

      if (events instanceof CreditCardSingleOfferContractDetailBottomSheetEvents.OnCreditRequestClick) {
         CreditCardSingleOfferContractDetailBottomSheetEvents.OnCreditRequestClick click = (CreditCardSingleOfferContractDetailBottomSheetEvents.OnCreditRequestClick) events;
         long contractId = click.getContractId();
         long planId = click.getPlanId();
         String nextRoute = click.getNextRoute();
         onCreditRequestClick.invoke(contractId, planId, nextRoute);
         return;
      }

      if (!(events instanceof CreditCardSingleOfferContractDetailBottomSheetEvents.OnDismiss)) {
         throw new NoWhenBranchMatchedException();
      }

      onDismiss.invoke();
   }

   /**
    * Body of the sheet content, called through ModalContentLambda. amount, repayment and the
    * callbacks come from the captured lambda rather than from flagged parameters.
    */
   static final Unit CreditCardSingleOfferContractDetailBottomSheet$lambda$1(Double amount, Repayment repayment,
         Function4 onMoreDetailsClick, Function3 onCreditRequestClick, Function0 onDismiss, Function0 hideSheet,
         Composer composer, int changed) {
      try {
         Intrinsics.checkNotNullParameter(hideSheet, "");
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Both values must be present. Otherwise an empty group is emitted and the sheet shows
            // no content. Each branch uses its own replace-group key so Compose can tell the two
            // shapes apart when a value turns null or non-null.
            if (amount != null && repayment != null) {
               composer.startReplaceGroup(-673378544);
               double amountValue = amount.doubleValue();
               // The captured callbacks have no change bits here, so each is compared directly.
               // The onEvent lambda is rebuilt when any of them differs or none is stored yet.
               boolean moreDetailsChanged = composer.changed(onMoreDetailsClick);
               boolean creditRequestChanged = composer.changed(onCreditRequestClick);
               boolean dismissChanged = composer.changed((Object) onDismiss);
               Object onEvent = composer.rememberedValue();
               if (moreDetailsChanged | creditRequestChanged | dismissChanged || onEvent == Composer.Companion.getEmpty()) {
                  onEvent = (Function1<CreditCardSingleOfferContractDetailBottomSheetEvents, Unit>) events -> {
                     Intrinsics.checkNotNullParameter(events, "");
                     CreditCardSingleOfferContractDetailBottomSheet$onEvent(onMoreDetailsClick, onCreditRequestClick,
                           onDismiss, events);
                     return Unit.INSTANCE;
                  };
                  composer.updateRememberedValue(onEvent);
               }

               // The false is not used: defaults bit 0 makes ContentSection read the app theme
               // instead. The changed flags are Repayment's $stable value shifted left by 6, read
               // by reflection on each call.
               ContentSection(false, amountValue, repayment, (Function1) onEvent, composer,
                     Class.forName("com.evridor.feature.contracts.common.data.model.Repayment").getField("$stable")
                     .getInt(null) << 6, 1);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-673244965);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any failure, including the reflective field read, is thrown on as the same throwable.
         throw rethrow(thrown);
      }
   }

   /**
    * Lays out a centred column: title, amount card with a faded logo behind the formatted amount,
    * the CenterSection list and the credit-request button. Slots are force in bit 0, isDarkTheme
    * 1-3, amount 4-6, repayment 7-9 and onEvent 10-12. defaults bit 0 means isDarkTheme was not
    * supplied.
    */
   private static final void ContentSection(boolean isDarkTheme, double amount, Repayment repayment,
         Function1<? super CreditCardSingleOfferContractDetailBottomSheetEvents, Unit> onEvent, Composer parentComposer,
         int changed, int defaults) {
      try {
         Composer composer = parentComposer.startRestartGroup(868520971);
         int dirty;
         if ((changed & 6) == 0) {
            int themeFlag;
            // A defaulted isDarkTheme is recorded as same (2), because its value is computed below
            // from the app theme and not taken from the caller.
            if ((defaults & 1) == 0 && composer.changedInstance(isDarkTheme)) {
               themeFlag = 4;
            } else {
               themeFlag = 2;
            }

            dirty = themeFlag | changed;
         } else {
            dirty = changed;
         }

         if ((changed & 0x30) == 0) {
            dirty |= composer.changed(amount) ? 32 : 16;
         }

         if ((changed & 0x180) == 0) {
            // Bit 0x200 of repayment's slot picks identity comparison.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(repayment) : composer.changedInstance(repayment)) ? 256 : 128;
         }

         if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 2048 : 1024;
         }

         // The mask 0x493 covers force plus the lower bit of the four slots. A result of 1170
         // (0x492) means all four are same with no force, which is the only skip case.
         if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // In the defaults group, a forced recomposition with valid defaults keeps the earlier
            // defaulted value; otherwise the app theme is read. In both defaulted cases the
            // isDarkTheme slot is cleared to 0, so it is not mistaken for an unchanged caller
            // value.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
               composer.skipToGroupEnd();
               if ((defaults & 1) != 0) {
                  dirty &= ~0xe;
               }
            } else if ((defaults & 1) != 0) {
               // Default value: follow the app's theme
               isDarkTheme = ComposeUtilKt.isAppDarkTheme(composer, 0);
               dirty &= ~0xe;
            }

            composer.endDefaults();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // The column gets 16dp horizontal padding and centres its children both ways.
            Modifier columnModifier = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, centerHorizontally,
                  composer, 54);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            // Emits the column node, creating it on first composition and reusing it afterwards.
            // The measure policy, composition locals and modifier are then applied. The key hash
            // is written only when it differs from the remembered one.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(columnConstructor);
            } else {
               composer.useNode();
            }

            Composer columnUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
               columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
               columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }

            Updater.set_impl(columnUpdater, materializedColumn, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The title sits 16dp above the card, in the secondary text colour and bodyLarge
            // style.
            Modifier titleModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F,
                  Dp.constructor_impl(16.0F), 7);
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.requested_loan, composer, 0),
                  titleModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                  MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                  0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(),
                  composer, 48, 0, 131064);
            // The card is full width, with 32dp horizontal padding, a 24dp bottom gap and a height
            // of 68dp. It has a 1dp divider-coloured border and is clipped to 8dp rounded corners
            // before the result background is drawn, so the fill follows the corners.
            Modifier cardModifier = BackgroundKt.background(ClipKt.clip(BorderKt.border(SizeKt.height(PaddingKt.padding(PaddingKt.padding(
                  SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(32.0F), 0.0F, 2), 0.0F, 0.0F, 0.0F,
                  Dp.constructor_impl(24.0F), 7), Dp.constructor_impl(68.0F)), Dp.constructor_impl(1.0F),
                  ThemedColorKt.getDivider5(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                  composer, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                  (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                  ThemedColorKt.getCalculatorResultBackground(MaterialTheme.INSTANCE.getColorScheme(composer,
                  MaterialTheme.$stable), composer, 0));
            // The box aligns children top-start and does not pass minimum constraints on to them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            // Same node emission as the column, here for the card box.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(boxConstructor);
            } else {
               composer.useNode();
            }

            Composer boxUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 boxSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
               boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
               boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetCompositeKeyHash);
            }

            Updater.set_impl(boxUpdater, materializedBox, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The logo is pinned bottom-start and fills the card height. It is shifted 12dp left
            // and 10dp down, so part of it is cut by the card's clip. It is fainter on the dark
            // theme (alpha 0.05) than on the light one (0.13).
            Modifier logoModifier = OffsetKt.o(SizeKt.fillMaxHeight(AlphaKt.alpha(boxScope.align((Modifier) Modifier.Companion,
                  Alignment.Companion.getBottomStart()), isDarkTheme ? 0.05F : 0.13F)),
                  Dp.constructor_impl(-Dp.constructor_impl(12.0F)), Dp.constructor_impl(10.0F));
            ImageKt.o(PainterResources_androidKt.painterResource(R.drawable.ic_wepod_pure_gray, composer, 0), null,
                  logoModifier, null, ContentScale.Companion.getFillHeight(), 0.0F, null, composer,
                  Painter.$stable | 0x6030, 104);
            // The amount row is centred in the box. It is emitted after the logo, so it is drawn
            // on top.
            Modifier amountRowModifier = boxScope.align((Modifier) Modifier.Companion, Alignment.Companion.getCenter());
            Arrangement rowArrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, amountRowModifier);
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // Same node emission as above, here for the amount row.
            if (composer.getInserting()) {
               composer.createNode(rowConstructor);
            } else {
               composer.useNode();
            }

            Composer rowUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
               rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
               rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetCompositeKeyHash);
            }

            Updater.set_impl(rowUpdater, materializedRow, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(-1348575229);
            // Builds the amount text. The number takes the headlineMedium style given to Text,
            // while the pushed span shrinks the space and the currency unit to titleLarge's font
            // size. If formatCurrency returns the pair (A, B), the text is "A B" with only " B"
            // smaller.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            long fontSize = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                  .getTitleLarge().getFontSize_XSAIIZE();
            SpanStyle style = new SpanStyle(0L, fontSize, null, null, null, null, null, 0L, null, null,
                  null, 0L, null, null, null, null, 65533, null);
            // Amount followed by its currency unit in a smaller font
            Pair formattedAmount = CurrencyUtilKt.formatCurrency(amount);
            builder.append((String) formattedAmount.getFirst());
            builder.pushStyle(style);
            builder.append(" ");
            builder.append((String) formattedAmount.getSecond());
            builder.pop();
            AnnotatedString amountText = builder.toAnnotatedString();
            composer.endReplaceGroup();
            TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                  .getHeadlineMedium();
            TextKt.Text_Z58ophY(amountText, null,
                  ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                  composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  headlineMedium, composer, 0, 0, 262138);
            // Closes the row, then the box. The column stays open for the list and the button.
            composer.endNode();
            composer.endNode();
            int repaymentStable = Class.forName("com.evridor.feature.contracts.common.data.model.Repayment")
                  .getField("$stable").getInt(null);
            int callbackFlags = dirty & 0x1c00;
            // Remaps ContentSection's flags into CenterSection's slot layout. Repayment's bits 7-9
            // shift right by 3 into 4-6, amount's bits 4-6 shift left by 3 into 7-9, and onEvent
            // keeps bits 10-12. Repayment's $stable shifted by 3 is merged in. defaults 1 leaves
            // the modifier to its default.
            CenterSection(null, repayment, amount, onEvent, composer,
                  repaymentStable << 3 | dirty >> 3 & 0x70 | dirty << 3 & 0x380 | callbackFlags, 1);
            // The button is full width and 52dp tall, with 32dp above and 16dp below.
            Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                  Dp.constructor_impl(32.0F), 0.0F, Dp.constructor_impl(16.0F), 5)), Dp.constructor_impl(52.0F));
            String buttonText = StringResources_androidKt.stringResource(R.string.credit_request, composer, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                  .getHeadlineSmall();
            // onClick is rebuilt when repayment or onEvent changed. It never reads amount, so
            // amount is not a key.
            int repaymentChanged = (dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(repayment)) ? 0 : 1;
            int callbackChanged = callbackFlags == 2048 ? 1 : 0;
            Object onClick = composer.rememberedValue();
            if ((repaymentChanged | callbackChanged) != 0 || onClick == Composer.Companion.getEmpty()) {
               // Reads contract id, plan id and route from repayment by reflection. If a getter
               // throws, its cause is rethrown instead of the reflective wrapper.
               onClick = (Function0<Unit>) () -> {
                  try {
                     Number contractId;
                     Number contractPlanId;
                     String route;
                     try {
                        contractId = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.Repayment")
                              .getMethod("getContractId", null).invoke(repayment, null);
                        contractPlanId = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.Repayment")
                              .getMethod("getContractPlanId", null).invoke(repayment, null);
                        route = (String) Class.forName("com.evridor.feature.contracts.common.data.model.Repayment")
                              .getMethod("getRoute", null).invoke(repayment, null);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }

                     // Only request credit when ids and a target route are known
                     if (contractId != null && contractPlanId != null) {
                        CharSequence routeText = (CharSequence) route;
                        // A null or empty route leaves the click without effect, and no event is
                        // sent.
                        if (routeText != null && routeText.length() != 0) {
                           long contractIdValue = contractId.longValue();
                           long contractPlanIdValue = contractPlanId.longValue();
                           onEvent.invoke(new CreditCardSingleOfferContractDetailBottomSheetEvents.OnCreditRequestClick(contractIdValue,
                                 contractPlanIdValue, route));
                        }
                     }

                     return Unit.INSTANCE;
                  } catch (Throwable thrown) {
                     throw rethrow(thrown);
                  }
               };
               composer.updateRememberedValue(onClick);
            }

            // The label uses headlineSmall. Clicks go through the remembered onClick.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, buttonText, null, headlineSmall, 0.0F, 0.0F, false,
                  false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, "continue_button",
                  (Function0) onClick, composer, 6, 0, 384, 4194292);
            // Closes the column opened at the start of the body.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         // Registers ContentSectionRecomposer so Compose can restart this section alone.
         ScopeUpdateScope scope = composer.endRestartGroup();
         if (scope != null) {
            scope.updateScope(new ContentSectionRecomposer(isDarkTheme, amount, repayment, onEvent, changed, defaults));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Full-width column holding the repayment's detail list. Slots are modifier 1-3, repayment 4-6,
    * amount 7-9 and onEvent 10-12. defaults bit 0 means no modifier was passed, so plain Modifier
    * is used.
    */
   private static final void CenterSection(Modifier modifier, Repayment repayment, double amount,
         Function1<? super CreditCardSingleOfferContractDetailBottomSheetEvents, Unit> onEvent, Composer parentComposer,
         int changed, int defaults) {
      try {
         Composer composer = parentComposer.startRestartGroup(504341052);
         int modifierDefault = defaults & 1;
         int dirty;
         Modifier currentModifier;
         if (modifierDefault != 0) {
            // A defaulted modifier gets 6, which sets the slot's lower bit so the skip test treats
            // it like same.
            dirty = changed | 6;
            currentModifier = modifier;
         } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
         } else {
            currentModifier = modifier;
            dirty = changed;
         }

         if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(repayment) : composer.changedInstance(repayment)) ? 32 : 16;
         }

         if ((changed & 0x180) == 0) {
            dirty |= composer.changed(amount) ? 256 : 128;
         }

         if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 2048 : 1024;
         }

         if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
               currentModifier = (Modifier) Modifier.Companion;
            }

            Modifier columnModifier = SizeKt.fillMaxWidth(currentModifier);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(columnConstructor);
            } else {
               composer.useNode();
            }

            Composer columnUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
               columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
               columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }

            Updater.set_impl(columnUpdater, materializedColumn, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier listModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(8.0F),
                  0.0F, 2);
            // Detail items are read by reflection through getDetail. A null list becomes an empty
            // one, so the list composable always gets a list.
            ArrayList details;
            try {
               details = (ArrayList) Class.forName("com.evridor.feature.contracts.common.data.model.Repayment")
                     .getMethod("getDetail", null).invoke(repayment, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            if (details == null) {
               details = new ArrayList<>();
            }

            // The item handler captures repayment, onEvent and amount, so a change in any one
            // rebuilds it.
            int repaymentChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(repayment)) ? 0 : 1;
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            int amountChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onItemClick = composer.rememberedValue();
            if ((repaymentChanged | callbackChanged | amountChanged) != 0 || onItemClick == Composer.Companion.getEmpty()) {
               onItemClick = (Function1<UsageCreditDetail, Unit>) detail -> CenterSection$lambda$0$0$0(repayment,
                     onEvent, amount, detail);
               composer.updateRememberedValue(onItemClick);
            }

            ContractOfferDetailListKt.ContractOfferDetailList(listModifier, details, (Function1) onItemClick, composer,
                  6, 0);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         ScopeUpdateScope scope = composer.endRestartGroup();
         if (scope != null) {
            // After an executed body, currentModifier holds the substituted Modifier. defaults is
            // stored too, so the default is applied again on restart.
            scope.updateScope(new CenterSectionRecomposer(currentModifier, repayment, amount, onEvent, changed, defaults));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Item click handler. It emits OnMoreDetailsClick with contract id, plan id, the item's usage
    * credit type and the sheet amount, but only when all three reflective values are non-null.
    * Otherwise the labelled block is left and nothing is sent.
    */
   private static final Unit CenterSection$lambda$0$0$0(Repayment repayment, Function1 onEvent, double amount,
         UsageCreditDetail detail) {
      try {
         Intrinsics.checkNotNullParameter(detail, "");
         dispatch: {
            Number contractId;
            Number contractPlanId;
            Number usageCreditType;
            try {
               // Each getter is called by reflection. An exception inside a getter reaches the
               // caller as that getter's own exception through the catch below.
               if (Class.forName("com.evridor.feature.contracts.common.data.model.Repayment")
                     .getMethod("getContractId", null).invoke(repayment, null) == null
                     || Class.forName("com.evridor.feature.contracts.common.data.model.Repayment")
                     .getMethod("getContractPlanId", null).invoke(repayment, null) == null
                     || Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDetail")
                     .getMethod("getUsageCreditType", null).invoke(detail, null) == null) {
                  break dispatch;
               }

               contractId = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.Repayment")
                     .getMethod("getContractId", null).invoke(repayment, null);
               contractPlanId = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.Repayment")
                     .getMethod("getContractPlanId", null).invoke(repayment, null);
               usageCreditType = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDetail")
                     .getMethod("getUsageCreditType", null).invoke(detail, null);
               // The values are fetched again after the first check, so they are checked again
               // before unboxing.
               if (contractId == null || contractPlanId == null || usageCreditType == null) {
                  break dispatch;
               }
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // The ids are narrowed to long and the usage credit type to int for the event.
            long contractIdValue = contractId.longValue();
            long contractPlanIdValue = contractPlanId.longValue();
            int usageCreditTypeValue = usageCreditType.intValue();
            onEvent.invoke(new CreditCardSingleOfferContractDetailBottomSheetEvents.OnMoreDetailsClick(contractIdValue,
                  contractPlanIdValue, usageCreditTypeValue, amount));
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Restart entry used by CenterSectionRecomposer. In each slot the lower bit becomes set if
    * either low bit was, the upper bit stays only if both were, and 0xc9249249 keeps the third
    * bits and bit 0. So different (2) becomes same (1), 3 stays 3 and 0 stays 0; for example,
    * repayment's 0x20 becomes 0x10.
    */
   static final Unit CenterSection$lambda$1(Modifier modifier, Repayment repayment, double amount, Function1 onEvent,
         int changed, int defaults, Composer composer, int force) {
      // Re-run with the changed flags marked as forced
      int updated = changed | 1;
      int lowBits = 0x12492492 & updated;
      int highBits = 0x24924924 & updated;
      CenterSection(modifier, repayment, amount, onEvent, composer,
            updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
      return Unit.INSTANCE;
   }

   /**
    * Same flag rewrite, for ContentSection. It is called by ContentSectionRecomposer.
    */
   static final Unit ContentSection$lambda$1(boolean isDarkTheme, double amount, Repayment repayment,
         Function1 onEvent, int changed, int defaults, Composer composer, int force) {
      // Re-run with the changed flags marked as forced
      int updated = changed | 1;
      int lowBits = 0x12492492 & updated;
      int highBits = 0x24924924 & updated;
      ContentSection(isDarkTheme, amount, repayment, onEvent, composer,
            updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
      return Unit.INSTANCE;
   }

   /**
    * Same flag rewrite, for the entry function, called by ModalRecomposer. An amount slot of 4
    * (different) becomes 2 (same).
    */
   static final Unit CreditCardSingleOfferContractDetailBottomSheet$lambda$2(Double amount, Repayment repayment,
         Function4 onMoreDetailsClick, Function3 onCreditRequestClick, Function0 onDismiss, int changed,
         Composer composer, int force) {
      // Re-run with the changed flags marked as forced
      int updated = changed | 1;
      int lowBits = 0x12492492 & updated;
      int highBits = 0x24924924 & updated;
      CreditCardSingleOfferContractDetailBottomSheet(amount, repayment, onMoreDetailsClick, onCreditRequestClick,
            onDismiss, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
      return Unit.INSTANCE;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Casting to the type variable is unchecked, so the original throwable, checked or not, is
      // thrown as is. The method never returns normally.
      throw (T) thrown;
   }
}
