/*
 * Draws one row of the lazy credit amount list for each index. The row takes the contract at that
 * index and reads its amount and enabled flag by reflection. It marks the row selected when the
 * amount equals the amount of the captured selected contract. It keeps a click handler that
 * reports the contract through the captured callback, and hands everything to CreditAmountItem.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.fetch.PaddingKt;
import kotlin.Unit;

public final class CreditCardSingleOfferSuggestedContractsScreenKt$CreditAmountSelector$lambda$0$0$$inlined$itemsIndexed$default$3 extends Lambda implements Function4 {
    final /* synthetic */ List $items;
    final /* synthetic */ Function1 $onSelectItem$inlined;
    final /* synthetic */ SuggestedContract $selectedItem$inlined;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        try {
            int i3;
            // Builds the changed mask. When the caller's bits for the scope (mask 6) or the index
            // (mask 48) are zero, the value is compared: 4 or 32 means changed, and 2 or 16 means
            // unchanged.
            if ((i2 & 6) == 0) {
                i3 = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
            } else {
                i3 = i2;
            }
            if ((i2 & 48) == 0) {
                i3 |= composer.changed(i) ? 32 : 16;
            }
            // The body is skipped only when i3 & 147 equals 146. Example: i2 = 128 with both
            // values unchanged gives i3 = 128|2|16 = 146, so skipToGroupEnd runs unless the low
            // bit forces execution. With i2 = 0 the value is 18, so the body runs.
            if (!composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            SuggestedContract suggestedContract = (SuggestedContract) this.$items.get(i);
            composer.startReplaceGroup(987849181);
            // The start padding is always 16, and the third value is 16 only for the row at index
            // 0, so only the first row gets the extra space.
            Modifier modifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16), 0.0f, (float) (i == 0 ? 16 : 0), 0.0f, 10);
            double itemAmount;
            boolean isEnabled;
            double amount;
            Number selectedAmount = null;
            try {
                // The amount is read twice, once for display and once for the selection test.
                // Exceptions from the getters arrive wrapped by Method.invoke and are unwrapped in
                // the catch below.
                itemAmount = (Double) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract")
                        .getMethod("getAmount").invoke(suggestedContract);
                isEnabled = (Boolean) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract")
                        .getMethod("isEnabled").invoke(suggestedContract);
                amount = (Double) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract")
                        .getMethod("getAmount").invoke(suggestedContract);
                SuggestedContract selectedItem = this.$selectedItem$inlined;
                if (selectedItem != null) {
                    selectedAmount = (Double) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract")
                            .getMethod("getAmount").invoke(selectedItem);
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Selection compares amounts, not object identity. With a null selected contract no
            // row is selected, and if two rows share an amount such as 5000.0, both show as
            // selected.
            boolean isSelected = selectedAmount != null && amount == selectedAmount.doubleValue();
            boolean callbackChanged = composer.changed(this.$onSelectItem$inlined);
            boolean itemChanged = composer.changedInstance(suggestedContract);
            Object onClick = composer.rememberedValue();
            // A new handler is built when the callback or the contract changed, or when nothing
            // has been remembered yet. Otherwise the remembered handler is reused, which still
            // refers to the callback and contract it was built with.
            if (callbackChanged | itemChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new CreditCardSingleOfferSuggestedContractsScreenKt$CreditAmountSelector$1$1$1$1$1(this.$onSelectItem$inlined, suggestedContract);
                composer.updateRememberedValue(onClick);
            }
            // The two trailing zeros go to CreditAmountItem as its int parameters, after the
            // remembered handler and the Composer.
            CreditCardSingleOfferSuggestedContractsScreenKt.CreditAmountItem(modifier, itemAmount, isEnabled, isSelected, (Function0) onClick, composer, 0, 0);
            composer.endReplaceGroup();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public CreditCardSingleOfferSuggestedContractsScreenKt$CreditAmountSelector$lambda$0$0$$inlined$itemsIndexed$default$3(List list, SuggestedContract suggestedContract, Function1 function1) {
        super(4);
        this.$items = list;
        this.$selectedItem$inlined = suggestedContract;
        this.$onSelectItem$inlined = function1;
    }

    /**
     * Generic erasure lets the unwrapped cause, even a checked one, be thrown from invoke without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
