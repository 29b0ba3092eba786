/*
 * Binds twelve values captured from the bottom sheet and forwards them, in field order, to
 * SmartTransferPolTwoStepVerificationBottomSheet$lambda$16 along with the three values supplied
 * when it is invoked.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.data.model.PolTransferRequest;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolTwoStepVerificationBottomSheetViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import shared.StateHolder;

public final /* synthetic */ class SmartTransferPolTwoStepVerificationBottomSheetKt$$ExternalSyntheticLambda15 implements Function3 {
    /**
     * Fields f$0 through f$11 are set once in the constructor and passed unchanged on every
     * invoke, so one instance always forwards the same captured objects.
     */
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ PolTransferResponse f$1;
    public final /* synthetic */ SmartTransferPolTwoStepVerificationBottomSheetViewModel.ScreenState f$2;
    public final /* synthetic */ SmartTransferPolTwoStepVerificationBottomSheetViewModel f$3;
    /**
     * f$4 and f$5 are both MutableState; their order must match the target's parameter order,
     * since the types cannot tell them apart.
     */
    public final /* synthetic */ MutableState f$4;
    public final /* synthetic */ MutableState f$5;
    public final /* synthetic */ PolTransferRequest f$6;
    public final /* synthetic */ SmsHandlerViewModel f$7;
    public final /* synthetic */ ReadOtpFromChatViewModel f$8;
    public final /* synthetic */ DestinationModelSharedViewModel f$9;
    public final /* synthetic */ StateHolder f$10;
    public final /* synthetic */ Function1 f$11;

    /**
     * The constructor parameters map one to one onto f$0 through f$11 in declaration order.
     */
    public /* synthetic */ SmartTransferPolTwoStepVerificationBottomSheetKt$$ExternalSyntheticLambda15(boolean z10, PolTransferResponse polTransferResponse, SmartTransferPolTwoStepVerificationBottomSheetViewModel.ScreenState screenState, SmartTransferPolTwoStepVerificationBottomSheetViewModel smartTransferPolTwoStepVerificationBottomSheetViewModel, MutableState mutableStateRef, MutableState mutableStateRef2, PolTransferRequest polTransferRequest, SmsHandlerViewModel smsHandlerViewModel, ReadOtpFromChatViewModel readOtpFromChatViewModel, DestinationModelSharedViewModel destinationModelSharedViewModel, StateHolder stateHolder, Function1 function1) {
        this.f$0 = z10;
        this.f$1 = polTransferResponse;
        this.f$2 = screenState;
        this.f$3 = smartTransferPolTwoStepVerificationBottomSheetViewModel;
        this.f$4 = mutableStateRef;
        this.f$5 = mutableStateRef2;
        this.f$6 = polTransferRequest;
        this.f$7 = smsHandlerViewModel;
        this.f$8 = readOtpFromChatViewModel;
        this.f$9 = destinationModelSharedViewModel;
        this.f$10 = stateHolder;
        this.f$11 = function1;
    }

    @Override // shared.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are converted by cast: obj must be a Function0 and obj2 a Composer, or a
        // ClassCastException follows, and obj3 is unboxed, so a null there throws
        // NullPointerException.
        return SmartTransferPolTwoStepVerificationBottomSheetKt.SmartTransferPolTwoStepVerificationBottomSheet$lambda$16(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
