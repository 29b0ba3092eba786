/*
 * Declares Retrofit endpoints for digital and physical card operations under api/DigitalCard, plus
 * one under api/v2. Each method is the Java form of a Kotlin suspend function: the trailing
 * Continuation receives the decoded reply, and the Object return is either that result or the
 * coroutine suspension marker. Payloads arrive as prebuilt OkHttp RequestBody objects, so the
 * caller sets their content type and shape. Digital and physical cards each have a get-OTP,
 * verify-OTP, reset-PIN and change-PIN call, but nothing in the interface enforces that order.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.DigitalCardModel;
import com.evridor.wepod.model.response.DigitalCardDeliveryCodeVerifyResponse;
import com.evridor.wepod.model.response.DigitalCardOtpCodeResponse;
import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse;
import com.evridor.wepod.model.response.PhysicalCardOtpCodeResponse;
import com.evridor.wepod.model.response.RequestRePrintCardResponse;
import com.evridor.wepod.model.response.RequestSecondaryCardCostResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DigitalCardApi {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path rather than
     * to the host root; the same holds for every path in this interface.
     */
    @POST("api/DigitalCard/getDigitalCardOtpCode")
    Object getDigitalCardOtpCode(
            @Body RequestBody requestDigitalCardOtpCodeObject,
            Continuation<? super DigitalCardOtpCodeResponse> continuation
    );

    @POST("api/DigitalCard/verifyDigitalCardOtpCode")
    Object verifyDigitalCardOtpCode(
            @Body RequestBody requestDigitalCardOtpCodeObject,
            Continuation<? super DigitalCardVerifyOtpCodeResponse> continuation
    );

    @POST("api/DigitalCard/resetDigitalCardPin")
    Object resetDigitalCardPin(Continuation<Object> continuation);

    @POST("api/DigitalCard/changeDigitalCardPin")
    Object changeDigitalCardPin(
            @Body RequestBody changePinObject,
            Continuation<Object> continuation
    );

    @POST("api/DigitalCard/getPhysicalCardOtpCode")
    Object getPhysicalCardOtpCode(
            @Body RequestBody requestPhysicalCardOtpCodeObject,
            Continuation<? super PhysicalCardOtpCodeResponse> continuation
    );

    /**
     * Physical-card OTP verification decodes into the same response type as digital-card
     * verification, so both are read through the same fields.
     */
    @POST("api/DigitalCard/verifyPhysicalCardOtpCode")
    Object verifyPhysicalCardOtpCode(
            @Body RequestBody requestDigitalCardOtpCodeObject,
            Continuation<? super DigitalCardVerifyOtpCodeResponse> continuation
    );

    @POST("api/DigitalCard/resetPhysicalCardPin")
    Object resetPhysicalCardPin(Continuation<Object> continuation);

    @POST("api/DigitalCard/changePhysicalCardPin")
    Object changePhysicalCardPin(
            @Body RequestBody changePinObject,
            Continuation<Object> continuation
    );

    @POST("api/DigitalCard/requestDigitalCard")
    Object requestDigitalCard(
            @Body RequestBody requestObject,
            Continuation<Object> continuation);

    @POST("api/DigitalCard/requestPhysicalCard")
    Object requestPhysicalCard(
            @Body RequestBody requestObject,
            Continuation<Object> continuation
    );

    @POST("api/DigitalCard/blockCard")
    Object blockCard(
            Continuation<Object> continuation
    );

    /**
     * The only versioned path here: a GET with no parameters whose reply decodes straight into the
     * card model.
     */
    @GET("api/v2/DigitalCard/getDigitalCard")
    Object getDigitalCard(Continuation<? super DigitalCardModel> continuation);

    @GET("api/DigitalCard/getSecondaryCardIssuanceCost")
    Object getSecondaryCardIssuanceCost(Continuation<? super RequestSecondaryCardCostResponse> continuation);

    /**
     * Re-print cost shares its response type with the secondary-card cost lookup, so callers read
     * both the same way.
     */
    @GET("api/DigitalCard/getRePrintCardIssuanceCost")
    Object getRePrintCardIssuanceCost(
            Continuation<? super RequestSecondaryCardCostResponse> continuation);

    @POST("api/DigitalCard/requestSecondaryCard")
    Object requestSecondaryCard(
            @Body RequestBody cardByModifiedType,
            Continuation<Object> continuation
    );

    @POST("api/DigitalCard/verifyDeliveryCode")
    Object verifyDeliveryCode(
            @Body RequestBody changePinObject,
            Continuation<? super DigitalCardDeliveryCodeVerifyResponse> continuation
    );

    @POST("api/DigitalCard/requestCardRenewal")
    Object requestCardRenewal(
            @Body RequestBody cardObject,
            Continuation<? super RequestRePrintCardResponse> continuation
    );

}
