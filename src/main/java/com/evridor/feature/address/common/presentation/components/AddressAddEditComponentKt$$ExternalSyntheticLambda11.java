/*
 * Function4 that keeps a boolean and a Function0 and, on invoke, forwards them with the
 * AnimatedContentScope, Boolean, Composer and unboxed int arguments to
 * SuccessDialog$lambda$4$lambda$3; a null fourth argument throws NullPointerException when
 * unboxed.
 */
package com.evridor.feature.address.common.presentation.components;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class AddressAddEditComponentKt$$ExternalSyntheticLambda11 implements Function4 {
    public final boolean f$0;
    public final Function0 f$1;

    public AddressAddEditComponentKt$$ExternalSyntheticLambda11(boolean flag, Function0 function0) {
        this.f$0 = flag;
        this.f$1 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return AddressAddEditComponentKt.SuccessDialog$lambda$4$lambda$3(this.f$0, this.f$1, (AnimatedContentScope) obj, (Boolean) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
