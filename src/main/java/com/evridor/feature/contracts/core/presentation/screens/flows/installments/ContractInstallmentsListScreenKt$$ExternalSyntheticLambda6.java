/*
 * Keeps one LoanInstallmentModel together with a modifier, an int, a long, a flag, the
 * pay-installment callback and two ints. When called with a composer and an int, it forwards all
 * of them to InstallmentItem$lambda$1, so each instance is tied to the single installment it was
 * built with.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.LoanInstallmentModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractInstallmentsListScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ boolean f$3;
    /**
     * The installment is fixed at construction, so a different installment needs a new instance.
     */
    public final /* synthetic */ LoanInstallmentModel f$4;
    public final /* synthetic */ Function3 f$5;
    public final /* synthetic */ int f$6;
    public final /* synthetic */ int f$7;

    public /* synthetic */ ContractInstallmentsListScreenKt$$ExternalSyntheticLambda6(Modifier modifier, int i, long j, boolean z, LoanInstallmentModel loanInstallmentModel, Function3 navigateToPayInstallment, int i2, int i3) {
        this.f$0 = modifier;
        this.f$1 = i;
        this.f$2 = j;
        this.f$3 = z;
        this.f$4 = loanInstallmentModel;
        this.f$5 = navigateToPayInstallment;
        this.f$6 = i2;
        this.f$7 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number's Integer form via intValue after a cast to
        // Integer, so a non-Integer there throws.
        return ContractInstallmentsListScreenKt.InstallmentItem$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
