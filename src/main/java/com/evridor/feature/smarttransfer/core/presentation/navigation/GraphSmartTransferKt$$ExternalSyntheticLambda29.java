/*
 * Binds the same NavController and SmartTransferEnterAmount pair to a different
 * GraphSmartTransferKt static method, which receives ten call arguments after them, twelve in all.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.data.model.ShebaListResponse;
import com.evridor.feature.smarttransfer.common.SmartTransferEnterAmount;

import kotlin.jvm.functions.Function10;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda29 implements Function10 {
    public final NavController f$0;
    public final SmartTransferEnterAmount f$1;

    public GraphSmartTransferKt$$ExternalSyntheticLambda29(NavController navController, SmartTransferEnterAmount smartTransferEnterAmount) {
        this.f$0 = navController;
        this.f$1 = smartTransferEnterAmount;
    }

    @Override // shared.Function10
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10) {
        // Only the second and fourth arguments are unboxed, to int and long, so they cannot be
        // null. The fifth stays a Long and the third, ninth and tenth stay Booleans. A sixth
        // argument that is not a ShebaListResponse throws ClassCastException before the target
        // runs.
        return GraphSmartTransferKt.$r8$lambda$edN4MG3Ftatzchkyol4yODIGkuo(this.f$0, this.f$1, (String) obj, ((Integer) obj2).intValue(), (Boolean) obj3, ((Long) obj4).longValue(), (Long) obj5, (ShebaListResponse) obj6, (String) obj7, (String) obj8, (Boolean) obj9, (Boolean) obj10);
    }
}
