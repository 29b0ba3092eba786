/*
 * Declares nine suspend calls in Java form. Each returns Object and takes a Continuation as its
 * last parameter, and results arrive as the listed response models. Most of the calls that take
 * arguments declare the checked JSONException, which Java callers must catch or rethrow.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.smarttransfer.common.data.model.ShaparakCardEnrollmentResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakDestinationCardInfoResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakPublicKeyResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestEnrollmentResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestOtpResponse;
import com.evridor.wepod.data.model.ShaparakTransferResponse;

import org.json.JSONException;

public interface ShaparakApi2 {
    /**
     * Continuation<Object> leaves the result untyped, so callers must cast what it yields;
     * checkCardStatus is declared the same way.
     */
    Object requestEnrollmentCheck(String cardNumber, Continuation<Object> continuation) throws JSONException;

    Object requestEnrollment(Continuation<? super ShaparakRequestEnrollmentResponse> continuation);

    Object getPublicKey(String cardNumber, String expDate, String cvv2, Continuation<? super ShaparakPublicKeyResponse> continuation) throws JSONException;

    Object getEnrollment(Continuation<? super ShaparakRequestEnrollmentResponse> continuation);

    /**
     * amount is a primitive long here but a nullable Long in getDestinationCardInfo and
     * transferCard.
     */
    Object requestOtp(String destCardNumber, String mobile, long amount, Continuation<? super ShaparakRequestOtpResponse> continuation) throws JSONException;

    Object getDestinationCardInfo(String cardNumber, String mobile, Long amount, Continuation<? super ShaparakDestinationCardInfoResponse> continuation);

    /**
     * Takes thirteen positional parameters, most of them Strings, so arguments swapped between
     * slots of the same type, such as srcPan and dstPan, still compile. amount and
     * verificationCodeSrc are boxed and accept null.
     */
    Object transferCard(String srcPan, String srcCvv2, String srcExpDate, String dstPan, Long amount, String verificationCode, String deviceId, String mobileNumber, String srcDynamicPin, String deviceTransactionId, Boolean verificationCodeSrc, String certificate, String salt, Continuation<? super ShaparakTransferResponse> continuation) throws JSONException;

    Object enrollCard(String request, Continuation<? super ShaparakCardEnrollmentResponse> continuation) throws JSONException;

    Object checkCardStatus(String cardNumber, Continuation<Object> continuation) throws JSONException;
}
