/*
 * Turns a two-argument function into a call to a GraphSmartTransferKt static method, with a
 * captured NavController, a ShebaTransferResponse and a long.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.data.model.ShebaTransferResponse;

import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda37 implements Function2 {
    public final NavController f$0;

    public GraphSmartTransferKt$$ExternalSyntheticLambda37(NavController navController) {
        this.f$0 = navController;
    }

    @Override // shared.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Long, since longValue() unboxes it; a null
        // response is passed on as is.
        return GraphSmartTransferKt.$r8$lambda$xJqYK7uFVz2aywugDLkok_2e2p4(this.f$0, (ShebaTransferResponse) obj, ((Long) obj2).longValue());
    }
}
