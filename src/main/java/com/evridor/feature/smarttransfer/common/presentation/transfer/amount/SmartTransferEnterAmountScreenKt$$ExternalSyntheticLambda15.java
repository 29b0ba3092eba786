package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import app.fetch.ActionHandler;
import androidx.compose.runtime.Composer;
import app.fetch.EventHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.fetch.ValueHandler;

public final /* synthetic */ class SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda15 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ AppViewModel f$2;
    public final /* synthetic */ DestinationModelSharedViewModel f$3;
    public final /* synthetic */ SelectDestinationViewModel f$4;
    public final /* synthetic */ SmartTransferEnterAmountViewModel f$5;
    public final /* synthetic */ TransferTypesListViewModel f$6;
    public final /* synthetic */ ClientConfigurationViewModel f$7;
    public final /* synthetic */ SmartTransferDestinationModel f$8;
    public final /* synthetic */ long f$9;
    public final /* synthetic */ Function1 f$10;
    public final /* synthetic */ ValueHandler f$11;
    public final /* synthetic */ ValueHandler f$12;
    public final /* synthetic */ ActionHandler f$13;
    public final /* synthetic */ ActionHandler f$14;
    public final /* synthetic */ EventHandler f$15;
    public final /* synthetic */ Function0 f$16;
    public final /* synthetic */ int f$17;
    public final /* synthetic */ int f$18;
    public final /* synthetic */ int f$19;

    public /* synthetic */ SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda15(boolean flag, String text, AppViewModel appViewModel, DestinationModelSharedViewModel destinationModelSharedViewModel, SelectDestinationViewModel selectDestinationViewModel, SmartTransferEnterAmountViewModel smartTransferEnterAmountViewModel, TransferTypesListViewModel transferTypesListViewModel, ClientConfigurationViewModel clientConfigurationViewModel, SmartTransferDestinationModel smartTransferDestinationModel, long value, Function1 onValue, ValueHandler firstValueHandler, ValueHandler secondValueHandler, ActionHandler firstActionHandler, ActionHandler secondActionHandler, EventHandler eventHandler, Function0 action, int changed, int extraChanged, int defaults) {
        this.f$0 = flag;
        this.f$1 = text;
        this.f$2 = appViewModel;
        this.f$3 = destinationModelSharedViewModel;
        this.f$4 = selectDestinationViewModel;
        this.f$5 = smartTransferEnterAmountViewModel;
        this.f$6 = transferTypesListViewModel;
        this.f$7 = clientConfigurationViewModel;
        this.f$8 = smartTransferDestinationModel;
        this.f$9 = value;
        this.f$10 = onValue;
        this.f$11 = firstValueHandler;
        this.f$12 = secondValueHandler;
        this.f$13 = firstActionHandler;
        this.f$14 = secondActionHandler;
        this.f$15 = eventHandler;
        this.f$16 = action;
        this.f$17 = changed;
        this.f$18 = extraChanged;
        this.f$19 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return SmartTransferEnterAmountScreenKt.SmartTransferEnterAmountScreen$lambda$23(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, (Composer) composer, ((Integer) flags).intValue());
    }
}
