/*
 * Restart action for ContentSection. It stores the four values of one call together with that
 * call's $changed and $default masks. When Compose re-runs the scope, invoke casts the Composer,
 * unboxes the force integer and hands everything to ContentSection$lambda$1, which calls
 * ContentSection again.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import com.evridor.wepod.data.model.LoanModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final boolean f$0;
    public final String f$1;
    public final LoanModel f$2;
    public final Function1 f$3;
    /**
     * The $changed mask of the original call is kept so its parameter slots can be rewritten
     * before ContentSection runs again.
     */
    public final int f$4;
    public final int f$5;

    public ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda1(boolean z, String str, LoanModel loanModel, Function1 function1, int i, int i2) {
        this.f$0 = z;
        this.f$1 = str;
        this.f$2 = loanModel;
        this.f$3 = function1;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The force integer is unboxed, but ContentSection$lambda$1 does not read it and sets the
        // force bit itself.
        return ContractTransactionDetailsScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
