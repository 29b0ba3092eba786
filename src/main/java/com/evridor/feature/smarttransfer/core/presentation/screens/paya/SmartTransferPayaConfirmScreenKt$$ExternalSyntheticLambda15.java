/*
 * Keeps twenty-nine values: flags, nine view models, amounts, strings, four callbacks and five
 * ints. A two-argument callback that takes only a composer and change flags can then supply them
 * later. The constructor copies every value into a final field. Invoke reads the fields back in
 * the same order and hands them to SmartTransferPayaConfirmScreen$lambda$39, followed by the
 * composer and the unboxed change flags. Nothing is reassigned after construction, so every
 * invocation forwards the same captured values; only composer and changed differ between calls.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SelectSourceAccountViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPayaConfirmViewModel;
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SaveDestinationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda15 implements Function2 {
  /**
   * Each of the twenty-nine fields is final and set exactly once in the constructor. Only its
   * position in the argument list ties it to a parameter of the target.
   */
  public final boolean enabled;

  /**
   * Nine view-model references follow, from confirmViewModel to readOtpFromChatViewModel. This
   * object holds the references themselves, so those instances stay reachable for as long as this
   * object is held.
   */
  public final SmartTransferPayaConfirmViewModel confirmViewModel;

  public final SaveDestinationViewModel saveDestinationViewModel;

  public final SelectSourceAccountViewModel selectSourceAccountViewModel;

  public final SmartTransferPayaTwoStepVerificationBottomSheetViewModel twoStepVerificationViewModel;

  public final ClientConfigurationViewModel clientConfigurationViewModel;

  public final DestinationModelSharedViewModel destinationModelSharedViewModel;

  public final SmsHandlerViewModel smsHandlerViewModel;

  public final AppViewModel appViewModel;

  public final ReadOtpFromChatViewModel readOtpFromChatViewModel;

  public final boolean isOtpRequired;

  /**
   * amount and fee are kept as long and forwarded as is. This class does no arithmetic on them, so
   * no rounding or overflow can arise here.
   */
  public final long amount;

  public final long fee;

  public final String sourceAccount;

  public final String destinationIban;

  public final int requestType;

  public final String description;

  public final int status;

  public final boolean isSheba;

  public final boolean isConfirmed;

  /**
   * Four callbacks of different arity are stored as raw function types: two Function2, one
   * Function1 and one Function0. They are forwarded untouched, and this class never calls any of
   * them itself.
   */
  public final Function2 onConfirm;

  public final Function2 onCancel;

  public final Function1 onError;

  public final Function0 onDismiss;

  /**
   * The last five ints sit next to each other and share one type. Swapping two of them at the
   * construction site would still compile but would send the values to the wrong parameters of the
   * target.
   */
  public final int maxLength;

  public final int minLength;

  public final int pageIndex;

  public final int pageSize;

  public final int resultCode;

  public SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda15(
    boolean enabled,
    SmartTransferPayaConfirmViewModel confirmViewModel,
    SaveDestinationViewModel saveDestinationViewModel,
    SelectSourceAccountViewModel selectSourceAccountViewModel,
    SmartTransferPayaTwoStepVerificationBottomSheetViewModel twoStepVerificationViewModel,
    ClientConfigurationViewModel clientConfigurationViewModel,
    DestinationModelSharedViewModel destinationModelSharedViewModel,
    SmsHandlerViewModel smsHandlerViewModel,
    AppViewModel appViewModel,
    ReadOtpFromChatViewModel readOtpFromChatViewModel,
    boolean isOtpRequired,
    long amount,
    long fee,
    String sourceAccount,
    String destinationIban,
    int requestType,
    String description,
    int status,
    boolean isSheba,
    boolean isConfirmed,
    Function2 onConfirm,
    Function2 onCancel,
    Function1 onError,
    Function0 onDismiss,
    int maxLength,
    int minLength,
    int pageIndex,
    int pageSize,
    int resultCode
  ) {
    // The order of these assignments does not matter. What matters is that the constructor's
    // parameter order matches the caller's argument order exactly, because many neighbouring
    // parameters share a type.
    this.enabled = enabled;
    this.confirmViewModel = confirmViewModel;
    this.saveDestinationViewModel = saveDestinationViewModel;
    this.selectSourceAccountViewModel = selectSourceAccountViewModel;
    this.twoStepVerificationViewModel = twoStepVerificationViewModel;
    this.clientConfigurationViewModel = clientConfigurationViewModel;
    this.destinationModelSharedViewModel = destinationModelSharedViewModel;
    this.smsHandlerViewModel = smsHandlerViewModel;
    this.appViewModel = appViewModel;
    this.readOtpFromChatViewModel = readOtpFromChatViewModel;
    this.isOtpRequired = isOtpRequired;
    this.amount = amount;
    this.fee = fee;
    this.sourceAccount = sourceAccount;
    this.destinationIban = destinationIban;
    this.requestType = requestType;
    this.description = description;
    this.status = status;
    this.isSheba = isSheba;
    this.isConfirmed = isConfirmed;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onError = onError;
    this.onDismiss = onDismiss;
    this.maxLength = maxLength;
    this.minLength = minLength;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
    this.resultCode = resultCode;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Forwards the twenty-nine fields in declaration order, then composer cast to Composer and
    // changed unboxed to int. The result is whatever SmartTransferPayaConfirmScreen$lambda$39
    // returns. A null changed throws NullPointerException before the target runs.
    return SmartTransferPayaConfirmScreenKt.SmartTransferPayaConfirmScreen$lambda$39(
      this.enabled,
      this.confirmViewModel,
      this.saveDestinationViewModel,
      this.selectSourceAccountViewModel,
      this.twoStepVerificationViewModel,
      this.clientConfigurationViewModel,
      this.destinationModelSharedViewModel,
      this.smsHandlerViewModel,
      this.appViewModel,
      this.readOtpFromChatViewModel,
      this.isOtpRequired,
      this.amount,
      this.fee,
      this.sourceAccount,
      this.destinationIban,
      this.requestType,
      this.description,
      this.status,
      this.isSheba,
      this.isConfirmed,
      this.onConfirm,
      this.onCancel,
      this.onError,
      this.onDismiss,
      this.maxLength,
      this.minLength,
      this.pageIndex,
      this.pageSize,
      this.resultCode,
      (Composer) composer,
      ((Integer) changed).intValue()
    );
  }
}
