/*
 * Stateless Function1 that unboxes its Integer argument and returns the result of the matching
 * static form-section method; a null input throws NullPointerException.
 */
package com.evridor.feature.address.common.presentation.components;

import kotlin.jvm.functions.Function1;

public final class AddressAddEditComponentKt$$ExternalSyntheticLambda5 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return AddressAddEditComponentKt.lambda$AddressFormSectionM3$lambda$11$lambda$10$lambda$9$lambda$8(((Integer) obj).intValue());
    }
}
