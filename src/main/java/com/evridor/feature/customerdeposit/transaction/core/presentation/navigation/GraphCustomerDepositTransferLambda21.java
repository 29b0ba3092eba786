/*
 * Carries a NavHostController and two strings and, given ten call-time values, passes all thirteen
 * to onPolSatnaTransfer, with the captured three leading.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.data.model.ShebaListResponse;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function10;

public final class GraphCustomerDepositTransferLambda21 implements Function10 {
    public final NavHostController f$0;
    public final String f$1;
    public final String f$2;
    public GraphCustomerDepositTransferLambda21(NavHostController transferActions, String str, String str2) {
        this.f$0 = transferActions;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10) {
        // Only the second argument (int) and fourth (long) are unboxed and must be non-null; the
        // third is a boxed Boolean here, unlike the two-int layout of the Sheba and Paya
        // callbacks.
        return GraphCustomerDepositTransferKt.onPolSatnaTransfer(this.f$0, this.f$1, this.f$2, (String) obj, ((Integer) obj2).intValue(), (Boolean) obj3, ((Long) obj4).longValue(), (Long) obj5, (ShebaListResponse) obj6, (String) obj7, (String) obj8, (Boolean) obj9, (Boolean) obj10);
    }
}
