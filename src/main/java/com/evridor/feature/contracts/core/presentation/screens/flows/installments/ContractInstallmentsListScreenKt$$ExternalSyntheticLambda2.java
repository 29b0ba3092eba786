/*
 * Captures a modifier, a nullable Long, a flag, a content callback and two ints, and on each call
 * with a composer and an int forwards them to AmountSection$lambda$1. It differs from the
 * AmountSection$lambda$0 holder by the flag and ints it carries and the absence of a visibility
 * scope argument.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractInstallmentsListScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    /**
     * The Long is boxed, so null can be stored and passed on as is.
     */
    public final /* synthetic */ Long f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function3 f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ ContractInstallmentsListScreenKt$$ExternalSyntheticLambda2(Modifier modifier, Long l, boolean z, Function3 content, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = l;
        this.f$2 = z;
        this.f$3 = content;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContractInstallmentsListScreenKt.AmountSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
