/*
 * Holds a modifier, a nullable Long and a three-argument content callback. When called with an
 * animated-visibility scope, a composer and an int, it passes all six values to
 * AmountSection$lambda$0 and returns that result.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ContractInstallmentsListScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ Long f$1;
    public final /* synthetic */ Function3 f$2;

    public /* synthetic */ ContractInstallmentsListScreenKt$$ExternalSyntheticLambda1(Modifier modifier, Long l, Function3 content) {
        this.f$0 = modifier;
        this.f$1 = l;
        this.f$2 = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed and is unboxed with intValue, so a null or non-Integer
        // value there throws.
        return ContractInstallmentsListScreenKt.AmountSection$lambda$0(this.f$0, this.f$1, this.f$2, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
