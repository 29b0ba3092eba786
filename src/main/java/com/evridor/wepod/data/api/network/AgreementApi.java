/*
 * Declares Retrofit calls that fetch and confirm agreement texts for saving plans, validation
 * inquiry, micro loans and cheques. Each is a Kotlin suspend function whose Continuation parameter
 * receives the result. The returned Object is either the parsed response or the coroutine
 * suspension marker.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.AgreementModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface AgreementApi {
    /**
     * A null agreementId drops the query parameter from the request URL entirely.
     */
    @GET("api/Agreement/getSavingPlanAgreement")
    Object getSavingPlanAgreement(
            @Query("agreementId") Long agreementId,
            Continuation<? super AgreementModel> $completion
    );

    /**
     * Typing the Continuation as Object declares no response model, so the body is read without a
     * specific type.
     */
    @POST("api/Agreement/confirmValidationInquiryAgreement")
    Object confirmValidationInquiryAgreement(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @GET("api/agreement/getValidationInquiryAgreement")
    Object getValidationInquiryAgreement(
            Continuation<? super AgreementModel> $completion
    );

    @GET("api/Agreement/getMicroLoanAgreement")
    Object getMicroLoanAgreement(Continuation<? super AgreementModel> $completion);

    @GET("api/Agreement/getChequeAgreement")
    Object getChequeAgreement(Continuation<? super AgreementModel> $completion);

    @POST("api/Agreement/confirmChequeAgreement")
    Object confirmChequeAgreement(
            @Body RequestBody body,
            Continuation<Object> $completion
    );
}
