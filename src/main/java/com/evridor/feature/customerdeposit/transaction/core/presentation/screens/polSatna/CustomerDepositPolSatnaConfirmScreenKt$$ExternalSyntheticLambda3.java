/*
 * Captures twenty inputs for CustomerDepositPolSatnaConfirmScreen$lambda$25, among them the
 * transfer type, three view models and three callbacks of arities two, one and zero. When called
 * with a Composer and an Integer, it passes the captured values in f$0 to f$19 order, then those
 * two, and returns the result. The class keeps no other state, so an instance replays the same
 * inputs every time it is invoked.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.polSatna;

import com.evridor.core.enums.CustomerDepositTransferType;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel.CustomerDepositPolSatnaTransferViewModel;
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SaveDestinationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final CustomerDepositTransferType f$0;
    public final boolean f$1;
    public final CustomerDepositPolSatnaTransferViewModel f$2;
    public final SaveDestinationViewModel f$3;
    public final AppViewModel f$4;
    public final boolean f$5;
    public final long f$6;
    public final long f$7;
    public final String f$8;
    public final String f$9;
    public final int f$10;
    public final String f$11;
    public final String f$12;
    public final Function2 f$13;
    public final Function1 f$14;
    public final Function0 f$15;
    public final String f$16;
    public final int f$17;
    public final int f$18;
    public final int f$19;

    /**
     * Parameters map one to one onto fields by position. The pairs str and str2, str3 and str4,
     * and j and j2 share types, as do the ints i2, i3 and i4, so a misordering still compiles but
     * changes which value each parameter receives.
     */
    public CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda3(CustomerDepositTransferType customerDepositTransferType, boolean z, CustomerDepositPolSatnaTransferViewModel customerDepositPolSatnaTransferViewModel, SaveDestinationViewModel saveDestinationViewModel, AppViewModel appViewModel, boolean z2, long j, long j2, String str, String str2, int i, String str3, String str4, Function2 function2, Function1 function1, Function0 function0, String str5, int i2, int i3, int i4) {
        this.f$0 = customerDepositTransferType;
        this.f$1 = z;
        this.f$2 = customerDepositPolSatnaTransferViewModel;
        this.f$3 = saveDestinationViewModel;
        this.f$4 = appViewModel;
        this.f$5 = z2;
        this.f$6 = j;
        this.f$7 = j2;
        this.f$8 = str;
        this.f$9 = str2;
        this.f$10 = i;
        this.f$11 = str3;
        this.f$12 = str4;
        this.f$13 = function2;
        this.f$14 = function1;
        this.f$15 = function0;
        this.f$16 = str5;
        this.f$17 = i2;
        this.f$18 = i3;
        this.f$19 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the second argument throws NullPointerException if it is null, and a first
        // argument that is not a Composer throws ClassCastException.
        return CustomerDepositPolSatnaConfirmScreenKt.CustomerDepositPolSatnaConfirmScreen$lambda$25(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, (Composer) obj, ((Integer) obj2).intValue());
    }
}
