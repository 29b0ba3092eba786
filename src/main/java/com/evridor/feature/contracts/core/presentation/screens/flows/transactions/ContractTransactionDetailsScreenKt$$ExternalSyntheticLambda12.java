/*
 * Body content for the scaffold built in ContentSection. It captures the loan, theme flag,
 * contract name and event callback. Each time the scaffold calls it with padding, a Composer and
 * $changed, it delegates to ContentSection$lambda$0, which lays out the detail card and, for
 * revokable loans, the revoke items.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import com.evridor.wepod.data.model.LoanModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda12 implements Function3 {
    public final LoanModel f$0;
    public final boolean f$1;
    public final String f$2;
    public final Function1 f$3;

    public ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda12(LoanModel loanModel, boolean z, String str, Function1 function1) {
        this.f$0 = loanModel;
        this.f$1 = z;
        this.f$2 = str;
        this.f$3 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive as padding, Composer and then the boxed $changed, which is the
        // order of the Function3 the scaffold invokes.
        return ContractTransactionDetailsScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
