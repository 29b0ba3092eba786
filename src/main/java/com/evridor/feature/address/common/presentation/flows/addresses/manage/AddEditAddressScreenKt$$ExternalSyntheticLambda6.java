/*
 * Captures eleven values and hands them, with the Composer and the unboxed Integer from invoke, to
 * AddressContent$lambda$2 as a two-argument Kotlin function. The capture order must match the
 * parameter order of that target.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage;

import com.evridor.core.data.model.Address;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddEditAddressScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final boolean f$0;
    public final Address f$1;
    public final boolean f$2;
    public final String f$3;
    public final String f$4;
    public final boolean f$5;
    public final boolean f$6;
    public final boolean f$7;
    public final Function1 f$8;
    public final boolean f$9;
    public final int f$10;

    /**
     * The trailing int is stored in f$10 and passed just before the Composer. A null Integer in
     * invoke fails on unboxing before the target runs.
     */
    public AddEditAddressScreenKt$$ExternalSyntheticLambda6(boolean firstFlag, Address address, boolean secondFlag, String firstText, String secondText, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, Function1 callback, boolean sixthFlag, int mask) {
        this.f$0 = firstFlag;
        this.f$1 = address;
        this.f$2 = secondFlag;
        this.f$3 = firstText;
        this.f$4 = secondText;
        this.f$5 = thirdFlag;
        this.f$6 = fourthFlag;
        this.f$7 = fifthFlag;
        this.f$8 = callback;
        this.f$9 = sixthFlag;
        this.f$10 = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AddEditAddressScreenKt.AddressContent$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (Composer) obj, ((Integer) obj2).intValue());
    }
}
