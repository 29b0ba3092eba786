/*
 * Turns the arguments of each wallet transfer operation into a JSON request body and hands it,
 * with the caller's continuation, to the matching WalletApi call, returning whatever that call
 * returns. Each method builds a fresh JSONObject, copies fields under fixed wire key names,
 * converts it with NetworkUtils.toRequestBody and delegates; only getChargeWalletTypes skips the
 * body and passes its amount straight through. Transfers come in three families, Wepod, Pol and
 * Sheba, each with an OTP request, a submit call and a confirm-style call whose body carries the
 * code. The only state is the injected WalletApi, so calls share nothing and may come in any order
 * as far as this class is concerned.
 */
package app.fetch;

import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.core.data.model.WepodTransferResponse;
import com.evridor.feature.smarttransfer.common.data.api.WalletApi;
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

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds JSON request bodies for wallet transfers and forwards them to {@link WalletApi}.
 */
public final class WalletTransferClient implements TransferApi {

    /**
     * Set once by the constructor and never reassigned; every method delegates to it.
     */
    private final WalletApi api;

    /**
     * Built by the javax.inject container, which supplies the WalletApi.
     */
    @Inject
    public WalletTransferClient(WalletApi api) {
        this.api = api;
    }
    /**
     * No JSON body is built here: the amount goes to chargeWalletTypesList as a plain argument. An
     * Object return with a trailing Continuation is how a Kotlin suspend function appears from
     * Java, so the value is either the result or the coroutine suspension marker.
     */
    @Override
    public Object getChargeWalletTypes(long amount, Continuation<? super ArrayList<ChargeWalletTypeResponse>> continuation) {
        return api.chargeWalletTypesList(amount, continuation);
    }

    @Override
    public Object getDepositWallet(long amount, Continuation<? super DepositWalletResponseModel> continuation) throws JSONException {
        // The body holds only the amount, so an amount of 50000 is sent to chargeWalletByHash as
        // {"amount":50000}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("amount", amount);
        return api.chargeWalletByHash(NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }

    /**
     * Builds the Wepod transfer body from the model and sends it with the caller's token to
     * wepodTransfer. In org.json, put with a null value removes the key instead of storing null,
     * so any getter that returns null leaves its key out of the body.
     */
    @Override
    public Object submitWepodTransfer(WepodTransferRequestModel wepodTransferRequestModel, String token, Continuation<? super WepodTransferResponse> continuation) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transactionId", wepodTransferRequestModel.getTransactionId());
        jsonObject.put("typeCode", wepodTransferRequestModel.getTypeCode());
        jsonObject.put("userName", wepodTransferRequestModel.getUsername());
        jsonObject.put("description", wepodTransferRequestModel.getDescription());
        jsonObject.put("amount", wepodTransferRequestModel.getAmountInRial());
        // A purpose code of zero is left out of the request.
        Integer purposeCode = wepodTransferRequestModel.getPurposeCode();
        // The test lets both null and nonzero through, but a null then goes to put and drops the
        // key, so in effect only a nonzero code is sent: 5 gives "purposeCode":5, while 0 and null
        // give no key.
        if (purposeCode == null || purposeCode != 0) {
            jsonObject.put("purposeCode", wepodTransferRequestModel.getPurposeCode());
        }
        return api.wepodTransfer(token, NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }

    /**
     * On top of the submit fields, carries the OTP under "code" plus both full names and the
     * request date, and sends it with the token to confirmWepodTransfer.
     */
    @Override
    public Object confirmWepodTransfer(ConfirmWepodTransferRequestModel confirmWepodTransferRequestModel, String token, Continuation<? super WepodTransferResponse> continuation) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transactionId", confirmWepodTransferRequestModel.getTransactionId());
        jsonObject.put("code", confirmWepodTransferRequestModel.getOtpCode());
        jsonObject.put("typeCode", confirmWepodTransferRequestModel.getTypeCode());
        jsonObject.put("userName", confirmWepodTransferRequestModel.getUserName());
        jsonObject.put("description", confirmWepodTransferRequestModel.getDescription());
        jsonObject.put("amount", confirmWepodTransferRequestModel.getAmountInRial());
        jsonObject.put("sourceFullName", confirmWepodTransferRequestModel.getSourceFullName());
        jsonObject.put("destFullName", confirmWepodTransferRequestModel.getDestFullName());
        jsonObject.put("requestDate", confirmWepodTransferRequestModel.getRequestDate());
        // A purpose of zero is left out of the request.
        Integer purposeCode = confirmWepodTransferRequestModel.getPurpose();
        // Same filter as in submitWepodTransfer, but the key is "purpose" and the value comes from
        // getPurpose.
        if (purposeCode == null || purposeCode != 0) {
            jsonObject.put("purpose", confirmWepodTransferRequestModel.getPurpose());
        }
        return api.confirmWepodTransfer(token, NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }

    /**
     * Sends the same five base fields as submitWepodTransfer, with no purpose code at all and no
     * token, to requestWepodTransferOtp.
     */
    @Override
    public Object requestWepodTransferOtp(WepodTransferRequestModel wepodTransferRequestModel, Continuation<? super WepodTransferOtpResponse> continuation) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transactionId", wepodTransferRequestModel.getTransactionId());
        jsonObject.put("typeCode", wepodTransferRequestModel.getTypeCode());
        jsonObject.put("userName", wepodTransferRequestModel.getUsername());
        jsonObject.put("description", wepodTransferRequestModel.getDescription());
        jsonObject.put("amount", wepodTransferRequestModel.getAmountInRial());

        return api.requestWepodTransferOtp(NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }

    /**
     * Takes flat arguments rather than a model; the boxed typeCode is left out of the body by put
     * when null, while the primitive purposeCode is always sent.
     */
    @Override
    public Object submitPolTransfer(String transactionId, long amount, String destIban, int purposeCode, String description, String paymentId, Integer typeCode, Continuation<? super PolTransferResponse> continuation) throws JSONException {
        // The destination IBAN is sent with the "IR" country prefix.
        String iban = destIban;
        // The check is case sensitive (ignoreCase is false), so "123456" becomes "IR123456",
        // "IR123456" is kept, and "ir123456" becomes "IRir123456".
        if (!StringsKt.startsWith(iban, "IR", false)) {
            iban = "IR" + destIban;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transactionId", transactionId);
        jsonObject.put("amount", amount);
        // The prefixed value, not the raw destIban argument, goes into the body, under the key
        // spelled destIBAN.
        jsonObject.put("destIBAN", iban);
        jsonObject.put("purposeCode", purposeCode);
        jsonObject.put("description", description);
        jsonObject.put("paymentId", paymentId);
        jsonObject.put("typeCode", typeCode);
        return api.polTransfer(NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }

    /**
     * Sends to confirmPolTransfer and carries the OTP under "code". Several parameters land under
     * keys that differ from their names: sourceNumber goes in referenceNumber, destNumber in
     * destIban, medium in description, terminal in paymentId, txDate in requestDate and details in
     * purpose, so the meaning of a parameter must be checked against its key here.
     */
    @Override
    public Object submitPolTransferDetailed(String trackingId, String otpCode, int type, String sourceNumber, String sourceName, String destNumber, String destName, Long amount, String medium, String terminal, String txDate, String details, Continuation<? super PolTransferResponse> continuation) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transactionId", trackingId);
        jsonObject.put("code", otpCode);
        jsonObject.put("typeCode", type);
        jsonObject.put("referenceNumber", sourceNumber);
        jsonObject.put("sourceFullName", sourceName);
        jsonObject.put("destIban", destNumber);
        jsonObject.put("destFullName", destName);
        // amount is a boxed Long, so a null amount is dropped from the body rather than sent as
        // null.
        jsonObject.put("amount", amount);
        jsonObject.put("description", medium);
        jsonObject.put("paymentId", terminal);
        jsonObject.put("requestDate", txDate);
        jsonObject.put("purpose", details);

        return api.confirmPolTransfer(NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }

    /**
     * Sends nine model fields to shebaTransfer with no token and no filtering, so only a null
     * getter result drops its key.
     */
    @Override
    public Object submitShebaTransfer(ShebaTransferRequestModel shebaTransferRequestModel, Continuation<? super ShebaTransferResponse> continuation) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transactionId", shebaTransferRequestModel.getTransactionId());
        jsonObject.put("amount", shebaTransferRequestModel.getAmount());
        jsonObject.put("transferType", shebaTransferRequestModel.getTransferType());
        jsonObject.put("destIban", shebaTransferRequestModel.getDestIban());
        jsonObject.put("purposeCode", shebaTransferRequestModel.getPurposeCode());
        jsonObject.put("paymentId", shebaTransferRequestModel.getPaymentId());
        jsonObject.put("sourceDescription", shebaTransferRequestModel.getSourceDescription());
        jsonObject.put("description", shebaTransferRequestModel.getDescription());
        jsonObject.put("typeCode", shebaTransferRequestModel.getTypeCode());

        return api.shebaTransfer(NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }

    /**
     * The confirm body adds the OTP under "code", both full names and the request date, uses
     * "purpose" where the submit body uses "purposeCode", and leaves out sourceDescription.
     */
    @Override
    public Object confirmShebaTransfer(ConfirmShebaTransferRequestModel confirmShebaTransferRequestModel, Continuation<? super ShebaTransferResponse> continuation) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transactionId", confirmShebaTransferRequestModel.getTransactionId());
        jsonObject.put("code", confirmShebaTransferRequestModel.getCode());
        jsonObject.put("destIban", confirmShebaTransferRequestModel.getDestIban());
        jsonObject.put("amount", confirmShebaTransferRequestModel.getAmount());
        jsonObject.put("description", confirmShebaTransferRequestModel.getDescription());
        jsonObject.put("sourceFullName", confirmShebaTransferRequestModel.getSourceFullName());
        jsonObject.put("destFullName", confirmShebaTransferRequestModel.getDestFullName());
        jsonObject.put("paymentId", confirmShebaTransferRequestModel.getPaymentId());
        jsonObject.put("purpose", confirmShebaTransferRequestModel.getPurpose());
        jsonObject.put("transferType", confirmShebaTransferRequestModel.getTransferType());
        jsonObject.put("typeCode", confirmShebaTransferRequestModel.getTypeCode());
        jsonObject.put("requestDate", confirmShebaTransferRequestModel.getRequestDate());

        return api.confirmShebaTransfer(NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }

    /**
     * Builds the same nine-key body as submitShebaTransfer; only the endpoint,
     * requestShebaTransferOtp, and the response type differ.
     */
    @Override
    public Object requestShebaTransferOtp(ShebaTransferRequestModel shebaTransferRequestModel, Continuation<? super RequestShebaTransferOtpResponse> continuation) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transactionId", shebaTransferRequestModel.getTransactionId());
        jsonObject.put("amount", shebaTransferRequestModel.getAmount());
        jsonObject.put("transferType", shebaTransferRequestModel.getTransferType());
        jsonObject.put("destIban", shebaTransferRequestModel.getDestIban());
        jsonObject.put("purposeCode", shebaTransferRequestModel.getPurposeCode());
        jsonObject.put("paymentId", shebaTransferRequestModel.getPaymentId());
        jsonObject.put("sourceDescription", shebaTransferRequestModel.getSourceDescription());
        jsonObject.put("description", shebaTransferRequestModel.getDescription());
        jsonObject.put("typeCode", shebaTransferRequestModel.getTypeCode());

        return api.requestShebaTransferOtp(NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }

    /**
     * Unlike submitPolTransfer, the IBAN goes out as given, with no IR prefix added, under the key
     * destIban. amount, purposeCode and typeCode are primitives and always sent, so only a null
     * string argument can drop a key.
     */
    @Override
    public Object requestPolTransferOtp(long amount,
                                              String destIban,
                                              String description,
                                              int purposeCode,
                                              String paymentId,
                                              String transactionId,
                                              int typeCode,
                                              Continuation<? super RequestPolTransferOtpResponse> continuation)
            throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("amount", amount);
        jsonObject.put("destIban", destIban);
        jsonObject.put("description", description);
        jsonObject.put("purposeCode", purposeCode);
        jsonObject.put("paymentId", paymentId);
        jsonObject.put("transactionId", transactionId);
        jsonObject.put("typeCode", typeCode);

        return api.requestPolTransferOtp(NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }
}
