/*
 * Retrofit suspend calls for validation inquiries: requesting, cancelling and listing inquiries,
 * and checking their status and payment information. They also pay the commission invoice, fetch
 * and share report links, handle an OTP step, and build and submit a self-declaration form. POST
 * bodies are built by the caller, and several calls return untyped replies. The two calls keyed by
 * validationTypes send one query pair per list element.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.InquiryReportListModel;
import com.evridor.wepod.model.RequestValidationInquiryModel;
import com.evridor.wepod.model.ShareValidationResponseModel;
import com.evridor.wepod.model.ValidationInquiryStatusModel;
import com.evridor.wepod.model.ValidationInquiryStatusResponseModel;
import com.evridor.wepod.model.ValidationReportLinkResponseModel;
import com.evridor.wepod.model.response.InquiryPaymentInformationModel;
import com.evridor.wepod.model.response.IranianOtpRemainingTimeResponse;
import com.evridor.wepod.model.response.PayCommissionResponse;
import com.evridor.wepod.model.response.RegisterSelfDeclarationResponse;
import com.evridor.wepod.model.response.RemainingShareValidationCountResponse;
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse;
import com.evridor.wepod.model.response.ValidationShareResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ValidationInquiryApi {

    /**
     * Posts the caller-built body and binds the reply to RequestValidationInquiryModel.
     */
    @POST("api/ValidationInquiry/requestValidationInquiry")
    Object requestValidationInquiry(@Body RequestBody body, Continuation<? super RequestValidationInquiryModel> continuation);

    @GET("api/ValidationInquiry/getValidationInquiry")
    Object getValidationInquiry(Continuation<? super ValidationInquiryStatusResponseModel> continuation);

    /**
     * size and offset are primitive ints, so both always appear in the query.
     */
    @GET("api/ValidationInquiry/getValidationInquiryList")
    Object getValidationInquiryList(
            @Query("size") int size,
            @Query("offset") int offset,
            Continuation<? super InquiryReportListModel> continuation
    );

    /**
     * A POST with neither a body nor any parameter; the reply is untyped.
     */
    @POST("api/ValidationInquiry/cancelInquiry")
    Object cancelInquiry(Continuation<Object> continuation);

    /**
     * fileId is sent as a String query value, and a null fileId is omitted.
     */
    @GET("api/ValidationInquiry/getValidationReportLink")
    Object getValidationReportLink(@Query("fileId") String fileId, Continuation<? super ValidationReportLinkResponseModel> continuation);

    @POST("api/ValidationInquiry/shareValidationReport")
    Object shareValidationReport(
            @Body RequestBody body,
            Continuation<? super ShareValidationResponseModel> continuation
    );

    /**
     * Each element of validationTypes becomes a separate validationTypes pair; for example, the
     * list [1, 3] yields validationTypes=1&validationTypes=3. This path is under api/v2.
     */
    @GET("api/v2/ValidationInquiry/getValidationInquiryStatus")
    Object getValidationInquiryStatus(
            @Query("validationTypes") List<Integer> validationTypes,
            Continuation<? super ValidationInquiryStatusModel> continuation
    );

    @GET("api/ValidationInquiry/remainingShareCount")
    Object getRemainingShareCount(Continuation<? super RemainingShareValidationCountResponse> continuation);

    /**
     * The Java parameter is named number, but the query key is mobileNumbers, repeated once for
     * each list entry.
     */
    @GET("api/ValidationInquiry/validateShare")
    Object validateShare(@Query("mobileNumbers") ArrayList<String> number, Continuation<? super ValidationShareResponse> continuation);

    /**
     * Takes the same repeated validationTypes list as the status call.
     */
    @GET("api/ValidationInquiry/getInquiryPaymentInformation")
    Object getInquiryPaymentInformation(
            @Query("validationTypes") List<Integer> validationTypes,
            Continuation<? super InquiryPaymentInformationModel> continuation
    );

    @POST("api/ValidationInquiry/payCommissionInvoice")
    Object payCommissionInvoice(@Body RequestBody body, Continuation<? super PayCommissionResponse> continuation);

    /**
     * reportId is a query string; the resend and verify calls that follow post caller-built bodies
     * and get untyped replies.
     */
    @GET("api/ValidationInquiry/getIranianOtpRemainingTime")
    Object getIranianOtpRemainingTime(@Query("reportId") String reportId, Continuation<? super IranianOtpRemainingTimeResponse> continuation);

    @POST("api/ValidationInquiry/resendIranianOtp")
    Object resendIranianOtp(@Body RequestBody body, Continuation<Object> continuation);

    @POST("api/ValidationInquiry/verifyIranianOtp")
    Object verifyIranianOtp(@Body RequestBody body, Continuation<Object> continuation);

    /**
     * Takes no parameters and returns a list of SelfDeclarationCategoryResponse.
     */
    @GET("api/ValidationInquiry/selfDeclarationDynamicComponentCreator")
    Object selfDeclarationDynamicComponentCreator(Continuation<? super ArrayList<SelfDeclarationCategoryResponse>> continuation);

    /**
     * Registration returns a RegisterSelfDeclarationResponse, while the confirm call below has an
     * untyped reply; both post caller-built bodies.
     */
    @POST("api/ValidationInquiry/registerSelfDeclaration")
    Object registerSelfDeclaration(@Body RequestBody body, Continuation<? super RegisterSelfDeclarationResponse> continuation);

    @POST("api/ValidationInquiry/confirmSelfDeclaration")
    Object confirmSelfDeclaration(@Body RequestBody body, Continuation<Object> continuation);
}
