/*
 * Function2 that captures sixteen values for
 * AddressAddEditComponentKt.AddressAddEditComponent$lambda$22: a Modifier, five booleans, a
 * String, an Address, a Function2, four Function0 callbacks and three ints. It relays them with
 * the Composer and unboxed Integer it receives. A null Integer argument throws
 * NullPointerException before the target runs.
 */
package com.evridor.feature.address.common.presentation.components;

import androidx.compose.ui.Modifier;

import com.evridor.core.data.model.Address;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressAddEditComponentKt$$ExternalSyntheticLambda9 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final Function0 f$10;
    public final boolean f$11;
    public final boolean f$12;
    public final int f$13;
    public final int f$14;
    public final int f$15;
    public final String f$2;
    public final Address f$3;
    public final Function2 f$4;
    public final Function0 f$5;
    public final boolean f$6;
    public final boolean f$7;
    public final Function0 f$8;
    public final Function0 f$9;

    /**
     * Constructor parameter k is stored in f$k; because the fields are declared as f$0, f$1, f$10
     * and so on, use the numbers to match arguments.
     */
    public AddressAddEditComponentKt$$ExternalSyntheticLambda9(Modifier modifier, boolean flag, String str, Address address, Function2 function2, Function0 function0, boolean flag2, boolean flag3, Function0 function02, Function0 function03, Function0 function04, boolean flag4, boolean flag5, int i, int i2, int i3) {
        this.f$0 = modifier;
        this.f$1 = flag;
        this.f$2 = str;
        this.f$3 = address;
        this.f$4 = function2;
        this.f$5 = function0;
        this.f$6 = flag2;
        this.f$7 = flag3;
        this.f$8 = function02;
        this.f$9 = function03;
        this.f$10 = function04;
        this.f$11 = flag4;
        this.f$12 = flag5;
        this.f$13 = i;
        this.f$14 = i2;
        this.f$15 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields go out in numeric order, f$0 to f$15, followed by the Composer and the int.
        return AddressAddEditComponentKt.AddressAddEditComponent$lambda$22(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, (Composer) obj, ((Integer) obj2).intValue());
    }
}
