/*
 * Snapshots the inputs of a content block and hands them to
 * SmartTransferContactConfirmScreenKt.ContentSection$lambda$19 each time it is invoked with a
 * Composer and an int. The inputs are fee and amount longs, guide and description strings, the
 * source account profile, page and count ints, many flags, several view models, the request and
 * response models and a Function1. The constructor writes its 34 arguments into f$0 through f$33
 * in order, and invoke passes them back in that same order. Reordering fields or parameters would
 * silently feed values into the wrong slots of the target, above all among the many same-typed
 * booleans and strings.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact;

import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.data.model.WepodTransferResponse;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SelectSourceAccountViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda18 implements Function2 {
    public final boolean f$0;
    /**
     * The two longs come from the arguments named bankTransferFee and bankTransferValue; they are
     * held as primitives and passed on unchanged, with no arithmetic here.
     */
    public final long f$1;
    public final long f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;
    public final UserProfileModel f$7;
    public final int f$8;
    public final int f$9;
    public final boolean f$10;
    public final boolean f$11;
    public final SmartTransferContactTwoStepVerificationBottomSheetViewModel f$12;
    public final SmsHandlerViewModel f$13;
    public final DestinationModelSharedViewModel f$14;
    public final AppViewModel f$15;
    public final ReadOtpFromChatViewModel f$16;
    public final WepodTransferRequestModel f$17;
    public final WepodTransferResponse f$18;
    public final boolean f$19;
    public final SelectSourceAccountViewModel f$20;
    public final String f$21;
    /**
     * Integer rather than int, so this value may be null; it is forwarded as a boxed reference
     * without unboxing, and only the target decides what null means.
     */
    public final Integer f$22;
    public final boolean f$23;
    public final boolean f$24;
    public final boolean f$25;
    public final boolean f$26;
    public final String f$27;
    public final ClientConfigurationViewModel f$28;
    /**
     * The Function1 is stored but never called in this class.
     */
    public final Function1 f$29;
    /**
     * The last four ints come from the changed-named constructor arguments and are forwarded after
     * the Function1 and before the composer.
     */
    public final int f$30;
    public final int f$31;
    public final int f$32;
    public final int f$33;

    /**
     * Plain field assignment only: the view models, UserProfileModel and WepodTransferResponse are
     * shared with the caller rather than copied, and nulls are kept as given.
     */
    public SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda18(boolean isErrorShow, long bankTransferFee,
            long bankTransferValue, String description, String bankTransferGuide, String bankTransferGuideSub1,
            String bankTransferGuideSub1Description, UserProfileModel sourceAccount, int pageType, int count,
            boolean isEfts, boolean disableContactTransfer,
            SmartTransferContactTwoStepVerificationBottomSheetViewModel twoStepViewModel,
            SmsHandlerViewModel watchSms, DestinationModelSharedViewModel destinationModelSharedViewModel,
            AppViewModel appViewModel, ReadOtpFromChatViewModel readOtpFromChatViewModel,
            WepodTransferRequestModel wepodRequest, WepodTransferResponse wepodResponse, boolean day,
            SelectSourceAccountViewModel cardSourceAccountModelViewModel, String bankTransferGuideSub2,
            Integer cardLimitWarning, boolean walletTransfer, boolean useCard, boolean enableWepod, boolean result,
            String bankTransferGuideSub2Description, ClientConfigurationViewModel clientConfigurationViewModel,
            Function1 onClick, int changed, int changed1, int changed2, int changed3) {
        f$0 = isErrorShow;
        f$1 = bankTransferFee;
        f$2 = bankTransferValue;
        f$3 = description;
        f$4 = bankTransferGuide;
        f$5 = bankTransferGuideSub1;
        f$6 = bankTransferGuideSub1Description;
        f$7 = sourceAccount;
        f$8 = pageType;
        f$9 = count;
        f$10 = isEfts;
        f$11 = disableContactTransfer;
        f$12 = twoStepViewModel;
        f$13 = watchSms;
        f$14 = destinationModelSharedViewModel;
        f$15 = appViewModel;
        f$16 = readOtpFromChatViewModel;
        f$17 = wepodRequest;
        f$18 = wepodResponse;
        f$19 = day;
        f$20 = cardSourceAccountModelViewModel;
        f$21 = bankTransferGuideSub2;
        f$22 = cardLimitWarning;
        f$23 = walletTransfer;
        f$24 = useCard;
        f$25 = enableWepod;
        f$26 = result;
        f$27 = bankTransferGuideSub2Description;
        f$28 = clientConfigurationViewModel;
        f$29 = onClick;
        f$30 = changed;
        f$31 = changed1;
        f$32 = changed2;
        f$33 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unlike the Integer field f$22, the call-time changed argument is unboxed, so passing
        // null throws NullPointerException; a composer that is not a Composer throws
        // ClassCastException.
        return SmartTransferContactConfirmScreenKt.ContentSection$lambda$19(f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8,
                f$9, f$10, f$11, f$12, f$13, f$14, f$15, f$16, f$17, f$18, f$19, f$20, f$21, f$22, f$23, f$24, f$25,
                f$26, f$27, f$28, f$29, f$30, f$31, f$32, f$33, (Composer) composer, ((Integer) changed).intValue());
    }
}
