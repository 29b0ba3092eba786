/*
 * Adapts a thirteen-argument function to a GraphSmartTransferKt static method. It puts the
 * captured NavController and SmartTransferEnterAmount ahead of the thirteen cast arguments,
 * fifteen in all.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.data.model.ShebaListResponse;
import com.evridor.feature.smarttransfer.common.SmartTransferEnterAmount;

import kotlin.jvm.functions.Function13;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda28 implements Function13 {
    public final NavController f$0;
    public final SmartTransferEnterAmount f$1;

    public GraphSmartTransferKt$$ExternalSyntheticLambda28(NavController navController, SmartTransferEnterAmount smartTransferEnterAmount) {
        this.f$0 = navController;
        this.f$1 = smartTransferEnterAmount;
    }

    @Override // shared.Function13
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13) {
        // Arguments three, four and five are unboxed to int, int and long, so they must be
        // non-null. The rest pass through as references, including the boxed Long sixth and the
        // four trailing Booleans. Positions map one to one, so obj7 must be a ShebaListResponse.
        return GraphSmartTransferKt.$r8$lambda$E8G9r7GWdlXDcesUjcFIxcRrecA(this.f$0, this.f$1, (String) obj, (String) obj2, ((Integer) obj3).intValue(), ((Integer) obj4).intValue(), ((Long) obj5).longValue(), (Long) obj6, (ShebaListResponse) obj7, (String) obj8, (String) obj9, (Boolean) obj10, (Boolean) obj11, (Boolean) obj12, (Boolean) obj13);
    }
}
