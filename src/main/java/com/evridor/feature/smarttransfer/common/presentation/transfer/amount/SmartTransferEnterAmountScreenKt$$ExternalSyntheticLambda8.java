package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda8 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ String f$7;
    public final /* synthetic */ boolean f$8;
    public final /* synthetic */ boolean f$9;
    public final /* synthetic */ Context f$10;

    public /* synthetic */ SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda8(boolean firstFlag, long value, Function1 onValue, boolean secondFlag, String firstText, String secondText, String thirdText, String fourthText, boolean thirdFlag, boolean fourthFlag, Context context) {
        this.f$0 = firstFlag;
        this.f$1 = value;
        this.f$2 = onValue;
        this.f$3 = secondFlag;
        this.f$4 = firstText;
        this.f$5 = secondText;
        this.f$6 = thirdText;
        this.f$7 = fourthText;
        this.f$8 = thirdFlag;
        this.f$9 = fourthFlag;
        this.f$10 = context;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        return SmartTransferEnterAmountScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (ColumnScope) scope, (Composer) composer, ((Integer) flags).intValue());
    }
}
