package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ long f$7;
    public final /* synthetic */ boolean f$8;
    public final /* synthetic */ Function1 f$9;
    public final /* synthetic */ int f$10;

    public /* synthetic */ SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda9(boolean firstFlag, boolean secondFlag, boolean thirdFlag, String firstText, String secondText, String thirdText, String fourthText, long value, boolean fourthFlag, Function1 onValue, int changed) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = thirdFlag;
        this.f$3 = firstText;
        this.f$4 = secondText;
        this.f$5 = thirdText;
        this.f$6 = fourthText;
        this.f$7 = value;
        this.f$8 = fourthFlag;
        this.f$9 = onValue;
        this.f$10 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return SmartTransferEnterAmountScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (Composer) composer, ((Integer) flags).intValue());
    }
}
