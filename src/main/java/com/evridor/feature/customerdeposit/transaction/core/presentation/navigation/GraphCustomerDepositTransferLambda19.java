/*
 * Holds a NavHostController and two strings fixed at construction and, on each call with thirteen
 * values, forwards all sixteen to onShebaTransfer, captured ones first and then the call arguments
 * in their given order.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.data.model.ShebaListResponse;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function13;

public final class GraphCustomerDepositTransferLambda19 implements Function13 {
    public final NavHostController f$0;
    public final String f$1;
    public final String f$2;
    public GraphCustomerDepositTransferLambda19(NavHostController transferActions, String str, String str2) {
        this.f$0 = transferActions;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13) {
        // Arguments three, four and five are unboxed to int, int and long, so a null in any of
        // them throws NullPointerException; the other Long, the Booleans, strings and
        // ShebaListResponse pass as references and may be null.
        return GraphCustomerDepositTransferKt.onShebaTransfer(this.f$0, this.f$1, this.f$2, (String) obj, (String) obj2, ((Integer) obj3).intValue(), ((Integer) obj4).intValue(), ((Long) obj5).longValue(), (Long) obj6, (ShebaListResponse) obj7, (String) obj8, (String) obj9, (Boolean) obj10, (Boolean) obj11, (Boolean) obj12, (Boolean) obj13);
    }
}
