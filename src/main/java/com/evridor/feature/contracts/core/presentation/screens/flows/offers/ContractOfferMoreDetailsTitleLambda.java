/*
 * Captures a title string and, when Compose invokes it with a Composer and flags, passes both to
 * contentSectionTitle$lambda$3 in ContractOfferMoreDetailsScreenKt.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContractOfferMoreDetailsTitleLambda implements Function2 {
    public final String title;

    public ContractOfferMoreDetailsTitleLambda(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContractOfferMoreDetailsScreenKt.contentSectionTitle$lambda$3(this.title, (Composer) obj, ((Integer) obj2).intValue());
    }
}
