/*
 * Holds two flags, a callback and an int captured at creation, and when invoked with a composer
 * and a boxed changed value it forwards all of them in order to ContentSection$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContractStarterScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final Function1 f$2;
    /**
     * The captured int is passed separately from the changed value supplied at invoke time and
     * precedes the composer in the call.
     */
    public final int f$3;

    public ContractStarterScreenKt$$ExternalSyntheticLambda2(boolean firstFlag, boolean secondFlag, Function1 callback, int changed) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = callback;
        this.f$3 = changed;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object composer, Object changed) {
        // A null or non-Integer changed argument fails here on unboxing or cast.
        return ContractStarterScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) composer, ((Integer) changed).intValue());
    }
}
