/*
 * Declares the Retrofit endpoints for a validation inquiry flow as Kotlin suspend functions seen
 * from Java: the trailing Continuation receives the decoded response, and the Object return
 * carries the coroutine suspension result. POST calls take a prebuilt okhttp RequestBody, so
 * callers do their own body encoding; GET calls pass their values as query parameters. Paths are
 * relative, so they resolve against the base URL of whichever Retrofit instance creates this
 * interface.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.InquiryReportListModel;
import com.evridor.wepod.data.model.RequestValidationInquiryModel;
import com.evridor.wepod.data.model.ShareValidationResponseModel;
import com.evridor.wepod.data.model.ValidationInquiryStatusModel;
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel;
import com.evridor.wepod.data.model.ValidationReportLinkResponseModel;
import com.evridor.wepod.data.model.response.InquiryPaymentInformationModel;
import com.evridor.wepod.data.model.response.IranianOtpRemainingTimeResponse;
import com.evridor.wepod.data.model.response.PayCommissionResponse;
import com.evridor.wepod.data.model.response.RegisterSelfDeclarationResponse;
import com.evridor.wepod.data.model.response.RemainingShareValidationCountResponse;
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse;
import com.evridor.wepod.data.model.response.ValidationShareResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ValidationInquiryApi {

    @POST("api/ValidationInquiry/requestValidationInquiry")
    Object requestValidationInquiry(@Body RequestBody body, Continuation<? super RequestValidationInquiryModel> continuation);

    @GET("api/ValidationInquiry/getInquiryPaymentInformation")
    Object getInquiryPaymentInformation(@Query("validationTypes") List<Integer> validationTypes, Continuation<? super InquiryPaymentInformationModel> continuation);

    @GET("api/ValidationInquiry/getValidationInquiry")
    Object getValidationInquiry(Continuation<? super ValidationInquiryStatusResponseModel> continuation);

    /**
     * Unlike the other endpoints here, this one uses the v2 path prefix; validationTypes is sent
     * in the same repeated way.
     */
    @GET("api/v2/ValidationInquiry/getValidationInquiryStatus")
    Object getValidationInquiryStatus(
            @Query("validationTypes") List<Integer> validationTypes,
            Continuation<? super ValidationInquiryStatusModel> continuation
    );

    @POST("api/ValidationInquiry/payCommissionInvoice")
    Object payCommissionInvoice(@Body RequestBody body, Continuation<? super PayCommissionResponse> continuation);

    @GET("api/ValidationInquiry/getValidationInquiryList")
    Object getValidationInquiryList(
            @Query("size") int size,
            @Query("offset") int offset,
            Continuation<? super InquiryReportListModel> continuation
    );

    @POST("api/ValidationInquiry/verifyIranianOtp")
    Object verifyIranianOtp(@Body RequestBody body, Continuation<Object> continuation);

    @POST("api/ValidationInquiry/resendIranianOtp")
    Object resendIranianOtp(@Body RequestBody body, Continuation<Object> continuation);

    @GET("api/ValidationInquiry/getIranianOtpRemainingTime")
    Object getIranianOtpRemainingTime(@Query("reportId") String reportId, Continuation<? super IranianOtpRemainingTimeResponse> continuation);

    @GET("api/ValidationInquiry/getValidationReportLink")
    Object getValidationReportLink(
            @Query("fileId") String fileId,
            Continuation<? super ValidationReportLinkResponseModel> continuation
    );

    @GET("api/ValidationInquiry/selfDeclarationDynamicComponentCreator")
    Object selfDeclarationDynamicComponentCreator(
            Continuation<? super ArrayList<SelfDeclarationCategoryResponse>> continuation
    );

    @POST("api/ValidationInquiry/registerSelfDeclaration")
    Object registerSelfDeclaration(
            @Body RequestBody body,
            Continuation<? super RegisterSelfDeclarationResponse> continuation
    );

    @GET("api/ValidationInquiry/remainingShareCount")
    Object getRemainingShareCount(
            Continuation<? super RemainingShareValidationCountResponse> continuation
    );

    @GET("api/ValidationInquiry/validateShare")
    Object validateShare(
            @Query("mobileNumbers") ArrayList<String> mobileNumbers,
            Continuation<? super ValidationShareResponse> continuation
    );

    @POST("api/ValidationInquiry/shareValidationReport")
    Object shareValidationReport(
            @Body RequestBody body,
            Continuation<? super ShareValidationResponseModel> continuation
    );

    /**
     * Sends a POST without a body parameter, so the caller supplies no payload.
     */
    @POST("api/ValidationInquiry/cancelInquiry")
    Object cancelInquiry(Continuation<Object> continuation);

    @POST("api/ValidationInquiry/confirmSelfDeclaration")
    Object confirmSelfDeclaration(@Body RequestBody body, Continuation<Object> continuation);
}
