package app.fetch;

import com.evridor.feature.smarttransfer.common.data.model.ShaparakCardEnrollmentResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakDestinationCardInfoResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakPublicKeyResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestEnrollmentResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestOtpResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakTransferResponse;

import org.json.JSONException;

public interface ShaparakApi2 {
    /**
     * Takes an untyped callback, as checkCardStatus does, so the result has no declared model
     * type.
     */
    Object requestEnrollmentCheck(String cardNumber, utq<Object> continuation) throws JSONException;

    Object requestEnrollment(utq<? super ShaparakRequestEnrollmentResponse> continuation);

    Object getPublicKey(String cardNumber, String expDate, String cvv2, utq<? super ShaparakPublicKeyResponse> continuation) throws JSONException;

    Object getEnrollment(utq<? super ShaparakRequestEnrollmentResponse> continuation);

    /**
     * amount is a primitive long here, while getDestinationCardInfo and transferCard take a Long
     * that may be null.
     */
    Object requestOtp(String destCardNumber, String mobile, long amount, utq<? super ShaparakRequestOtpResponse> continuation) throws JSONException;

    Object getDestinationCardInfo(String cardNumber, String mobile, Long amount, utq<? super ShaparakDestinationCardInfoResponse> continuation);

    /**
     * The parameters run in long stretches of String, four before amount and five after it. Two of
     * them swapped still compile, so match each call site to this exact order.
     */
    Object transferCard(String srcPan, String srcCvv2, String srcExpDate, String dstPan, Long amount, String verificationCode, String deviceId, String mobileNumber, String srcDynamicPin, String deviceTransactionId, Boolean verificationCodeSrc, String certificate, String salt, utq<? super ShaparakTransferResponse> continuation) throws JSONException;

    Object enrollCard(String request, utq<? super ShaparakCardEnrollmentResponse> continuation) throws JSONException;

    Object checkCardStatus(String cardNumber, utq<Object> continuation) throws JSONException;
}
