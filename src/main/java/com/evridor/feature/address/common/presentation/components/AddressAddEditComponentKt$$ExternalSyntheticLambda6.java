/*
 * Stateless Function1 passing its unboxed Integer to the $lambda$7 static method and returning
 * that result; a null argument fails on unboxing.
 */
package com.evridor.feature.address.common.presentation.components;

import kotlin.jvm.functions.Function1;

public final class AddressAddEditComponentKt$$ExternalSyntheticLambda6 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return AddressAddEditComponentKt.lambda$AddressFormSectionM3$lambda$11$lambda$10$lambda$9$lambda$7(((Integer) obj).intValue());
    }
}
