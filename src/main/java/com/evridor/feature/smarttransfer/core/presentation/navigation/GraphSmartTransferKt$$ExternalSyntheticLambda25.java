/*
 * Binds a NavController and a SmartTransferEnterAmount to a GraphSmartTransferKt static method
 * that takes a long, a boxed Long and two Strings, and returns that method's result.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.feature.smarttransfer.common.SmartTransferEnterAmount;

import kotlin.jvm.functions.Function4;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda25 implements Function4 {
    public final NavController f$0;
    public final SmartTransferEnterAmount f$1;

    public GraphSmartTransferKt$$ExternalSyntheticLambda25(NavController navController, SmartTransferEnterAmount smartTransferEnterAmount) {
        this.f$0 = navController;
        this.f$1 = smartTransferEnterAmount;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the first argument is unboxed, so it alone must be a non-null Long. The second Long
        // and both Strings are passed on as references, null included.
        return GraphSmartTransferKt.$r8$lambda$ihK6pH2H7YrdD4o2q_aGfC66wJ4(this.f$0, this.f$1, ((Long) obj).longValue(), (Long) obj2, (String) obj3, (String) obj4);
    }
}
