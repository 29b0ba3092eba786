/*
 * Stores thirty-nine values for a composable block and exposes them as a Function2 taking a
 * Composer and an int. The values are flags, two longs, strings, a user profile, a transfer
 * request, two transfer responses, a reason response, several view models and a Function1,
 * followed by six ints. invoke casts its two untyped arguments. It calls
 * SmartTransferPolConfirmScreenKt.ContentSection$lambda$18 with every field in index order, then
 * the Composer and the unboxed int, and returns that call's result. The fields are final, so
 * repeated calls forward the same references.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.core.data.model.SmartTransferReasonResponse;
import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.data.model.PolTransferRequest;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SelectSourceAccountViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolTwoStepVerificationBottomSheetViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    /**
     * Each field's index is its position in the forwarded call, so the constructor and invoke must
     * stay in step with the parameter list of ContentSection$lambda$18. Same-typed neighbours,
     * such as the two longs or the runs of flags, could be swapped without a compile error.
     */
    public final boolean f$0;
    public final long f$1;
    public final long f$2;
    public final String f$3;
    public final String f$4;
    public final int f$5;
    public final String f$6;
    public final UserProfileModel f$7;
    public final int f$8;
    public final DestinationModelSharedViewModel f$9;
    public final AppViewModel f$10;
    public final ReadOtpFromChatViewModel f$11;
    public final boolean f$12;
    public final boolean f$13;
    public final SmartTransferPolTwoStepVerificationBottomSheetViewModel f$14;
    public final SmsHandlerViewModel f$15;
    /**
     * f$16 and f$18 share the type PolTransferResponse, so only their positions tell them apart in
     * the call.
     */
    public final PolTransferResponse f$16;
    public final PolTransferRequest f$17;
    public final PolTransferResponse f$18;
    public final boolean f$19;
    public final boolean f$20;
    public final SelectSourceAccountViewModel f$21;
    /**
     * f$22 through f$27 are six consecutive flags forwarded by position. Reordering any two of
     * them changes behaviour silently.
     */
    public final boolean f$22;
    public final boolean f$23;
    public final boolean f$24;
    public final boolean f$25;
    public final boolean f$26;
    public final boolean f$27;
    public final SmartTransferReasonResponse f$28;
    public final String f$29;
    public final String f$30;
    public final ClientConfigurationViewModel f$31;
    public final Function1 f$32;
    /**
     * The six trailing ints come after the Function1 and before the Composer in the forwarded
     * call.
     */
    public final int f$33;
    public final int f$34;
    public final int f$35;
    public final int f$36;
    public final int f$37;
    public final int f$38;

    public SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda5(boolean f$0, long f$1, long f$2, String f$3, String f$4, int f$5, String f$6, UserProfileModel f$7, int f$8, DestinationModelSharedViewModel f$9, AppViewModel f$10, ReadOtpFromChatViewModel f$11, boolean f$12, boolean f$13, SmartTransferPolTwoStepVerificationBottomSheetViewModel f$14, SmsHandlerViewModel f$15, PolTransferResponse f$16, PolTransferRequest f$17, PolTransferResponse f$18, boolean f$19, boolean f$20, SelectSourceAccountViewModel f$21, boolean f$22, boolean f$23, boolean f$24, boolean f$25, boolean f$26, boolean f$27, SmartTransferReasonResponse f$28, String f$29, String f$30, ClientConfigurationViewModel f$31, Function1 f$32, int f$33, int f$34, int f$35, int f$36, int f$37, int f$38) {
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
        this.f$26 = f$26;
        this.f$27 = f$27;
        this.f$28 = f$28;
        this.f$29 = f$29;
        this.f$30 = f$30;
        this.f$31 = f$31;
        this.f$32 = f$32;
        this.f$33 = f$33;
        this.f$34 = f$34;
        this.f$35 = f$35;
        this.f$36 = f$36;
        this.f$37 = f$37;
        this.f$38 = f$38;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return SmartTransferPolConfirmScreenKt.ContentSection$lambda$18(
                f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9, f$10, f$11, f$12, f$13, f$14, f$15, f$16, f$17, f$18, f$19, f$20, f$21, f$22, f$23, f$24, f$25, f$26, f$27, f$28, f$29, f$30, f$31, f$32, f$33, f$34, f$35, f$36, f$37, f$38,
                (Composer) first, ((Integer) second).intValue());
    }

}
