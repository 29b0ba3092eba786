/*
 * Function2 that stores nineteen values for AddressAddEditComponentKt.AddressFormSection$lambda$1:
 * a Modifier, a String, ten booleans, an Address, three Function0 callbacks, a Function2 and two
 * ints. It forwards them with the Composer and unboxed Integer it is invoked with. Each call only
 * relays the same captured values and creates nothing new.
 */
package com.evridor.feature.address.common.presentation.components;

import androidx.compose.ui.Modifier;

import com.evridor.core.data.model.Address;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressAddEditComponentKt$$ExternalSyntheticLambda2 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final boolean f$10;
    public final Function0 f$11;
    public final Function0 f$12;
    public final Function2 f$13;
    public final Function0 f$14;
    public final boolean f$15;
    public final boolean f$16;
    public final int f$17;
    public final int f$18;
    public final boolean f$2;
    public final Address f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final boolean f$6;
    public final boolean f$7;
    public final boolean f$8;
    public final boolean f$9;

    /**
     * Constructor parameter k is stored in f$k; the declarations above list f$10 to f$18 before
     * f$2, so match field roles by number, not by position.
     */
    public AddressAddEditComponentKt$$ExternalSyntheticLambda2(Modifier modifier, String str, boolean flag, Address address, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8, Function0 function0, Function0 function02, Function2 function2, Function0 function03, boolean flag9, boolean flag10, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = flag;
        this.f$3 = address;
        this.f$4 = flag2;
        this.f$5 = flag3;
        this.f$6 = flag4;
        this.f$7 = flag5;
        this.f$8 = flag6;
        this.f$9 = flag7;
        this.f$10 = flag8;
        this.f$11 = function0;
        this.f$12 = function02;
        this.f$13 = function2;
        this.f$14 = function03;
        this.f$15 = flag9;
        this.f$16 = flag10;
        this.f$17 = i;
        this.f$18 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The nineteen fields are passed as f$0 through f$18 in numeric order, followed by the
        // Composer and the int.
        return AddressAddEditComponentKt.AddressFormSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, (Composer) obj, ((Integer) obj2).intValue());
    }
}
