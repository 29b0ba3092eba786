/*
 * Restart action for TransactionDescriptionSection. It stores the modifier, the description and
 * the original $changed; the section takes no $default. invoke replays them through
 * TransactionDescriptionSection$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final int f$2;

    public ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda9(Modifier modifier, String str, int i) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContractTransactionDetailsScreenKt.TransactionDescriptionSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
