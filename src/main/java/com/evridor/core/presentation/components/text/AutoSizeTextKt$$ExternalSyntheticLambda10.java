/*
 * Keeps a Density and, when called with a boxed Integer, passes the density and the unboxed value
 * to a static AutoSizeTextKt method and returns its result; a null argument throws
 * NullPointerException.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class AutoSizeTextKt$$ExternalSyntheticLambda10 implements Function1 {
    public final /* synthetic */ Density f$0;

    public /* synthetic */ AutoSizeTextKt$$ExternalSyntheticLambda10(Density density) {
        this.f$0 = density;
    }

    @Override // x.uvm
    public final Object invoke(Object obj) {
        return AutoSizeTextKt.$r8$lambda$N77tQQ_8nLNLgay7en1Pz5qzyxQ(this.f$0, ((Integer) obj).intValue());
    }
}
