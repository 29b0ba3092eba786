/*
 * Covers the card lifecycle. It reads the digital card, changes or resets digital and physical
 * card PINs, and quotes secondary and reprint issuance costs. It also requests and verifies
 * one-time codes, requests physical, digital, secondary or renewed cards, verifies a delivery code
 * and blocks the card. Every method is a suspend call, and those typed Continuation<Object>
 * declare no response model. Only three calls carry a Request-Id header, and the caller supplies
 * its value.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.feature.digitalaccount.common.data.model.DigitalCardDeliveryCodeVerifyResponse;
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardModel;
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardOtpCodeResponse;
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardVerifyOtpCodeResponse;
import com.evridor.feature.digitalaccount.common.data.model.PhysicalCardOtpCodeResponse;
import com.evridor.wepod.data.model.RequestSecondaryCardCostResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface DigitalCardApi {
    /**
     * This read uses the api/v2 path, while every other call here uses the unversioned
     * api/DigitalCard path.
     */
    @GET("api/v2/DigitalCard/getDigitalCard")
    Object getDigitalCard(
            @Header("Request-Id") String requestId,
            Continuation<? super DigitalCardModel> $completion
    );

    /**
     * The Request-Id header value comes from the caller on each call, and the request body is also
     * built by the caller.
     */
    @POST("api/DigitalCard/changePhysicalCardPin")
    Object changePhysicalCardPin(
            @Header("Request-Id") String requestId,
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    /**
     * Both reset calls send a POST with neither a body nor a header.
     */
    @POST("api/DigitalCard/resetPhysicalCardPin")
    Object resetPhysicalCardPin(Continuation<Object> $completion);

    @POST("api/DigitalCard/changeDigitalCardPin")
    Object changeDigitalCardPin(
            @Header("Request-Id") String requestId,
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @POST("api/DigitalCard/resetDigitalCardPin")
    Object resetDigitalCardPin(Continuation<Object> $completion);

    /**
     * The reprint and secondary cost quotes share the RequestSecondaryCardCostResponse model and
     * take no parameters.
     */
    @GET("api/DigitalCard/getRePrintCardIssuanceCost")
    Object getRePrintCardIssuanceCost(Continuation<? super RequestSecondaryCardCostResponse> $completion);

    @GET("api/DigitalCard/getSecondaryCardIssuanceCost")
    Object getSecondaryCardIssuanceCost(Continuation<? super RequestSecondaryCardCostResponse> $completion);

    /**
     * Returns PhysicalCardOtpCodeResponse. The matching verifyPhysicalCardOtpCode returns
     * DigitalCardVerifyOtpCodeResponse, the same model that verifyDigitalCardOtpCode returns.
     */
    @POST("api/DigitalCard/getPhysicalCardOtpCode")
    Object getPhysicalCardOtpCode(
            @Body RequestBody body,
            Continuation<? super PhysicalCardOtpCodeResponse> $completion
    );

    @POST("api/DigitalCard/requestPhysicalCard")
    Object requestPhysicalCard(
            @Body RequestBody requestBody,
            Continuation<Object> $completion
    );

    @POST("api/DigitalCard/requestCardRenewal")
    Object requestCardRenewal(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    /**
     * This is the only call here that returns DigitalCardDeliveryCodeVerifyResponse.
     */
    @POST("api/DigitalCard/verifyDeliveryCode")
    Object verifyDeliveryCode(
            @Body RequestBody body,
            Continuation<? super DigitalCardDeliveryCodeVerifyResponse> $completion
    );

    @POST("api/DigitalCard/verifyPhysicalCardOtpCode")
    Object verifyPhysicalCardOtpCode(
            @Body RequestBody body,
            Continuation<? super DigitalCardVerifyOtpCodeResponse> $completion
    );

    /**
     * Sends an empty POST with no body or header.
     */
    @POST("api/DigitalCard/blockCard")
    Object blockCard(Continuation<Object> $completion);

    /**
     * Returns DigitalCardOtpCodeResponse, a different model from the physical card code request
     * above.
     */
    @POST("api/DigitalCard/getDigitalCardOtpCode")
    Object getDigitalCardOtpCode(
            @Body RequestBody body,
            Continuation<? super DigitalCardOtpCodeResponse> $completion
    );

    @POST("api/DigitalCard/verifyDigitalCardOtpCode")
    Object verifyDigitalCardOtpCode(
            @Body RequestBody body,
            Continuation<? super DigitalCardVerifyOtpCodeResponse> $completion
    );

    @POST("api/DigitalCard/requestDigitalCard")
    Object requestDigitalCard(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @POST("api/DigitalCard/requestSecondaryCard")
    Object requestSecondaryCard(
            @Body RequestBody body,
            Continuation<Object> $completion
    );
}
