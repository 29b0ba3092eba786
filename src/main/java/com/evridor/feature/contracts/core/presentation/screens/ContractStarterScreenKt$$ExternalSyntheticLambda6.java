/*
 * Holds a view model, a long and ten Function0 callbacks captured at creation. On invoke it casts
 * the event to ContractStarterScreenEvents and forwards all twelve captured values, in constructor
 * order, with the event to a static lambda in the screen file.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContractStarterScreenKt$$ExternalSyntheticLambda6 implements Function1 {
    public final ContractViewModel f$0;
    public final long f$1;
    /**
     * Fields f$10 and f$11 are declared before f$2, but the constructor assigns and invoke passes
     * all fields in numeric order f$0 to f$11.
     */
    public final Function0 f$10;
    public final Function0 f$11;
    public final Function0 f$2;
    public final Function0 f$3;
    public final Function0 f$4;
    public final Function0 f$5;
    public final Function0 f$6;
    public final Function0 f$7;
    public final Function0 f$8;
    public final Function0 f$9;

    public ContractStarterScreenKt$$ExternalSyntheticLambda6(ContractViewModel contractViewModel, long value, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, Function0 ninth, Function0 tenth) {
        this.f$0 = contractViewModel;
        this.f$1 = value;
        this.f$2 = first;
        this.f$3 = second;
        this.f$4 = third;
        this.f$5 = fourth;
        this.f$6 = fifth;
        this.f$7 = sixth;
        this.f$8 = seventh;
        this.f$9 = eighth;
        this.f$10 = ninth;
        this.f$11 = tenth;
    }

    @Override // app.fetch.Function1
    public final Object invoke(Object event) {
        // A non-null event of another type fails the cast with ClassCastException; a null event
        // passes the cast unchanged.
        return ContractStarterScreenKt.$r8$lambda$Z1zWiCQukX4Q_yAyH0wLyHIG6z0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (ContractStarterScreenEvents) event);
    }
}
