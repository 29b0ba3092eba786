/*
 * Binds eight captured values and forwards them, in field order, to the target's synthetic lambda
 * method when invoked with no arguments, returning that method's result.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.data.model.PolTransferRequest;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolTwoStepVerificationBottomSheetViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final /* synthetic */ class SmartTransferPolTwoStepVerificationBottomSheetKt$$ExternalSyntheticLambda3 implements Function0 {
    /**
     * The fields are final and set once, so each call hands the target the same request, view
     * models, callback and two state holders.
     */
    public final /* synthetic */ PolTransferRequest f$0;
    public final /* synthetic */ SmsHandlerViewModel f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ ReadOtpFromChatViewModel f$3;
    public final /* synthetic */ SmartTransferPolTwoStepVerificationBottomSheetViewModel f$4;
    public final /* synthetic */ DestinationModelSharedViewModel f$5;
    /**
     * f$6 and f$7 are both MutableState, so only their position decides which parameter of the
     * target each one fills.
     */
    public final /* synthetic */ MutableState f$6;
    public final /* synthetic */ MutableState f$7;

    /**
     * The constructor parameters are stored in order as f$0 through f$7.
     */
    public /* synthetic */ SmartTransferPolTwoStepVerificationBottomSheetKt$$ExternalSyntheticLambda3(PolTransferRequest polTransferRequest, SmsHandlerViewModel smsHandlerViewModel, Function1 function1, ReadOtpFromChatViewModel readOtpFromChatViewModel, SmartTransferPolTwoStepVerificationBottomSheetViewModel smartTransferPolTwoStepVerificationBottomSheetViewModel, DestinationModelSharedViewModel destinationModelSharedViewModel, MutableState mutableStateRef, MutableState mutableStateRef2) {
        this.f$0 = polTransferRequest;
        this.f$1 = smsHandlerViewModel;
        this.f$2 = function1;
        this.f$3 = readOtpFromChatViewModel;
        this.f$4 = smartTransferPolTwoStepVerificationBottomSheetViewModel;
        this.f$5 = destinationModelSharedViewModel;
        this.f$6 = mutableStateRef;
        this.f$7 = mutableStateRef2;
    }

    @Override // shared.Function0
    public final Object invoke() {
        // No arguments are taken at call time; the whole input comes from the captured fields.
        return SmartTransferPolTwoStepVerificationBottomSheetKt.$r8$lambda$gsLymlzmwe17WxvL3F1fWX5HzX8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7);
    }
}
