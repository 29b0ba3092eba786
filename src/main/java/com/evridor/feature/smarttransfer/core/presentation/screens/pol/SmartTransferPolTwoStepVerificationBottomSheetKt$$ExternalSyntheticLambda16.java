/*
 * Binds seventeen values captured from the bottom sheet, including view models, request and
 * response models, callbacks, the sheet state and three ints. On each invoke it forwards them, in
 * field order, to SmartTransferPolTwoStepVerificationBottomSheet$lambda$17 along with the Composer
 * and int it receives.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import androidx.compose.material3.SheetState;

import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.data.model.PolTransferRequest;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolTwoStepVerificationBottomSheetViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferPolTwoStepVerificationBottomSheetKt$$ExternalSyntheticLambda16 implements Function2 {
    /**
     * Every field is final and set only in the constructor, so each invoke passes the same
     * captured values.
     */
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ SmartTransferPolTwoStepVerificationBottomSheetViewModel f$1;
    public final /* synthetic */ DestinationModelSharedViewModel f$2;
    public final /* synthetic */ ReadOtpFromChatViewModel f$3;
    public final /* synthetic */ SmsHandlerViewModel f$4;
    public final /* synthetic */ ClientConfigurationViewModel f$5;
    public final /* synthetic */ AppViewModel f$6;
    /**
     * f$7 and f$9 share the PolTransferResponse type, as do f$10 and f$12 the Function1 type;
     * swapping either pair would still compile but pass the wrong object.
     */
    public final /* synthetic */ PolTransferResponse f$7;
    public final /* synthetic */ PolTransferRequest f$8;
    public final /* synthetic */ PolTransferResponse f$9;
    public final /* synthetic */ Function1 f$10;
    public final /* synthetic */ Function0 f$11;
    public final /* synthetic */ Function1 f$12;
    public final /* synthetic */ SheetState f$13;
    /**
     * f$14 through f$16 are plain ints captured at construction and passed as the target's last
     * fixed arguments before the Composer.
     */
    public final /* synthetic */ int f$14;
    public final /* synthetic */ int f$15;
    public final /* synthetic */ int f$16;

    /**
     * The constructor parameters map one to one onto f$0 through f$16 in declaration order.
     */
    public /* synthetic */ SmartTransferPolTwoStepVerificationBottomSheetKt$$ExternalSyntheticLambda16(boolean z10, SmartTransferPolTwoStepVerificationBottomSheetViewModel smartTransferPolTwoStepVerificationBottomSheetViewModel, DestinationModelSharedViewModel destinationModelSharedViewModel, ReadOtpFromChatViewModel readOtpFromChatViewModel, SmsHandlerViewModel smsHandlerViewModel, ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel, PolTransferResponse polTransferResponse, PolTransferRequest polTransferRequest, PolTransferResponse polTransferResponse2, Function1 function1, Function0 function0, Function1 function12, SheetState sheetState, int i10, int i11, int i12) {
        this.f$0 = z10;
        this.f$1 = smartTransferPolTwoStepVerificationBottomSheetViewModel;
        this.f$2 = destinationModelSharedViewModel;
        this.f$3 = readOtpFromChatViewModel;
        this.f$4 = smsHandlerViewModel;
        this.f$5 = clientConfigurationViewModel;
        this.f$6 = appViewModel;
        this.f$7 = polTransferResponse;
        this.f$8 = polTransferRequest;
        this.f$9 = polTransferResponse2;
        this.f$10 = function1;
        this.f$11 = function0;
        this.f$12 = function12;
        this.f$13 = sheetState;
        this.f$14 = i10;
        this.f$15 = i11;
        this.f$16 = i12;
    }

    @Override // shared.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, and obj2 is unboxed from Integer, so a null second argument
        // throws NullPointerException.
        return SmartTransferPolTwoStepVerificationBottomSheetKt.SmartTransferPolTwoStepVerificationBottomSheet$lambda$17(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, (Composer) obj, ((Integer) obj2).intValue());
    }
}
