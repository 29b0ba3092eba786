/*
 * Declares suspend-style calls for digital, physical and secondary cards. They cover status and
 * summary reads, OTP sending and checking, card submission with a PIN and code, delivery-code
 * checks, and requests for physical, re-printed and secondary cards along with their cost. Each
 * returns Object and completes through its Continuation, following the Kotlin suspend convention
 * as seen from Java.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.digitalaccount.common.data.model.DigitalCardDeliveryCodeVerifyResponse;
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardModel;
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardOtpCodeResponse;
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardVerifyOtpCodeResponse;
import com.evridor.feature.digitalaccount.common.data.model.PhysicalCardOtpCodeResponse;
import com.evridor.feature.digitalaccount.common.data.model.RequestPhysicalCardResponse;
import com.evridor.feature.digitalaccount.common.data.model.RequestRePrintCardResponse;
import com.evridor.wepod.data.model.RequestSecondaryCardCostResponse;
import com.evridor.feature.digitalaccount.common.data.model.RequestSecondaryCardResponse;

import org.json.JSONException;

public interface DigitalCardApi2 {
    /**
     * This and the other methods typed Continuation<Object> give no result type here, so callers
     * must cast whatever value they resume with.
     */
    Object confirmDigitalCardRequest(Continuation<Object> continuation);

    /**
     * fetchSecondaryCardCost and getSecondaryCardCost share the same parameters and result type,
     * and nothing in this interface tells them apart.
     */
    Object fetchSecondaryCardCost(Continuation<? super RequestSecondaryCardCostResponse> continuation);

    Object getCardSummary(Continuation<Object> continuation);

    Object getDigitalCard(String cardId, Continuation<? super DigitalCardModel> continuation);

    Object getDigitalCardStatus(Continuation<Object> continuation);

    Object getSecondaryCardCost(Continuation<? super RequestSecondaryCardCostResponse> continuation);

    /**
     * id is a primitive long, while type is a boxed Integer that may be null. code and reference
     * are passed through as given.
     */
    Object requestPhysicalCard(long id, String code, String reference, Integer type, Continuation<? super RequestPhysicalCardResponse> continuation) throws JSONException;

    Object requestRePrintCard(String cardNumber, String code, Integer type, Continuation<? super RequestRePrintCardResponse> continuation);

    Object requestSecondaryCard(String cardNumber, String code, Integer type, Continuation<? super RequestSecondaryCardResponse> continuation);

    Object resetDigitalCardPin(Continuation<Object> continuation);

    /**
     * The OTP send methods take a card number, but the matching verify methods below take only the
     * code. Any link between a send call and its verify call is kept outside this interface.
     */
    Object sendDigitalCardOtp(String cardNumber, Continuation<? super DigitalCardOtpCodeResponse> continuation) throws JSONException;

    Object sendPhysicalCardOtp(String cardNumber, Continuation<? super PhysicalCardOtpCodeResponse> continuation) throws JSONException;

    /**
     * The digital and physical submit calls take the same three strings, with the PIN passed as a
     * plain String next to the code.
     */
    Object submitDigitalCard(String cardNumber, String pin, String code, Continuation<Object> continuation) throws JSONException;

    Object submitPhysicalCard(String cardNumber, String pin, String code, Continuation<Object> continuation) throws JSONException;

    Object verifyDeliveryCode(String code, Continuation<? super DigitalCardDeliveryCodeVerifyResponse> continuation) throws JSONException;

    Object verifyDigitalCardOtp(String code, Continuation<? super DigitalCardVerifyOtpCodeResponse> continuation) throws JSONException;

    Object verifyPhysicalCardOtp(String code, Continuation<? super DigitalCardVerifyOtpCodeResponse> continuation) throws JSONException;
}
