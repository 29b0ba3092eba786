/*
 * Forwards a two-argument function call to a static GraphDepositKt method, passing the
 * NavHostController captured at construction as its first argument.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse;

import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class GraphDepositKt$$ExternalSyntheticLambda5 implements Function2 {
    public final NavHostController callback;

    public GraphDepositKt$$ExternalSyntheticLambda5(NavHostController callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object walletType) {
        // Unboxing needs a non-null Long as the first argument, and the second must be a
        // ChargeWalletTypeResponse, or the cast throws.
        return GraphDepositKt.$r8$lambda$VDt0MtsdWJlCf4IpoRsFy_9aihs(this.callback, ((Long) value).longValue(), (ChargeWalletTypeResponse) walletType);
    }
}
