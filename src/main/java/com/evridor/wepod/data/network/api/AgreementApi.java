/*
 * Describes agreement endpoints as Retrofit suspend functions. The GET calls return an
 * AgreementModel. The confirm calls post a prebuilt RequestBody and yield an untyped Object.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.AgreementModel;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AgreementApi {
    @POST("api/Agreement/confirmChequeAgreement")
    Object confirmChequeAgreement(@Body RequestBody requestBody, Continuation<Object> continuation);

    @POST("api/Agreement/confirmValidationInquiryAgreement")
    Object confirmValidationInquiryAgreement(@Body RequestBody requestBody, Continuation<Object> continuation);

    @GET("api/Agreement/getChequeAgreement")
    Object getChequeAgreement(Continuation<? super AgreementModel> continuation);

    @GET("api/Agreement/getMicroLoanAgreement")
    Object getMicroLoanAgreement(Continuation<? super AgreementModel> continuation);

    @GET("api/Agreement/getSavingPlanAgreement")
    Object getSavingPlanAgreement(@Query("agreementId") Long agreementId, Continuation<? super AgreementModel> continuation);

    @GET("api/agreement/getValidationInquiryAgreement")
    Object getValidationInquiryAgreement(Continuation<? super AgreementModel> continuation);
}
