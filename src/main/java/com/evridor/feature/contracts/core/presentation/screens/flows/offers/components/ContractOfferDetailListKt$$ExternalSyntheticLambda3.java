/*
 * Packs one ContractOfferDetailList call as a Function2 so that Compose can run it again. The
 * constructor keeps the modifier, the list, the click handler and both flag ints, and invoke
 * passes them to ContractOfferDetailList$lambda$2 together with its own two arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers.components;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContractOfferDetailListKt$$ExternalSyntheticLambda3 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ ArrayList f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ContractOfferDetailListKt$$ExternalSyntheticLambda3(Modifier modifier, ArrayList arrayList, Function1 function1, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = arrayList;
        this.f$2 = function1;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw a ClassCastException if the first argument is not a Composer or the
        // second is not an Integer.
        return ContractOfferDetailListKt.ContractOfferDetailList$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
