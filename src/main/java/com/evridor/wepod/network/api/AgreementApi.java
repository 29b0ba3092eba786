/*
 * Declares Retrofit suspending calls that fetch agreement texts as AgreementModel and post a
 * user's confirmation of the cheque and validation-inquiry agreements. The confirm calls take a
 * RequestBody the caller builds and return an untyped result. The fetches are plain GETs.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.AgreementModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AgreementApi {

    @POST("api/Agreement/confirmChequeAgreement")
    Object confirmChequeAgreement(@Body RequestBody requestBody, kotlin.coroutines.Continuation<java.lang.Object> $completion);

    @POST("api/Agreement/confirmValidationInquiryAgreement")
    Object confirmValidationInquiryAgreement(@Body RequestBody requestBody, kotlin.coroutines.Continuation<java.lang.Object> $completion);

    @GET("api/Agreement/getChequeAgreement")
    Object getChequeAgreement(kotlin.coroutines.Continuation<? super AgreementModel> $completion);

    @GET("api/Agreement/getMicroLoanAgreement")
    Object getMicroLoanAgreement(kotlin.coroutines.Continuation<? super AgreementModel> $completion);

    /**
     * A null aggId drops the agreementId parameter from the URL, because Retrofit skips null query
     * values.
     */
    @GET("api/Agreement/getSavingPlanAgreement")
    Object getSavingPlanAgreement(@Query("agreementId") Long aggId, kotlin.coroutines.Continuation<? super AgreementModel> $completion);

    @GET("api/agreement/getValidationInquiryAgreement")
    Object getValidationInquiryAgreement(kotlin.coroutines.Continuation<? super AgreementModel> $completion);

}
