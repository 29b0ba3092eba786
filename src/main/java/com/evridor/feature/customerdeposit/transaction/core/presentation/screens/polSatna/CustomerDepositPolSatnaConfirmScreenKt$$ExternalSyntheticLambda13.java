/*
 * Bundles twenty-two captured values. When called with a Composer and an Integer, it forwards
 * them, plus those two, to ContentSection$lambda$6 and returns the result. The fields are named
 * f$0 to f$21 by position but declared in text order rather than numeric order, so f$10 appears
 * right after f$1. The constructor and invoke both use numeric order.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.polSatna;

import com.evridor.core.data.model.SmartTransferReasonResponse;
import com.evridor.core.enums.CustomerDepositTransferType;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda13 implements Function2 {
    public final boolean f$0;
    public final CustomerDepositTransferType f$1;
    public final boolean f$10;
    public final boolean f$11;
    public final boolean f$12;
    public final boolean f$13;
    public final SmartTransferReasonResponse f$14;
    public final String f$15;
    public final String f$16;
    public final Function1 f$17;
    public final String f$18;
    public final String f$19;
    public final long f$2;
    public final int f$20;
    public final int f$21;
    public final long f$3;
    public final String f$4;
    public final String f$5;
    public final int f$6;
    public final String f$7;
    public final boolean f$8;
    public final boolean f$9;

    /**
     * Each parameter lands in the field with the same position number. Six booleans in a row, f$8
     * through f$13, share a type, so a swap among them compiles but changes behaviour, as does
     * swapping the longs j and j2.
     */
    public CustomerDepositPolSatnaConfirmScreenKt$$ExternalSyntheticLambda13(boolean z, CustomerDepositTransferType customerDepositTransferType, long j, long j2, String str, String str2, int i, String str3, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, SmartTransferReasonResponse smartTransferReasonResponse, String str4, String str5, Function1 function1, String str6, String str7, int i2, int i3) {
        this.f$0 = z;
        this.f$1 = customerDepositTransferType;
        this.f$2 = j;
        this.f$3 = j2;
        this.f$4 = str;
        this.f$5 = str2;
        this.f$6 = i;
        this.f$7 = str3;
        this.f$8 = z2;
        this.f$9 = z3;
        this.f$10 = z4;
        this.f$11 = z5;
        this.f$12 = z6;
        this.f$13 = z7;
        this.f$14 = smartTransferReasonResponse;
        this.f$15 = str4;
        this.f$16 = str5;
        this.f$17 = function1;
        this.f$18 = str6;
        this.f$19 = str7;
        this.f$20 = i2;
        this.f$21 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed from Integer, so passing null throws NullPointerException
        // before ContentSection$lambda$6 runs.
        return CustomerDepositPolSatnaConfirmScreenKt.ContentSection$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, (Composer) obj, ((Integer) obj2).intValue());
    }
}
