/*
 * Turns a three-argument call into invoiceSubmitEntry with a captured navigation controller,
 * casting the arguments to two strings and a long.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

public final class GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda6 implements Function3 {
    public final NavHostController f$0;

    public GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda6(NavHostController navController) {
        this.f$0 = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The two string casts let null through, but the third argument is unboxed, so a null
        // there throws before invoiceSubmitEntry runs.
        return GraphChangeMobileNumberDuplicatedKt.invoiceSubmitEntry(this.f$0, (String) obj, (String) obj2, ((Long) obj3).longValue());
    }
}
