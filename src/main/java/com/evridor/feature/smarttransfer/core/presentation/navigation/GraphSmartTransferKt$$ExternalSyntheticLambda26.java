/*
 * Holds a NavController and a SmartTransferEnterAmount. It forwards them, with a
 * WepodTransferRequestModel, a long and two Booleans, to a static method in GraphSmartTransferKt
 * and returns that method's result.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.feature.smarttransfer.common.SmartTransferEnterAmount;
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel;

import kotlin.jvm.functions.Function4;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda26 implements Function4 {
    public final NavController f$0;
    public final SmartTransferEnterAmount f$1;

    public GraphSmartTransferKt$$ExternalSyntheticLambda26(NavController navController, SmartTransferEnterAmount smartTransferEnterAmount) {
        this.f$0 = navController;
        this.f$1 = smartTransferEnterAmount;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument is unboxed with longValue(), so a null there throws
        // NullPointerException. The request model and both Booleans keep their references and may
        // be null.
        return GraphSmartTransferKt.$r8$lambda$m6KlYZPKb2_XDcXU_ePEqmIgSsw(this.f$0, this.f$1, (WepodTransferRequestModel) obj, ((Long) obj2).longValue(), (Boolean) obj3, (Boolean) obj4);
    }
}
