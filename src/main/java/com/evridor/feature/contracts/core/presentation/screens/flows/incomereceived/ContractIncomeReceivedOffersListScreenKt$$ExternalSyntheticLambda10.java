/*
 * Keeps a Modifier, a flag and three ints, and forwards them with a Composer and an unboxed int to
 * ContractIncomeReceivedOffersListScreenKt.ScoreSection$lambda$1 on each two-argument call.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda10 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    /**
     * The three int parameters are stored as f$2, f$3 and f$4 and passed on in that same order, so
     * their meaning is set only by the target method's parameter list.
     */
    public /* synthetic */ ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda10(Modifier modifier, boolean z, int i2, int i3, int i4) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = i2;
        this.f$3 = i3;
        this.f$4 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails when unboxed to int.
        return ContractIncomeReceivedOffersListScreenKt.ScoreSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
