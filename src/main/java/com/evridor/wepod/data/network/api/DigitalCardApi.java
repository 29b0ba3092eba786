/*
 * Retrofit endpoints for the digital and physical bank card: issuance requests, OTP fetch and
 * verification, delivery-code check, PIN reset and change, blocking, renewal, and secondary or
 * reprint cost queries. Every method is a Kotlin suspend function seen from Java, with the
 * response type carried by the final Continuation. Some calls take a caller-supplied Request-Id
 * header. Calls typed Continuation<Object> declare no response model.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.DigitalCardModel;
import com.evridor.wepod.data.model.DigitalCardDeliveryCodeVerifyResponse;
import com.evridor.wepod.data.model.DigitalCardOtpCodeResponse;
import com.evridor.wepod.data.model.DigitalCardVerifyOtpCodeResponse;
import com.evridor.wepod.data.model.response.PhysicalCardOtpCodeResponse;
import com.evridor.wepod.data.model.response.RequestRePrintCardResponse;
import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DigitalCardApi {

    /**
     * No body is declared, so Retrofit sends this POST with an empty request body.
     */
    @POST("api/DigitalCard/blockCard")
    Object blockCard(Continuation<Object> continuation);

    @POST("api/DigitalCard/requestDigitalCard")
    Object requestDigitalCard(@Body RequestBody body,
                              Continuation<Object> continuation);

    @POST("api/DigitalCard/requestPhysicalCard")
    Object requestPhysicalCard(@Body RequestBody body,
                               Continuation<Object> continuation);

    /**
     * Fetch and verify for the digital card are separate calls with distinct response types. The
     * verify response type is shared with the physical-card verify call.
     */
    @POST("api/DigitalCard/getDigitalCardOtpCode")
    Object getDigitalCardOtpCode(@Body RequestBody body,
                                 Continuation<? super DigitalCardOtpCodeResponse> continuation);

    @POST("api/DigitalCard/verifyDigitalCardOtpCode")
    Object verifyDigitalCardOtpCode(@Body RequestBody body,
                                    Continuation<? super DigitalCardVerifyOtpCodeResponse> continuation);

    @POST("api/DigitalCard/getPhysicalCardOtpCode")
    Object getPhysicalCardOtpCode(@Body RequestBody body,
                                  Continuation<? super PhysicalCardOtpCodeResponse> continuation);

    /**
     * This reuses the digital card's verify response model for the physical card.
     */
    @POST("api/DigitalCard/verifyPhysicalCardOtpCode")
    Object verifyPhysicalCardOtpCode(@Body RequestBody body,
                                     Continuation<? super DigitalCardVerifyOtpCodeResponse> continuation);

    @POST("api/DigitalCard/verifyDeliveryCode")
    Object verifyDeliveryCode(@Body RequestBody body,
                              Continuation<? super DigitalCardDeliveryCodeVerifyResponse> continuation);

    /**
     * Like blockCard, this has no body and is posted empty.
     */
    @POST("api/DigitalCard/resetDigitalCardPin")
    Object resetDigitalCardPin(Continuation<Object> continuation);

    /**
     * The Request-Id header value comes from the caller, and Retrofit omits the header when it is
     * null. The body then carries the PIN change payload the caller serialized.
     */
    @POST("api/DigitalCard/changeDigitalCardPin")
    Object changeDigitalCardPin(@Header("Request-Id") String requestId,
                                @Body RequestBody body,
                                Continuation<Object> continuation);

    @POST("api/DigitalCard/resetPhysicalCardPin")
    Object resetPhysicalCardPin(Continuation<Object> continuation);

    /**
     * This has the same shape as changeDigitalCardPin but targets the physical card path.
     */
    @POST("api/DigitalCard/changePhysicalCardPin")
    Object changePhysicalCardPin(@Header("Request-Id") String requestId,
                                 @Body RequestBody body,
                                 Continuation<Object> continuation);

    @POST("api/DigitalCard/requestSecondaryCard")
    Object requestSecondaryCard(@Body RequestBody body,
                                Continuation<Object> continuation);

    /**
     * This is a parameterless GET. Its response model is also used by getRePrintCardIssuanceCost.
     */
    @GET("api/DigitalCard/getSecondaryCardIssuanceCost")
    Object getSecondaryCardIssuanceCost(Continuation<? super RequestSecondaryCardCostResponse> continuation);

    /**
     * The renewal request returns a reprint response model, not the secondary-cost one.
     */
    @POST("api/DigitalCard/requestCardRenewal")
    Object requestCardRenewal(@Body RequestBody body,
                              Continuation<? super RequestRePrintCardResponse> continuation);

    /**
     * This uses the v2 path, and the only input is the optional Request-Id header.
     */
    @GET("api/v2/DigitalCard/getDigitalCard")
    Object getDigitalCard(@Header("Request-Id") String requestId,
                          Continuation<? super DigitalCardModel> continuation);

    @GET("api/DigitalCard/getRePrintCardIssuanceCost")
    Object getRePrintCardIssuanceCost(Continuation<? super RequestSecondaryCardCostResponse> continuation);
}
