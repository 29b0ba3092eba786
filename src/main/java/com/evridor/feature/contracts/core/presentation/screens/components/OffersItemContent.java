/*
 * Renders one LazyColumn row per offer index: an optional disabled-offers header, then an
 * AssuranceContractOfferItem showing the formatted amount, the enabled state and the first
 * repayment's score. $items and $this_items receive the same list from offersListContent, and the
 * header decision compares each row with the one before it. The click callback is remembered per
 * row and rebuilt only when the contract instance or onClick changes.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.feature.contracts.common.data.model.Repayment;
import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class OffersItemContent extends Lambda implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    final String $disableTitle;
    final List<SuggestedContract> $items;
    final boolean $makeDisableItemsClickable;
    final Function1<? super SuggestedContract, Unit> $onClick;
    final List<SuggestedContract> $this_items;

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        invoke(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The index must lie within the list, since get is called directly; a null entry renders as a
     * disabled row with no amount or score.
     */
    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int dirty;
        // 4 or 2 marks the item scope as changed or the same, and 32 or 16 does the same for the
        // index.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the scope and index are reported unchanged and the force bit is clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            SuggestedContract suggestedContract = this.$items.get(index);
            composer.startReplaceGroup(729101036);
            // The disabled header goes above the first disabled offer that follows the enabled ones
            boolean showDisableHeader = false;
            SuggestedContract current = this.$this_items.get(index);
            if (current != null && !current.isEnabled()) {
                // Index 0 has no predecessor, so a disabled first row always gets the header. For
                // [enabled, disabled, disabled, enabled, disabled], headers appear at indexes 1
                // and 4; a null predecessor counts as not enabled.
                if (index == 0) {
                    showDisableHeader = true;
                } else if (index > 0) {
                    SuggestedContract previous = this.$this_items.get(index - 1);
                    showDisableHeader = previous != null && previous.isEnabled();
                }
            }
            if (showDisableHeader) {
                composer.startReplaceGroup(729198282);
                // 50dp tall, with 14dp end padding around the disabled header.
                Modifier modifierHeight = SizeKt.height(PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(14.0f), 0.0f, 11), Dp.constructor_impl(50.0f));
                AssuranceContractOfferListKt.DisableOffersHeaderSection(modifierHeight, this.$disableTitle, composer, 6, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the row's group layout the same whether or not the header
                // is shown.
                composer.startReplaceGroup(729353964);
                composer.endReplaceGroup();
            }
            Double amount = suggestedContract != null ? suggestedContract.getAmount() : null;
            // A null contract passes a null amount to formatCurrency.
            Pair<String, String> pairFormatCurrency = CurrencyUtilKt.formatCurrency(amount);
            // Full width with 16dp bottom padding; the tag tells enabled rows apart from disabled
            // or null ones in UI tests.
            Modifier modifierTestTag = TestTagKt.testTag(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7), (suggestedContract == null || !suggestedContract.isEnabled()) ? "disable_offer_item" : "enable_offer_item");
            Repayment repayment = null;
            if (suggestedContract != null) {
                List repayments = suggestedContract.getRepayments();
                if (repayments != null) {
                    // Only the first repayment's score is shown; a null or empty repayment list
                    // gives a null score.
                    repayment = (Repayment) CollectionsKt.firstOrNull(repayments);
                }
            }
            Integer score = repayment != null ? repayment.getScore() : null;
            Boolean boolValueOf = suggestedContract != null ? Boolean.valueOf(suggestedContract.isEnabled()) : null;
            // Enabled offers are always clickable; disabled and null ones follow
            // makeDisableItemsClickable.
            boolean clickable = suggestedContract != null && suggestedContract.isEnabled() ? true : this.$makeDisableItemsClickable;
            boolean contractChanged = composer.changedInstance(suggestedContract);
            boolean onClickChanged = composer.changed(this.$onClick);
            Object objRememberedValue = composer.rememberedValue();
            // The callback is rebuilt when the contract instance or onClick changes, so it always
            // pairs the current contract with the current handler.
            if (contractChanged | onClickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new OfferItemClick(suggestedContract, this.$onClick);
                composer.updateRememberedValue(objRememberedValue);
            }
            AssuranceContractOfferItemKt.AssuranceContractOfferItem(modifierTestTag, pairFormatCurrency, clickable, boolValueOf, score, (Function0) objRememberedValue, composer, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Both lists receive the same list from offersListContent; super(4) declares the lambda's
     * arity.
     */
    public OffersItemContent(List<SuggestedContract> items, List<SuggestedContract> thisItems, String disableTitle, boolean makeDisableItemsClickable, Function1<? super SuggestedContract, Unit> onClick) {
        super(4);
        this.$items = items;
        this.$this_items = thisItems;
        this.$disableTitle = disableTitle;
        this.$makeDisableItemsClickable = makeDisableItemsClickable;
        this.$onClick = onClick;
    }
}
