/*
 * Function2 that captures three booleans and a Function0. On each invoke it passes them in field
 * order, together with the Composer and the unboxed Integer, to a nested AddressFormSectionM3
 * lambda method. A null Integer throws NullPointerException on unboxing.
 */
package com.evridor.feature.address.common.presentation.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressAddEditComponentKt$$ExternalSyntheticLambda13 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final Function0 f$3;

    public AddressAddEditComponentKt$$ExternalSyntheticLambda13(boolean flag, boolean flag2, boolean flag3, Function0 function0) {
        this.f$0 = flag;
        this.f$1 = flag2;
        this.f$2 = flag3;
        this.f$3 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AddressAddEditComponentKt.lambda$AddressFormSectionM3$lambda$6$lambda$5$lambda$4(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
