/*
 * Carries a NavHostController, a long, an int and four Strings fixed at construction. On each
 * four-argument call it forwards them in that order, followed by the InvoiceModel and the three
 * Strings it receives, to one static GraphThreadDetailsKt method.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.data.model.InvoiceModel;

import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda11 implements Function4 {
    public final NavHostController f$0;
    public final long f$1;
    public final int f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;

    public GraphThreadDetailsLambda11(NavHostController navigationController, long longValue, int intValue,
            String firstText, String secondText, String thirdText, String fourthText) {
        this.f$0 = navigationController;
        this.f$1 = longValue;
        this.f$2 = intValue;
        this.f$3 = firstText;
        this.f$4 = secondText;
        this.f$5 = thirdText;
        this.f$6 = fourthText;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Captured values come before call arguments. Both the four captured Strings and the three
        // call Strings are matched by position, so reordering either group changes what the target
        // receives. Nothing is unboxed here, so null arguments pass through.
        return GraphThreadDetailsKt.$r8$lambda$EfqHQUhS6GsJN4HUxfFdWfCb8Kg(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (InvoiceModel) p0, (String) p1, (String) p2, (String) p3);
    }
}
