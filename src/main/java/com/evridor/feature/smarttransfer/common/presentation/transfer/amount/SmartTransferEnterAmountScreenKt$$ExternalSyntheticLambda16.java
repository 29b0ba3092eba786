package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda16 implements Function1 {
    public final /* synthetic */ Function1 f$0;

    public /* synthetic */ SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda16(Function1 callback) {
        this.f$0 = callback;
    }

    @Override
    public final Object invoke(Object value) {
        return SmartTransferEnterAmountScreenKt.$r8$lambda$yPtP9GjkbqijRkbk_P8EBe_uHX8(this.f$0, ((Long) value).longValue());
    }
}
