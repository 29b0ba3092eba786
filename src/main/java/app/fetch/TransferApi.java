/*
 * Declares eleven suspend calls in Java form, grouped by transfer kind. The pol, sheba and wepod
 * kinds each have an OTP request and submit calls, and sheba and wepod also have a confirm call;
 * two wallet reads sit alongside them. The request-model methods take a prepared object, while the
 * pol calls take every field positionally. All but getChargeWalletTypes declare the checked
 * JSONException.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.core.data.model.WepodTransferResponse;
import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse;
import com.evridor.feature.smarttransfer.common.data.model.ConfirmShebaTransferRequestModel;
import com.evridor.wepod.data.model.ConfirmWepodTransferRequestModel;
import com.evridor.feature.smarttransfer.common.data.model.DepositWalletResponseModel;
import com.evridor.feature.smarttransfer.common.data.model.RequestPolTransferOtpResponse;
import com.evridor.feature.smarttransfer.common.data.model.RequestShebaTransferOtpResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel;
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferOtpResponse;
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel;

import java.util.ArrayList;

import org.json.JSONException;

public interface TransferApi {
    /**
     * amount is an int, so it holds at most 2147483647. reasonCode is a primitive int here, but a
     * nullable Integer in submitPolTransfer and a String in submitPolTransferDetailed.
     */
    Object requestPolTransferOtp(long accountId, String sourceCard, String destCard, int amount, String description, String destName, int reasonCode, Continuation<? super RequestPolTransferOtpResponse> continuation) throws JSONException;

    Object confirmShebaTransfer(ConfirmShebaTransferRequestModel request, Continuation<? super ShebaTransferResponse> continuation) throws JSONException;

    /**
     * The otp is passed as its own argument beside the request model; confirmWepodTransfer
     * likewise adds a separate string.
     */
    Object submitWepodTransfer(WepodTransferRequestModel request, String otp, Continuation<? super WepodTransferResponse> continuation) throws JSONException;

    Object submitPolTransfer(String sourceCard, long accountId, String destCard, int amount, String description, String destName, Integer reasonCode, Continuation<? super PolTransferResponse> continuation) throws JSONException;

    Object getDepositWallet(long accountId, Continuation<? super DepositWalletResponseModel> continuation) throws JSONException;

    Object requestShebaTransferOtp(ShebaTransferRequestModel request, Continuation<? super RequestShebaTransferOtpResponse> continuation) throws JSONException;

    Object requestWepodTransferOtp(WepodTransferRequestModel request, Continuation<? super WepodTransferOtpResponse> continuation) throws JSONException;

    Object getChargeWalletTypes(long accountId, Continuation<? super ArrayList<ChargeWalletTypeResponse>> continuation);

    Object confirmWepodTransfer(ConfirmWepodTransferRequestModel request, String fetchData, Continuation<? super WepodTransferResponse> continuation) throws JSONException;

    Object submitShebaTransfer(ShebaTransferRequestModel request, Continuation<? super ShebaTransferResponse> continuation) throws JSONException;

    /**
     * amount is again an int, while accountId is a nullable Long. There are twelve positional
     * arguments, ten of them Strings, so slots of the same type can be swapped without a compile
     * error.
     */
    Object submitPolTransferDetailed(String sourceIban, String destIban, int amount, String description, String destName, String reasonCode, String origin, Long accountId, String serverToken, String dstPan, String transferType, String id, Continuation<? super PolTransferResponse> continuation) throws JSONException;
}
