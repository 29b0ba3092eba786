/*
 * Captures ContentSection's arguments and change flags so Compose can recompose that section on
 * its own. When invoked with a composer, it calls ContentSection$lambda$1, which sets the force
 * bit and re-runs ContentSection with the stored theme flag, amount, repayment and event callback.
 * ContentSection registers a fresh instance at the end of each of its restart groups.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.common.data.model.Repayment;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionRecomposer implements Function2 {
    public final boolean isDarkTheme;
    public final double amount;
    public final Repayment repayment;
    public final Function1 onEvent;
    public final int changed;
    /**
     * Bit 0 set means the caller did not supply isDarkTheme. The bit is kept so the theme default
     * is handled again on restart.
     */
    public final int defaults;

    public ContentSectionRecomposer(boolean isDarkTheme, double amount, Repayment repayment, Function1 onEvent,
            int changed, int defaults) {
        this.isDarkTheme = isDarkTheme;
        this.amount = amount;
        this.repayment = repayment;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return CreditCardSingleOfferContractDetailBottomSheetKt.ContentSection$lambda$1(this.isDarkTheme, this.amount,
                this.repayment, this.onEvent, this.changed, this.defaults, (Composer) composer,
                ((Integer) force).intValue());
    }
}
