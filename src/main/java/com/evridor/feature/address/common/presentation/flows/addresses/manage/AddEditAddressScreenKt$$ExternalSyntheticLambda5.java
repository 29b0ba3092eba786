/*
 * Adapts AddressContent$lambda$1 to a three-argument Kotlin function. The eight captured values, a
 * mix of flags, a String, an Address and a callback, are passed first. Then come the three invoke
 * arguments, cast to ColumnScope and Composer, with the Integer unboxed.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage;

import com.evridor.core.data.model.Address;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AddEditAddressScreenKt$$ExternalSyntheticLambda5 implements Function3 {
    public final boolean f$0;
    public final String f$1;
    public final Address f$2;
    public final Function1 f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final boolean f$6;
    public final boolean f$7;

    /**
     * Parameter order equals field order equals forwarding order. The callback sits fourth,
     * between the Address and the remaining four flags.
     */
    public AddEditAddressScreenKt$$ExternalSyntheticLambda5(boolean firstFlag, String text, Address address, Function1 callback, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        this.f$0 = firstFlag;
        this.f$1 = text;
        this.f$2 = address;
        this.f$3 = callback;
        this.f$4 = secondFlag;
        this.f$5 = thirdFlag;
        this.f$6 = fourthFlag;
        this.f$7 = fifthFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return AddEditAddressScreenKt.AddressContent$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
