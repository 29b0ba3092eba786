/*
 * Holds a long, a view model, ten Function0 callbacks and two ints captured at creation. On invoke
 * it forwards all of them with the composer and unboxed changed value to
 * ContractStarterScreen$lambda$10, a pattern that resembles a composable re-invoking itself.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContractStarterScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    /**
     * The long comes first and the view model second here, the reverse of the order used by
     * ContractStarterScreenKt$$ExternalSyntheticLambda6.
     */
    public final long f$0;
    public final ContractViewModel f$1;
    public final Function0 f$10;
    public final Function0 f$11;
    /**
     * The two captured ints are passed after the ten callbacks and before the composer, separately
     * from the changed value given to invoke.
     */
    public final int f$12;
    public final int f$13;
    public final Function0 f$2;
    public final Function0 f$3;
    public final Function0 f$4;
    public final Function0 f$5;
    public final Function0 f$6;
    public final Function0 f$7;
    public final Function0 f$8;
    public final Function0 f$9;

    public ContractStarterScreenKt$$ExternalSyntheticLambda7(long value, ContractViewModel contractViewModel, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, Function0 ninth, Function0 tenth, int changed, int defaults) {
        this.f$0 = value;
        this.f$1 = contractViewModel;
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
        this.f$12 = changed;
        this.f$13 = defaults;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object composer, Object changed) {
        // The composer is cast and changed is unboxed at call time, so a null or wrongly typed
        // argument fails here rather than in the target.
        return ContractStarterScreenKt.ContractStarterScreen$lambda$10(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, (Composer) composer, ((Integer) changed).intValue());
    }
}
