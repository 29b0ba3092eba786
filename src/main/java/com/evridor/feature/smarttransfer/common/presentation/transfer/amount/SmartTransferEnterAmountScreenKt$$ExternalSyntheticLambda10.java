package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

import android.content.res.Resources;

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel;

import app.fetch.AmountState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final /* synthetic */ class SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda10 implements Function2 {
    public final /* synthetic */ SmartTransferDestinationModel f$0;
    public final /* synthetic */ Resources f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ State f$3;
    public final /* synthetic */ AmountState f$4;
    public final /* synthetic */ SmartTransferEnterAmountViewModel f$5;

    public /* synthetic */ SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda10(SmartTransferDestinationModel destinationModel, Resources resources, Function0 action, State screenState, AmountState amountState, SmartTransferEnterAmountViewModel viewModel) {
        this.f$0 = destinationModel;
        this.f$1 = resources;
        this.f$2 = action;
        this.f$3 = screenState;
        this.f$4 = amountState;
        this.f$5 = viewModel;
    }

    @Override
    public final Object invoke(Object text, Object number) {
        return SmartTransferEnterAmountScreenKt.$r8$lambda$KTxy2s2zAb_l23Rr7RCH1XlGtk8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (String) text, ((Integer) number).intValue());
    }
}
