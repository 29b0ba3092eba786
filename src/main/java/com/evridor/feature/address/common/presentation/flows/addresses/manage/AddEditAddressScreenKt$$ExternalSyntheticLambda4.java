/*
 * Stores two booleans and a String and passes them, in order, to AddressContent$lambda$0 together
 * with the Composer and the unboxed Integer that invoke receives. Arguments of the wrong type fail
 * the casts.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AddEditAddressScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final String f$2;

    public AddEditAddressScreenKt$$ExternalSyntheticLambda4(boolean firstFlag, boolean secondFlag, String text) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AddEditAddressScreenKt.AddressContent$lambda$0(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
