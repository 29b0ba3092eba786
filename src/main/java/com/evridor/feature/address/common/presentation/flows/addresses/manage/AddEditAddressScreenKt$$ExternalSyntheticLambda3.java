/*
 * Holds fourteen values captured for one call to
 * AddEditAddressScreenKt.AddEditAddressScreen$lambda$5 and makes that call as a two-argument
 * Kotlin function. The constructor stores each value, and invoke passes them on in the same order,
 * followed by the Composer and the unboxed Integer it receives.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage;

import com.evridor.core.data.model.Address;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddEditAddressScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final AddEditAddressViewModel f$0;
    public final Address f$1;
    public final AppViewModel f$2;
    public final Function0 f$3;
    public final Function1 f$4;
    public final String f$5;
    public final String f$6;
    public final boolean f$7;
    public final boolean f$8;
    public final Function0 f$9;
    public final boolean f$10;
    public final int f$11;
    public final int f$12;
    public final int f$13;

    /**
     * Each parameter goes to the field at the same position, f$0 through f$13. invoke passes the
     * fields on in that order, so reordering either list would shift every argument.
     */
    public AddEditAddressScreenKt$$ExternalSyntheticLambda3(AddEditAddressViewModel addEditAddressViewModel, Address address, AppViewModel appViewModel, Function0 firstAction, Function1 callback, String firstText, String secondText, boolean firstFlag, boolean secondFlag, Function0 secondAction, boolean thirdFlag, int firstMask, int secondMask, int thirdMask) {
        this.f$0 = addEditAddressViewModel;
        this.f$1 = address;
        this.f$2 = appViewModel;
        this.f$3 = firstAction;
        this.f$4 = callback;
        this.f$5 = firstText;
        this.f$6 = secondText;
        this.f$7 = firstFlag;
        this.f$8 = secondFlag;
        this.f$9 = secondAction;
        this.f$10 = thirdFlag;
        this.f$11 = firstMask;
        this.f$12 = secondMask;
        this.f$13 = thirdMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. A wrong type fails with
        // ClassCastException, and a null second argument fails with NullPointerException when it
        // is unboxed.
        return AddEditAddressScreenKt.AddEditAddressScreen$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, (Composer) obj, ((Integer) obj2).intValue());
    }
}
