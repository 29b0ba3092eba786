/*
 * Captures CenterSection's arguments and change flags so Compose can recompose that section on its
 * own. When Compose invokes it with a composer, it calls CenterSection$lambda$1, which forces a
 * re-run with the stored values. CenterSection registers a new instance each time its restart
 * group ends and is not skipped entirely.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.common.data.model.Repayment;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CenterSectionRecomposer implements Function2 {
    public final Modifier modifier;
    public final Repayment repayment;
    public final double amount;
    public final Function1 onEvent;
    /**
     * changed and defaults are the flags exactly as the caller passed them. CenterSection$lambda$1
     * rewrites them on every restart rather than using them raw.
     */
    public final int changed;
    public final int defaults;

    public CenterSectionRecomposer(Modifier modifier, Repayment repayment, double amount, Function1 onEvent,
            int changed, int defaults) {
        this.modifier = modifier;
        this.repayment = repayment;
        this.amount = amount;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return CreditCardSingleOfferContractDetailBottomSheetKt.CenterSection$lambda$1(this.modifier, this.repayment,
                this.amount, this.onEvent, this.changed, this.defaults, (Composer) composer,
                ((Integer) force).intValue());
    }
}
