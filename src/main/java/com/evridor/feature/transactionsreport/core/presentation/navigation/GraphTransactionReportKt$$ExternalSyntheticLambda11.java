/*
 * Wraps one NavController so that a one-argument callback that receives a boxed Integer calls a
 * static GraphTransactionReportKt method with that controller and the unboxed int.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

public final class GraphTransactionReportKt$$ExternalSyntheticLambda11 implements Function1 {
    public final NavController f$0;

    public GraphTransactionReportKt$$ExternalSyntheticLambda11(NavController navigationController) {
        this.f$0 = navigationController;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, and an argument that is not an
        // Integer throws ClassCastException.
        return GraphTransactionReportKt.$r8$lambda$flHQzIA71iwV0D9AurFZdYnOZCI(this.f$0, ((Integer) obj).intValue());
    }
}
