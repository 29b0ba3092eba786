/*
 * Bundles forty-two values so that a two-argument callback taking a composer and change flags can
 * supply them later. They are step and validity flags, two longs, user and bank strings, a user
 * profile, a transfer request and response model, seven view models, a failure callback and six
 * ints. The constructor fills final fields once. Invoke reads them back in declaration order and
 * calls ContentSection$lambda$21 with them, plus the composer and the unboxed flags. No field
 * changes after construction.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya;

import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SelectSourceAccountViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda27 implements Function2 {
  /**
   * The first four booleans become the target's leading four arguments. Because they are adjacent
   * and share one type, position alone ties each value to its parameter.
   */
  public final boolean isFirstStep;

  public final boolean isSecondStep;

  public final boolean isThirdStep;

  public final boolean isFinal;

  /**
   * startTime and endTime are stored exactly as given. Nothing here checks their order or computes
   * a span between them.
   */
  public final long startTime;

  public final long endTime;

  public final String firstName;

  public final String lastName;

  public final int versionCode;

  public final String nationalCode;

  /**
   * userProfile, shebaResponse and shebaRequest are held by reference and are not copied here. Any
   * later mutation of those objects is what invoke forwards.
   */
  public final UserProfileModel userProfile;

  public final int accountType;

  public final boolean isRetryable;

  /**
   * Seven view models are spread through the list between plain values. Each is held only so it
   * can be passed on.
   */
  public final DestinationModelSharedViewModel destinationViewModel;

  public final int retryCount;

  public final boolean isVerified;

  public final SmartTransferPayaTwoStepVerificationBottomSheetViewModel twoStepViewModel;

  public final AppViewModel appViewModel;

  public final ReadOtpFromChatViewModel readOtpViewModel;

  public final SmsHandlerViewModel smsHandlerViewModel;

  public final ShebaTransferResponse shebaResponse;

  public final ShebaTransferRequestModel shebaRequest;

  /**
   * isShebaValid, isAmountValid, isDescriptionValid and isDateValid are frozen at their
   * construction values and never recomputed. A changed result needs a new instance.
   */
  public final boolean isShebaValid;

  public final SelectSourceAccountViewModel selectSourceViewModel;

  public final boolean isAmountValid;

  public final boolean isDescriptionValid;

  public final boolean isDateValid;

  /**
   * trackingCode, referenceNumber, bankName, branchName and deviceId go through with no null
   * check. Whatever the caller supplied, null included, reaches the target.
   */
  public final String trackingCode;

  public final String referenceNumber;

  public final String bankName;

  public final String branchName;

  public final boolean isOffline;

  public final boolean isLoggedIn;

  public final String deviceId;

  public final ClientConfigurationViewModel clientConfigViewModel;

  /**
   * onFailure is the only callback captured. It is stored and forwarded but never called in this
   * class.
   */
  public final Function1 onFailure;

  /**
   * The six trailing ints are the last arguments before the composer. A difference in count or
   * order between this list and the target's parameters would shift each later value.
   */
  public final int itemIndex;

  public final int itemCount;

  public final int pageNumber;

  public final int pageSize;

  public final int lineCount;

  public final int columnCount;

  public SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda27(
    boolean isFirstStep,
    boolean isSecondStep,
    boolean isThirdStep,
    boolean isFinal,
    long startTime,
    long endTime,
    String firstName,
    String lastName,
    int versionCode,
    String nationalCode,
    UserProfileModel userProfile,
    int accountType,
    boolean isRetryable,
    DestinationModelSharedViewModel destinationViewModel,
    int retryCount,
    boolean isVerified,
    SmartTransferPayaTwoStepVerificationBottomSheetViewModel twoStepViewModel,
    AppViewModel appViewModel,
    ReadOtpFromChatViewModel readOtpViewModel,
    SmsHandlerViewModel smsHandlerViewModel,
    ShebaTransferResponse shebaResponse,
    ShebaTransferRequestModel shebaRequest,
    boolean isShebaValid,
    SelectSourceAccountViewModel selectSourceViewModel,
    boolean isAmountValid,
    boolean isDescriptionValid,
    boolean isDateValid,
    String trackingCode,
    String referenceNumber,
    String bankName,
    String branchName,
    boolean isOffline,
    boolean isLoggedIn,
    String deviceId,
    ClientConfigurationViewModel clientConfigViewModel,
    Function1 onFailure,
    int itemIndex,
    int itemCount,
    int pageNumber,
    int pageSize,
    int lineCount,
    int columnCount
  ) {
    // Each constructor argument goes to the field of the same name, one to one, with no validation
    // or defaulting.
    this.isFirstStep = isFirstStep;
    this.isSecondStep = isSecondStep;
    this.isThirdStep = isThirdStep;
    this.isFinal = isFinal;
    this.startTime = startTime;
    this.endTime = endTime;
    this.firstName = firstName;
    this.lastName = lastName;
    this.versionCode = versionCode;
    this.nationalCode = nationalCode;
    this.userProfile = userProfile;
    this.accountType = accountType;
    this.isRetryable = isRetryable;
    this.destinationViewModel = destinationViewModel;
    this.retryCount = retryCount;
    this.isVerified = isVerified;
    this.twoStepViewModel = twoStepViewModel;
    this.appViewModel = appViewModel;
    this.readOtpViewModel = readOtpViewModel;
    this.smsHandlerViewModel = smsHandlerViewModel;
    this.shebaResponse = shebaResponse;
    this.shebaRequest = shebaRequest;
    this.isShebaValid = isShebaValid;
    this.selectSourceViewModel = selectSourceViewModel;
    this.isAmountValid = isAmountValid;
    this.isDescriptionValid = isDescriptionValid;
    this.isDateValid = isDateValid;
    this.trackingCode = trackingCode;
    this.referenceNumber = referenceNumber;
    this.bankName = bankName;
    this.branchName = branchName;
    this.isOffline = isOffline;
    this.isLoggedIn = isLoggedIn;
    this.deviceId = deviceId;
    this.clientConfigViewModel = clientConfigViewModel;
    this.onFailure = onFailure;
    this.itemIndex = itemIndex;
    this.itemCount = itemCount;
    this.pageNumber = pageNumber;
    this.pageSize = pageSize;
    this.lineCount = lineCount;
    this.columnCount = columnCount;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Forty-two fields go out in declaration order, then composer cast to Composer and changed
    // unboxed to int. A null or non-Integer changed throws before ContentSection$lambda$21 runs.
    return SmartTransferPayaConfirmScreenKt.ContentSection$lambda$21(
      this.isFirstStep,
      this.isSecondStep,
      this.isThirdStep,
      this.isFinal,
      this.startTime,
      this.endTime,
      this.firstName,
      this.lastName,
      this.versionCode,
      this.nationalCode,
      this.userProfile,
      this.accountType,
      this.isRetryable,
      this.destinationViewModel,
      this.retryCount,
      this.isVerified,
      this.twoStepViewModel,
      this.appViewModel,
      this.readOtpViewModel,
      this.smsHandlerViewModel,
      this.shebaResponse,
      this.shebaRequest,
      this.isShebaValid,
      this.selectSourceViewModel,
      this.isAmountValid,
      this.isDescriptionValid,
      this.isDateValid,
      this.trackingCode,
      this.referenceNumber,
      this.bankName,
      this.branchName,
      this.isOffline,
      this.isLoggedIn,
      this.deviceId,
      this.clientConfigViewModel,
      this.onFailure,
      this.itemIndex,
      this.itemCount,
      this.pageNumber,
      this.pageSize,
      this.lineCount,
      this.columnCount,
      (Composer) composer,
      ((Integer) changed).intValue()
    );
  }
}
