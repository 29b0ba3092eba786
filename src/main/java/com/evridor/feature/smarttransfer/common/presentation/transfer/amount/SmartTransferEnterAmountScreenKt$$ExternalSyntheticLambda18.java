package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda18 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ boolean f$6;
    public final /* synthetic */ int f$7;

    public /* synthetic */ SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda18(boolean firstFlag, Modifier modifier, String firstText, String secondText, String thirdText, String fourthText, boolean secondFlag, int changed) {
        this.f$0 = firstFlag;
        this.f$1 = modifier;
        this.f$2 = firstText;
        this.f$3 = secondText;
        this.f$4 = thirdText;
        this.f$5 = fourthText;
        this.f$6 = secondFlag;
        this.f$7 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return SmartTransferEnterAmountScreenKt.TransferInfoSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) composer, ((Integer) flags).intValue());
    }
}
