/*
 * Adapts a two-argument call into the nested AddressFormSectionM3 lambda method of
 * AddressAddEditComponentKt. The constructor captures an Address, a Function2 and seven
 * MutableState holders in fields f$0 to f$8, and invoke appends its PersianAddressModel and String
 * arguments after them. Arguments of other types fail the casts with ClassCastException.
 */
package com.evridor.feature.address.common.presentation.components;

import com.evridor.core.data.model.Address;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import app.fetch.PersianAddressModel;

public final class AddressAddEditComponentKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Address f$0;
    public final Function2 f$1;
    public final MutableState f$2;
    public final MutableState f$3;
    public final MutableState f$4;
    public final MutableState f$5;
    public final MutableState f$6;
    public final MutableState f$7;
    public final MutableState f$8;

    public AddressAddEditComponentKt$$ExternalSyntheticLambda0(Address address, Function2 function2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.f$0 = address;
        this.f$1 = function2;
        this.f$2 = mutableState;
        this.f$3 = mutableState2;
        this.f$4 = mutableState3;
        this.f$5 = mutableState4;
        this.f$6 = mutableState5;
        this.f$7 = mutableState6;
        this.f$8 = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured values go first, in field order, then the two call arguments, matching the
        // target's parameter list.
        return AddressAddEditComponentKt.lambda$AddressFormSectionM3$lambda$11$lambda$10$lambda$9(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (PersianAddressModel) obj, (String) obj2);
    }
}
