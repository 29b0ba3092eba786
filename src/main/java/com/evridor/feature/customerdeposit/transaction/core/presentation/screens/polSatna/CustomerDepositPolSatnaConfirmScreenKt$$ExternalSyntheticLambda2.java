/*
 * Connects confirm-screen events to a single static handler by fixing its first fourteen arguments
 * in a Function1 instance. Field names give argument positions: f$0 is the handler's first
 * parameter and f$13 its fourteenth, and invoke keeps that order exactly. The constructor only
 * stores references, so the same view model and state-holder objects are passed on every event,
 * not snapshots of their values.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.polSatna;

import com.evridor.core.enums.CustomerDepositTransferType;
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel.CustomerDepositPolSatnaTransferViewModel;
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SaveDestinationViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Each screen event goes to onConfirmScreenEvent together with fourteen captured values. The event
 * is the only runtime argument and is cast to CustomerDepositPolSatnaConfirmScreenEvents, so any
 * other object throws ClassCastException. The two view models, the three MutableState references and the
 * State are all fixed at construction.
 */
public final class CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda2 implements Function1 {
    public final CustomerDepositPolSatnaTransferViewModel f$0;
    public final CustomerDepositTransferType f$1;
    public final String f$2;
    public final String f$3;
    public final long f$4;
    public final int f$5;
    public final SaveDestinationViewModel f$6;
    public final String f$7;
    public final String f$8;
    public final Function1 f$9;
    public final MutableState f$10;
    public final MutableState f$11;
    public final MutableState f$12;
    public final State f$13;

    /**
     * The three MutableState parameters sit next to each other, as do str and str2 and also str3
     * and str4. Passing any of them in a different order compiles but binds them to the wrong
     * handler parameters.
     */
    public CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda2(CustomerDepositPolSatnaTransferViewModel customerDepositPolSatnaTransferViewModel, CustomerDepositTransferType customerDepositTransferType, String str, String str2, long j, int i, SaveDestinationViewModel saveDestinationViewModel, String str3, String str4, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, State state) {
        this.f$0 = customerDepositPolSatnaTransferViewModel;
        this.f$1 = customerDepositTransferType;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = j;
        this.f$5 = i;
        this.f$6 = saveDestinationViewModel;
        this.f$7 = str3;
        this.f$8 = str4;
        this.f$9 = function1;
        this.f$10 = mutableState;
        this.f$11 = mutableState2;
        this.f$12 = mutableState3;
        this.f$13 = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns whatever onConfirmScreenEvent returns. The cast happens only here, at call time,
        // so a wrong event type fails on each invoke rather than at construction.
        return CustomerDepositPolSatnaConfirmScreenKt.onConfirmScreenEvent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, (CustomerDepositPolSatnaConfirmScreenEvents) obj);
    }
}
