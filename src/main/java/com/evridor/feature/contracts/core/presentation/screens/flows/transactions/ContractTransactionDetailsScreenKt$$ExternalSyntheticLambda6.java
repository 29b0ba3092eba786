/*
 * Adapts the revoke dialog's result callback. It holds the screen's onResult; for each Long it
 * receives, it unboxes the value and calls forwardResult, which passes the number to onResult.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import kotlin.jvm.functions.Function1;

public final class ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda6 implements Function1 {
    public final Function1 f$0;

    public ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda6(Function1 function1) {
        this.f$0 = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast argument is unboxed, so a null Long would throw NullPointerException here;
        // callers must pass a value.
        return ContractTransactionDetailsScreenKt.forwardResult(this.f$0, ((Long) obj).longValue());
    }
}
