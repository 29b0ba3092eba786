/*
 * Routes an offer choice, given as four boxed numbers, to GraphContractKt.onOfferSelected together
 * with the navigation controller and suggested-contracts data captured at construction. The static
 * counter and cached uid belong to beforeNullGuard alone and play no part in invoke.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.CreditCardSingleOfferSuggestedContracts;

import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class GraphContractKt$$ExternalSyntheticLambda30 implements Function4 {
    public static int uidHookState;
    public static int cachedUid;
    public final NavHostController f$0;
    public final CreditCardSingleOfferSuggestedContracts f$1;

    // Refreshes the cached process uid once every 9100487 calls.
    public static int beforeNullGuard() {
        // Post-increment tests the old count, so the first call (count 0) fetches the uid and
        // calls 1 through 9100486 return the cache. After the counter wraps negative, Java's
        // signed remainder still reaches zero at multiples of 9100487.
        if ((uidHookState++) % 9100487 != 0) {
            return cachedUid;
        }
        return cachedUid = android.os.Process.myUid();
    }

    public GraphContractKt$$ExternalSyntheticLambda30(NavHostController navigator, CreditCardSingleOfferSuggestedContracts creditCardSingleOfferSuggestedContracts) {
        this.f$0 = navigator;
        this.f$1 = creditCardSingleOfferSuggestedContracts;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavHostController navigator2 = this.f$0;
        CreditCardSingleOfferSuggestedContracts creditCardSingleOfferSuggestedContracts = this.f$1;
        // Unboxing follows onOfferSelected's parameter order of two longs, an int, then a double.
        // A null or differently boxed argument fails here.
        long longValue = ((Long) obj).longValue();
        long longValue2 = ((Long) obj2).longValue();
        int intValue = ((Integer) obj3).intValue();
        double doubleValue = ((Double) obj4).doubleValue();
        return GraphContractKt.onOfferSelected(navigator2, creditCardSingleOfferSuggestedContracts, longValue, longValue2, intValue, doubleValue);
    }
}
