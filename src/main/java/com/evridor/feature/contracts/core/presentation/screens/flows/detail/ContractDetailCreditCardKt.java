/*
 * Draws the credit-card contract detail screen in Compose. A box holds a scrollable column with
 * the contract icon, the contract name, an optional installment-status line and five groups of
 * labelled amounts, and it can also hold a pay button pinned to its bottom. Every amount is read
 * from the state's credit-card financial info and becomes null when that info is missing. A tap on
 * pay becomes an installment event, and the event's type integer is handed to the caller's
 * onEvent. The restart helper runs the composable again with adjusted change flags when its scope
 * is recomposed.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.detail;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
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

import com.evridor.core.data.model.TitleLongModel;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLineGroupKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.feature.contracts.common.data.model.CreditCardFinancialInfo;
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel;
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import com.evridor.wepod.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the composable and its two helpers as static methods. The class has no fields, so calls
 * share no state through it.
 */
public final class ContractDetailCreditCardKt {
   /**
    * Nothing at all is emitted when the state has no contract info. $changed carries three bits
    * per parameter, in the order modifier, isLoading, state, onEvent. In this body, 4 in a slot
    * means changed and 2 means same. In $default, value 1 marks an omitted modifier and value 2
    * marks an omitted isLoading.
    */
   public static final void ContractDetailCreditCard(Modifier modifier, boolean isLoading, final ContractViewModel.ScreenState state, final Function1<? super Integer, Unit> onEvent, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(state, "");
      Intrinsics.checkNotNullParameter(onEvent, "");
      // This restart group lets Compose run only this function again. Every path through the body
      // reaches the endRestartGroup call that closes it.
      Composer $composer2 = $composer.startRestartGroup(1987350471);
      int $dirty = $changed;
      Modifier modifier2 = modifier;
      // An omitted modifier gets both slot bits (6), so it is never compared. Otherwise the
      // composer compares it only when the caller passed no flags for that slot.
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= $composer2.changed(modifier2) ? 4 : 2;
      }
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer2.changedInstance(isLoading) ? 32 : 16;
      }
      // state and onEvent have no defaults, so each is compared by instance whenever its slot is
      // zero. For example, a different ScreenState object adds 256 and the same object adds 128.
      if (($changed & 384) == 0) {
         $dirty |= $composer2.changedInstance(state) ? 256 : 128;
      }
      if (($changed & 3072) == 0) {
         $dirty |= $composer2.changedInstance(onEvent) ? 2048 : 1024;
      }
      boolean isLoading2 = isLoading;
      // Worked example: if all four slots compared as same, $dirty holds 2|16|128|1024 = 1170 with
      // bit 0 clear. Then ($dirty & 1171) equals 1170, the first argument is false, and the
      // composer may skip the body. Any changed slot, or a set bit 0, makes the first argument
      // true.
      if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         // Defaults are filled in only inside the executing branch, so a skipped call keeps the
         // values that were passed in. modifier2 and isLoading2 are also the values the restart
         // scope captures at the end.
         if (($default & 1) != 0) {
            modifier2 = Modifier.Companion;
         }
         if (($default & 2) != 0) {
            isLoading2 = false;
         }
         // Read once and shared by all five amount groups. It is null when either the financial
         // info result or its credit-card part is missing, and then every amount row gets a null
         // value.
         LoanFinancialInfoModel financialInfoResult = state.getFinancialInfoResult();
         CreditCardFinancialInfo creditCardFinancialInfo = financialInfoResult != null ? financialInfoResult.getCreditCardFinancialInfo() : null;
         // Used in three places: the two bottom paddings of the column, whether the pay button is
         // drawn, and which replace group is opened near the end.
         final boolean contractDetailsPaymentButton = state.isShowCreditCardContractDetailsPaymentButton();
         // Without contract info, an empty group with its own key is emitted instead. Switching
         // between the two branches therefore replaces the content instead of reusing it.
         if (state.getContractInfoResult() != null) {
            $composer2.startReplaceGroup(-965428587);
            // Outer box: scrollable column with the optional pay button aligned to the bottom
            Modifier parentModifier = modifier2;
            // The box lays out its children from the top-start corner. The pay button overrides
            // this for itself by using align.
            Alignment contentAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier($composer2, parentModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node requires the composer's applier to be an Applier, and invalidApplier
            // is called otherwise.
            if (!($composer2.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a new layout node is built with the factory. On later passes
            // the existing node is reused, and only the setters below update it.
            if ($composer2.getInserting()) {
               $composer2.createNode(factory);
            } else {
               $composer2.useNode();
            }
            // The updater wraps the same composer. The set_impl calls write the measure policy,
            // the composition locals and the modifier onto the current node.
            Composer boxUpdater = Updater.constructor_impl($composer2);
            Composer it = boxUpdater;
            Updater.set_impl(it, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(it, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is kept as a remembered value, so it is pushed to the node
            // only on insertion or when it differs from the last value written.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
               boxUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
               boxUpdater.apply(Integer.valueOf(compositeKeyHash), block);
            }
            Updater.set_impl(it, modifier3, ComposeUiNode.Companion.getSetModifier());
            // BoxScope gives the pay button access to align, which places it at the bottom center
            // of this box.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            // The chain, from the inside out: a bottom padding of 16 dp when the pay button is
            // shown, fill the box, vertical scroll, a second bottom padding of 50 dp with the
            // button, then a final 16 dp padding. With the button, 16 + 50 = 66 dp stay clear
            // under the content; without it, both bottom paddings are 0.
            Modifier columnModifier = PaddingKt.padding(PaddingKt.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, contractDetailsPaymentButton ? Dp.constructor_impl(16.0f) : Dp.constructor_impl(0.0f), 7)), ScrollKt.rememberScrollState(0, $composer2, 0, 1), true, null, false), 0.0f, 0.0f, 0.0f, contractDetailsPaymentButton ? Dp.constructor_impl(50.0f) : Dp.constructor_impl(0.0f), 7), Dp.constructor_impl(16.0f), 0.0f, 2);
            // Children are stacked from the top and centered horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, $composer2, 54);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
               $composer2.createNode(factory2);
            } else {
               $composer2.useNode();
            }
            // Same node setup as the box, this time for the column, with its own measure policy
            // and key hash.
            Composer columnUpdater = Updater.constructor_impl($composer2);
            Composer it2 = columnUpdater;
            Updater.set_impl(it2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(it2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
               columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
               columnUpdater.apply(Integer.valueOf(compositeKeyHash2), block2);
            }
            Updater.set_impl(it2, modifier4, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // A 44 dp icon with a 16 dp top padding. The contract's hash icon is its image source,
            // and the contract name is passed along with it.
            Modifier modifier7 = SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 0.0f, 0.0f, 13), Dp.constructor_impl(44.0f));
            String hashIcon = state.getContractInfoResult() != null ? state.getContractInfoResult().getHashIcon() : null;
            ContractModel contractInfoResult = state.getContractInfoResult();
            ImageLoaderKt.ImageLoader_LXRSKEw(modifier7, false, hashIcon, null, null, contractInfoResult != null ? contractInfoResult.getContractName() : null, null, 0.0f, null, 0.0f, null, null, false, false, 0.0f, false, null, $composer2, 6, 0, 131034);
            Modifier modifier8 = PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7);
            ContractModel contractInfoResult2 = state.getContractInfoResult();
            String contractName = contractInfoResult2 != null ? contractInfoResult2.getContractName() : null;
            // A missing contract name shows as an empty headline instead of failing.
            String text = contractName == null ? "" : contractName;
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall();
            TextKt.Text_Nvy7gAk(text, modifier8, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmall, $composer2, 48, 0, 131064);
            // The centered orange status text appears only when the state asks for it. When the
            // text is hidden, an empty group with a different key is emitted in its place.
            if (state.isShowCreditCardContractDetailsDescription()) {
               $composer2.startReplaceGroup(439027080);
               Modifier modifier9 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7);
               LoanFinancialInfoModel financialInfoResult2 = state.getFinancialInfoResult();
               // Falls back to an empty string when the financial info, its credit-card part or
               // the description is null.
               CreditCardFinancialInfo descriptionInfo = financialInfoResult2 != null ? financialInfoResult2.getCreditCardFinancialInfo() : null;
               String installmentStatusDescription = descriptionInfo != null ? descriptionInfo.getInstallmentStatusDescription() : null;
               String text2 = installmentStatusDescription == null ? "" : installmentStatusDescription;
               TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge();
               TextKt.Text_Nvy7gAk(text2, modifier9, ColorKt.getOrange000(), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, bodyLarge, $composer2, 48, 0, 130040);
               $composer2.endReplaceGroup();
            } else {
               $composer2.startReplaceGroup(439384882);
               $composer2.endReplaceGroup();
            }
            Modifier modifier10 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(32.0f), 7);
            // The primary text colour is read twice per group and passed to two separate colour
            // parameters of the group component.
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            // The first group has no title or icon. It holds seven label and amount pairs in
            // display order, from credit amount down to installment before due date.
            TitleLongModel[] titleLongModelArr = new TitleLongModel[7];
            String stringResource = StringResources_androidKt.stringResource(R.string.contract_credit_amount, $composer2, 0);
            titleLongModelArr[0] = new TitleLongModel(stringResource, creditCardFinancialInfo != null ? creditCardFinancialInfo.getCreditAmount() : null);
            titleLongModelArr[1] = new TitleLongModel(StringResources_androidKt.stringResource(R.string.contract_used_amount, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getUsedAmount() : null);
            titleLongModelArr[2] = new TitleLongModel(StringResources_androidKt.stringResource(R.string.contract_remaining_amount, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getRemainingAmount() : null);
            titleLongModelArr[3] = new TitleLongModel(StringResources_androidKt.stringResource(R.string.contract_old_fee, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getOldFee() : null);
            titleLongModelArr[4] = new TitleLongModel(StringResources_androidKt.stringResource(R.string.contract_current_fee, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getCurrentFee() : null);
            titleLongModelArr[5] = new TitleLongModel(StringResources_androidKt.stringResource(R.string.contract_installment_after_due_date, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getInstallmentAfterDueDate() : null);
            titleLongModelArr[6] = new TitleLongModel(StringResources_androidKt.stringResource(R.string.contract_installment_before_due_date, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getInstallmentBeforeDueDate() : null);
            // Only isLoading's change bits (mask 112 of $dirty) are forwarded from this function;
            // the other flag values are constants.
            TitleAndAmountDashedLineGroupKt.TitleAndAmountDashedLineGroup_w_aUnSM(modifier10, isLoading2, null, null, null, CollectionsKt.arrayListOf(titleLongModelArr), null, 0L, null, primaryText, null, primaryText2, 0L, 0L, 1, false, 0.0f, 0.0f, null, $composer2, ($dirty & 112) | 27654, 24576, 505284);
            // Each of the remaining four groups has a string title and a drawable: debts, profits,
            // penalties and final payable amount. Each gets 32 dp of bottom padding.
            Modifier modifier11 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(32.0f), 7);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.contract_debts, $composer2, 0);
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_contract_info_debts, $composer2, 0);
            long primaryText3 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            long primaryText4 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.contract_current_credit, $composer2, 0);
            // Debts shows current credit, then old credit.
            TitleLongModel[] titleLongModelArr2 = {new TitleLongModel(stringResource3, creditCardFinancialInfo != null ? creditCardFinancialInfo.getCurrentCredit() : null), new TitleLongModel(StringResources_androidKt.stringResource(R.string.contract_old_credit, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getOldCredit() : null)};
            // Shared by the last four groups: isLoading's bits plus 6. OR-ing in 0 << 12 adds
            // nothing.
            int $dirty2 = ($dirty & 112) | 6;
            TitleAndAmountDashedLineGroupKt.TitleAndAmountDashedLineGroup_w_aUnSM(modifier11, isLoading2, null, stringResource2, painterResource, CollectionsKt.arrayListOf(titleLongModelArr2), null, 0L, null, primaryText4, null, primaryText3, 0L, 0L, 2, false, 0.0f, 0.0f, null, $composer2, $dirty2 | (0 << 12), 24576, 505284);
            Modifier modifier12 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(32.0f), 7);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.contract_profits, $composer2, 0);
            Painter painterResource2 = PainterResources_androidKt.painterResource(R.drawable.ic_contract_info_profits, $composer2, 0);
            long primaryText5 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            long primaryText6 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            String stringResource5 = StringResources_androidKt.stringResource(R.string.contract_old_interest, $composer2, 0);
            // Profits shows old, due, purchase-cycle and before-due-date interest. The
            // purchase-cycle row reads getCurrentInterest.
            TitleLongModel[] titleLongModelArr3 = {new TitleLongModel(stringResource5, creditCardFinancialInfo != null ? creditCardFinancialInfo.getOldInterest() : null), new TitleLongModel(StringResources_androidKt.stringResource(R.string.contract_due_interest, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getDueInterest() : null), new TitleLongModel(StringResources_androidKt.stringResource(R.string.purchase_cycle_interest, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getCurrentInterest() : null), new TitleLongModel(StringResources_androidKt.stringResource(R.string.contract_before_due_date_interest, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getBeforeDueDateInterest() : null)};
            TitleAndAmountDashedLineGroupKt.TitleAndAmountDashedLineGroup_w_aUnSM(modifier12, isLoading2, null, stringResource4, painterResource2, CollectionsKt.arrayListOf(titleLongModelArr3), null, 0L, null, primaryText6, null, primaryText5, 0L, 0L, 3, false, 0.0f, 0.0f, null, $composer2, $dirty2 | (0 << 12), 24576, 505284);
            Modifier modifier13 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(32.0f), 7);
            String stringResource6 = StringResources_androidKt.stringResource(R.string.contract_penalties, $composer2, 0);
            Painter painterResource3 = PainterResources_androidKt.painterResource(R.drawable.ic_contract_info_penalties, $composer2, 0);
            long primaryText7 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            long primaryText8 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            String stringResource7 = StringResources_androidKt.stringResource(R.string.contract_prev_surcharge_and_lt_interest, $composer2, 0);
            // Penalties shows the previous, then the current surcharge with late interest.
            TitleLongModel[] titleLongModelArr4 = {new TitleLongModel(stringResource7, creditCardFinancialInfo != null ? creditCardFinancialInfo.getPrevSurchargeAndLtInterest() : null), new TitleLongModel(StringResources_androidKt.stringResource(R.string.contract_current_surcahrge_and_late_interest, $composer2, 0), creditCardFinancialInfo != null ? creditCardFinancialInfo.getCurrentSurchargeAndLateInterest() : null)};
            TitleAndAmountDashedLineGroupKt.TitleAndAmountDashedLineGroup_w_aUnSM(modifier13, isLoading2, null, stringResource6, painterResource3, CollectionsKt.arrayListOf(titleLongModelArr4), null, 0L, null, primaryText8, null, primaryText7, 0L, 0L, 4, false, 0.0f, 0.0f, null, $composer2, $dirty2 | (0 << 12), 24576, 505284);
            Modifier modifier14 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(32.0f), 7);
            String stringResource8 = StringResources_androidKt.stringResource(R.string.contract_final_payable_amount, $composer2, 0);
            Painter painterResource4 = PainterResources_androidKt.painterResource(R.drawable.ic_contract_info_final_payment, $composer2, 0);
            long primaryText9 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            long primaryText10 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            String stringResource9 = StringResources_androidKt.stringResource(R.string.contract_minimum_payment, $composer2, 0);
            // The final payable amount group has a single row, the minimum payment.
            TitleAndAmountDashedLineGroupKt.TitleAndAmountDashedLineGroup_w_aUnSM(modifier14, isLoading2, null, stringResource8, painterResource4, CollectionsKt.arrayListOf(new TitleLongModel(stringResource9, creditCardFinancialInfo != null ? creditCardFinancialInfo.getMinimumPayment() : null)), null, 0L, null, primaryText10, null, primaryText9, 0L, 0L, 5, false, 0.0f, 0.0f, null, $composer2, $dirty2 | (0 << 12), 24576, 505284);
            // Closes the column node. The button below is a sibling of the column inside the box,
            // so it stays outside the scrolling area.
            $composer2.endNode();
            if (contractDetailsPaymentButton) {
               $composer2.startReplaceGroup(2096684225);
               // Pinned to the bottom center of the box: full width, 48 dp tall, with 16 dp
               // padding around it.
               Modifier modifier15 = SizeKt.fillMaxWidth(SizeKt.height(PaddingKt.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), Dp.constructor_impl(16.0f)), Dp.constructor_impl(48.0f)));
               String stringResource10 = StringResources_androidKt.stringResource(R.string.pay, $composer2, 0);
               TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleLarge();
               // The click lambda is rebuilt when state is a different instance or when onEvent's
               // slot (mask 7168) holds 2048, meaning changed. A value of 1024 there means same,
               // and then the remembered lambda is reused.
               boolean changed = $composer2.changedInstance(state);
               boolean changed2 = ($dirty & 7168) == 2048;
               Object rememberedValue = $composer2.rememberedValue();
               if (changed | changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                  // Pays the total when no minimum payment is set, otherwise asks for an amount
                  rememberedValue = (Function0<Unit>) () -> {
                     // isMinimumPaymentNullOrZero is checked at tap time, not at composition time.
                     if (state.isMinimumPaymentNullOrZero()) {
                        onEvent(onEvent, (ContractDetailCreditCardEvents) new ContractDetailCreditCardEvents.OnPayInstallment(ContractPaymentType.CREDIT_CARD_SETTLEMENT_TOTAL.type()));
                     } else {
                        onEvent(onEvent, (ContractDetailCreditCardEvents) new ContractDetailCreditCardEvents.OnPayInstallment(ContractPaymentType.CREDIT_CARD_SETTLEMENT_WITH_AMOUNT_INPUT.type()));
                     }
                     return Unit.INSTANCE;
                  };
                  $composer2.updateRememberedValue(rememberedValue);
               }
               ButtonSimpleKt.ButtonSimple_0wL6AjE(modifier15, stringResource10, null, titleLarge, 0.0f, 0.0f, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0f, null, false, false, "pay_button", (Function0) rememberedValue, $composer2, 0, 0, 384, 4194292);
               $composer2.endReplaceGroup();
            } else {
               $composer2.startReplaceGroup(2097517660);
               $composer2.endReplaceGroup();
            }
            // Closes the box node opened at the start of the contract branch.
            $composer2.endNode();
            $composer2.endReplaceGroup();
         } else {
            $composer2.startReplaceGroup(-957919333);
            $composer2.endReplaceGroup();
         }
      } else {
         // Taken when shouldExecute returns false; the output from the previous pass is kept.
         $composer2.skipToGroupEnd();
      }
      // When Compose returns a scope, it stores a ContractDetailCreditCardComposable. That object
      // calls the restart helper with the resolved modifier and isLoading and with the original
      // $changed and $default, so the scope can recompose this function on its own.
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         ContractDetailCreditCardComposable contractDetailCreditCardComposable = new ContractDetailCreditCardComposable(modifier2, isLoading2, state, onEvent, $changed, $default);
         endRestartGroup.updateScope((Function2<? super Composer, ? super Integer, Unit>) contractDetailCreditCardComposable);
      }
   }

   /**
    * Turns a UI event into a call on the caller's integer callback: OnPayInstallment passes its
    * type. Any other ContractDetailCreditCardEvents subtype throws NoWhenBranchMatchedException,
    * so a new event kind needs a branch here.
    */
   private static final void onEvent(Function1<? super Integer, Unit> $onEvent, ContractDetailCreditCardEvents it) {
      if (!(it instanceof ContractDetailCreditCardEvents.OnPayInstallment)) {
         throw new NoWhenBranchMatchedException();
      }
      $onEvent.invoke(((ContractDetailCreditCardEvents.OnPayInstallment) it).getType());
   }

   /**
    * Called from ContractDetailCreditCardComposable.invoke when the restart scope runs. It always
    * returns Unit so that the wrapper can act as a Function2.
    */
   static final Unit restartContractDetailCreditCard(Modifier modifier, boolean isLoading, ContractViewModel.ScreenState state, Function1 onEvent, int $changed, int $default, Composer $composer, int force) {
      // Forces recomposition and moves the "same" bits of each parameter into the "changed" position
      int changed = $changed | 1;
      // Traced per three-bit slot: a slot holding 4 comes out as 2, one holding 2 stays 2, one
      // holding 6 stays 6, and zero stays zero. The lowest bit of each slot, including bit 0,
      // passes through the third mask unchanged.
      int lowBits = 0x12492492 & changed;
      int highBits = 0x24924924 & changed;
      ContractDetailCreditCard(modifier, isLoading, state, onEvent, $composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
      return Unit.INSTANCE;
   }
}
