/*
 * A Function2 that stores a Modifier, an Address and an int. Each invoke forwards them, plus the
 * Composer and unboxed Integer it receives, to AddressInfoSection$lambda$1.
 */
package com.evridor.feature.digitalaccount.common.presentation.components;

import androidx.compose.ui.Modifier;

import com.evridor.core.data.model.Address;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final Modifier f$0;
    public final Address f$1;
    public final int f$2;

    public GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda9(Modifier modifier, Address address, int i) {
        this.f$0 = modifier;
        this.f$1 = address;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GeneralDeliveryOptionsBottomSheetScreenKt.AddressInfoSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
