/*
 * Has the same shape as the GraphSmartTransferKt$$ExternalSyntheticLambda37 adapter but is bound
 * to a different GraphSmartTransferKt method. It passes a captured NavController plus each call's
 * ShebaTransferResponse and long.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.data.model.ShebaTransferResponse;

import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda38 implements Function2 {
    public final NavController f$0;

    public GraphSmartTransferKt$$ExternalSyntheticLambda38(NavController navController) {
        this.f$0 = navController;
    }

    @Override // shared.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException on unboxing. A first argument that is
        // not a ShebaTransferResponse throws ClassCastException.
        return GraphSmartTransferKt.$r8$lambda$BSQ_EZ5RdgcoqHSSyWgF_4x4OgU(this.f$0, (ShebaTransferResponse) obj, ((Long) obj2).longValue());
    }
}
