/*
 * Sends card-to-card transfer, OTP, card enrollment and public-key requests through the injected
 * ShaparakApi. Most methods build a JSON object from their arguments, convert it with
 * NetworkUtils.toRequestBody and pass it to one api call. A few pass their arguments straight
 * through as api parameters. No state is shared between calls.
 */
package app.fetch;

import com.evridor.feature.smarttransfer.common.data.api.ShaparakApi;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakCardEnrollmentResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakDestinationCardInfoResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakPublicKeyResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestEnrollmentResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestOtpResponse;
import com.evridor.wepod.data.model.ShaparakTransferResponse;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShaparakTransferRepositoryImpl implements ShaparakApi2 {
   private final ShaparakApi shaparakApi;

   @Inject
   public ShaparakTransferRepositoryImpl(ShaparakApi shaparakApi) {
      Intrinsics.checkNotNullParameter(shaparakApi, "");
      this.shaparakApi = shaparakApi;
   }

   @Override
   public Object requestOtp(String sourceCardId, String destinationPan, long amount, Continuation<? super ShaparakRequestOtpResponse> continuation) throws JSONException {
      JSONObject requestObj = new JSONObject();
      requestObj.put("sourceCardId", sourceCardId);
      requestObj.put("destinationPan", destinationPan);
      requestObj.put("amount", amount);
      ShaparakApi api = this.shaparakApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.requestOtp(networkUtils.toRequestBody(requestObj), continuation);
   }

   @Override
   public Object transferCard(
      String transferTransactionId,
      String cvv2,
      String sourceCardId,
      String destinationPan,
      Long amount,
      String pin2,
      String expireMonth,
      String expireYear,
      String transferFromDesc,
      String transferToDesc,
      Boolean saveInternalCardExpireDate,
      String token,
      String refId,
      Continuation<? super ShaparakTransferResponse> continuation
   ) throws JSONException {
      JSONObject requestObj = new JSONObject();
      requestObj.put("transferTransactionId", transferTransactionId);
      requestObj.put("cvv2", cvv2);
      // Optional fields are only sent when they have a value
      CharSequence text = sourceCardId;
      if (sourceCardId != null && text.length() != 0) {
         requestObj.put("sourceCardId", sourceCardId);
      }

      text = destinationPan;
      if (destinationPan != null && text.length() != 0) {
         requestObj.put("destinationPan", destinationPan);
      }

      if (amount != null) {
         // Only null is skipped, so an amount of 0 is still sent. longValue unboxes it to a plain
         // JSON number.
         requestObj.put("amount", amount.longValue());
      }

      text = pin2;
      if (pin2 != null && text.length() != 0) {
         requestObj.put("pin2", pin2);
      }

      text = expireMonth;
      if (expireMonth != null && text.length() != 0) {
         requestObj.put("expireMonth", expireMonth);
      }

      text = expireYear;
      if (expireYear != null && text.length() != 0) {
         requestObj.put("expireYear", expireYear);
      }

      text = transferFromDesc;
      if (transferFromDesc != null && text.length() != 0) {
         requestObj.put("transferFromDesc", transferFromDesc);
      }

      text = transferToDesc;
      if (transferToDesc != null && text.length() != 0) {
         requestObj.put("transferToDesc", transferToDesc);
      }

      requestObj.put("saveInternalCardExpireDate", saveInternalCardExpireDate);
      ShaparakApi api = this.shaparakApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      // token and refId are passed to transfer as their own arguments, not inside the body.
      return api.transfer(token, refId, networkUtils.toRequestBody(requestObj), continuation);
   }

   @Override
   public Object getDestinationCardInfo(
      String sourceCardId, String destinationPan, Long amount, Continuation<? super ShaparakDestinationCardInfoResponse> continuation
   ) {
      // No body is built here: sourceCardId, destinationPan and the nullable amount go directly as
      // api arguments.
      return this.shaparakApi.getDestinationCardInfo(sourceCardId, destinationPan, amount, continuation);
   }

   @Override
   public Object requestEnrollmentCheck(String cardNumber, Continuation<Object> continuation) throws JSONException {
      // Posts {"cardNumber": cardNumber} to ShaparakApi.addCard.
      JSONObject requestObj = new JSONObject();
      requestObj.put("cardNumber", cardNumber);
      ShaparakApi api = this.shaparakApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.addCard(networkUtils.toRequestBody(requestObj), continuation);
   }

   @Override
   public Object requestEnrollment(Continuation<? super ShaparakRequestEnrollmentResponse> continuation) {
      // Takes no input and delegates to requestAppReactivation.
      return this.shaparakApi.requestAppReactivation(continuation);
   }

   @Override
   public Object enrollCard(String transactionId, Continuation<? super ShaparakCardEnrollmentResponse> continuation) throws JSONException {
      JSONObject requestObj = new JSONObject();
      // Posts {"transactionId": transactionId} to cardEnrollment.
      requestObj.put("transactionId", transactionId);
      ShaparakApi api = this.shaparakApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.cardEnrollment(networkUtils.toRequestBody(requestObj), continuation);
   }

   @Override
   public Object checkCardStatus(String cardId, Continuation<Object> continuation) throws JSONException {
      JSONObject requestObj = new JSONObject();
      // Posts {"cardId": cardId} to ShaparakApi.removeCard.
      requestObj.put("cardId", cardId);
      ShaparakApi api = this.shaparakApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.removeCard(networkUtils.toRequestBody(requestObj), continuation);
   }

   @Override
   public Object getEnrollment(Continuation<? super ShaparakRequestEnrollmentResponse> continuation) {
      // Takes no input and delegates to requestCardEnrollment.
      return this.shaparakApi.requestCardEnrollment(continuation);
   }

   @Override
   public Object getPublicKey(String token, String transactionId, String keyName, Continuation<? super ShaparakPublicKeyResponse> continuation) throws JSONException {
      JSONObject requestObj = new JSONObject();
      requestObj.put("transactionId", transactionId);
      // keyName is sent under the JSON key "keyId", next to transactionId. token goes to
      // getPublicKey as a separate argument, outside the body.
      requestObj.put("keyId", keyName);
      ShaparakApi api = this.shaparakApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.getPublicKey(token, networkUtils.toRequestBody(requestObj), continuation);
   }
}
