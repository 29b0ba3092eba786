/*
 * Packs twenty-six values into a Function2, so a composable body can be run later with only a
 * Composer and an int. The constructor copies each argument into the final field with the same
 * index. invoke casts its two untyped arguments and calls
 * SmartTransferPolConfirmScreenKt.SmartTransferPolConfirmScreen$lambda$38 with every field in
 * index order, then the Composer and the unboxed int. The fields are final, so every call forwards
 * the same references.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SelectSourceAccountViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolConfirmViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolTwoStepVerificationBottomSheetViewModel;
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SaveDestinationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda11 implements Function2 {
    /**
     * f$0 through f$9 hold a flag and nine view models. They are passed by position, so their
     * order must match the parameter order of SmartTransferPolConfirmScreen$lambda$38.
     */
    public final boolean f$0;
    public final SmartTransferPolConfirmViewModel f$1;
    public final SelectSourceAccountViewModel f$2;
    public final SmartTransferPolTwoStepVerificationBottomSheetViewModel f$3;
    public final SaveDestinationViewModel f$4;
    public final ClientConfigurationViewModel f$5;
    public final SmsHandlerViewModel f$6;
    public final DestinationModelSharedViewModel f$7;
    public final AppViewModel f$8;
    public final ReadOtpFromChatViewModel f$9;
    public final boolean f$10;
    /**
     * The two longs, three strings, int, flag and three function values that follow are forwarded
     * unchanged. Swapping two fields of the same type, such as f$11 and f$12, would still compile
     * but would send each value to the wrong parameter.
     */
    public final long f$11;
    public final long f$12;
    public final String f$13;
    public final String f$14;
    public final int f$15;
    public final String f$16;
    public final boolean f$17;
    public final Function2 f$18;
    public final Function1 f$19;
    public final Function0 f$20;
    /**
     * The five trailing ints are passed after the function values and before the Composer
     * argument.
     */
    public final int f$21;
    public final int f$22;
    public final int f$23;
    public final int f$24;
    public final int f$25;

    public SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda11(boolean f$0, SmartTransferPolConfirmViewModel f$1, SelectSourceAccountViewModel f$2, SmartTransferPolTwoStepVerificationBottomSheetViewModel f$3, SaveDestinationViewModel f$4, ClientConfigurationViewModel f$5, SmsHandlerViewModel f$6, DestinationModelSharedViewModel f$7, AppViewModel f$8, ReadOtpFromChatViewModel f$9, boolean f$10, long f$11, long f$12, String f$13, String f$14, int f$15, String f$16, boolean f$17, Function2 f$18, Function1 f$19, Function0 f$20, int f$21, int f$22, int f$23, int f$24, int f$25) {
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.f$3 = f$3;
        this.f$4 = f$4;
        this.f$5 = f$5;
        this.f$6 = f$6;
        this.f$7 = f$7;
        this.f$8 = f$8;
        this.f$9 = f$9;
        this.f$10 = f$10;
        this.f$11 = f$11;
        this.f$12 = f$12;
        this.f$13 = f$13;
        this.f$14 = f$14;
        this.f$15 = f$15;
        this.f$16 = f$16;
        this.f$17 = f$17;
        this.f$18 = f$18;
        this.f$19 = f$19;
        this.f$20 = f$20;
        this.f$21 = f$21;
        this.f$22 = f$22;
        this.f$23 = f$23;
        this.f$24 = f$24;
        this.f$25 = f$25;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return SmartTransferPolConfirmScreenKt.SmartTransferPolConfirmScreen$lambda$38(
                f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9, f$10, f$11, f$12, f$13, f$14, f$15, f$16, f$17, f$18, f$19, f$20, f$21, f$22, f$23, f$24, f$25,
                (Composer) first, ((Integer) second).intValue());
    }

}
