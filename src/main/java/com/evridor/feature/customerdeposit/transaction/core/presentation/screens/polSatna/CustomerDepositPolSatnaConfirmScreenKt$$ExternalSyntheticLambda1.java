/*
 * Holds two strings, a long, a State and two MutableState references captured at creation. When
 * invoked with no arguments, it passes all six in that order to
 * CustomerDepositPolSatnaConfirmScreenKt.onConfirmScreenAction and returns the result.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.polSatna;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda1 implements Function0 {
    public final String f$0;
    public final String f$1;
    public final long f$2;
    public final State f$3;
    public final MutableState f$4;
    public final MutableState f$5;

    public CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda1(String str, String str2, long j, State state, MutableState mutableState, MutableState mutableState2) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = j;
        this.f$3 = state;
        this.f$4 = mutableState;
        this.f$5 = mutableState2;
    }

    @Override
    public final Object invoke() {
        // The argument order must match the field order; f$4 and f$5 share a type, so swapping
        // them would still compile but would send each state to the other's parameter.
        return CustomerDepositPolSatnaConfirmScreenKt.onConfirmScreenAction(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5);
    }
}
