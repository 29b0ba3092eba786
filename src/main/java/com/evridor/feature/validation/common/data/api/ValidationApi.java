/*
 * Declares the Retrofit endpoints of the validation service. Callers register or remediate a
 * request by posting a prebuilt RequestBody, then read back one request's details, a paged list of
 * requests, or an inquiry on a process. Each method takes a Kotlin Continuation and returns
 * Object, which is the suspend-function form, so callers await the decoded response from a
 * coroutine.
 */
package com.evridor.feature.validation.common.data.api;

import com.evridor.feature.validation.common.data.model.RegisterValidationResponse;
import com.evridor.feature.validation.common.data.model.ValidationInquiryResponse;
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ValidationApi {

    /**
     * Register and remediate return the same response type. The caller builds the body, so its
     * encoding and content type are set there.
     */
    @POST("validation/api/v1/validation/registerValidationRequest")
    Object registerValidationRequest(@Body RequestBody body,
            Continuation<? super RegisterValidationResponse> continuation);

    @POST("validation/api/v1/validation/remediateValidationRequest")
    Object remediateValidationRequest(@Body RequestBody body,
            Continuation<? super RegisterValidationResponse> continuation);

    @GET("validation/api/v1/validation/getValidationRequestDetails")
    Object getValidationRequestDetails(
        @Query("requestId") String requestId,
        @Query("processId") String processId,
        Continuation<? super ValidationRequestDetailResponse> continuation
    );

    /**
     * Offset and size page the list. Retrofit leaves a null Integer or String query value out of
     * the URL.
     */
    @GET("validation/api/v1/validation/getValidationRequests")
    Object getValidationRequests(
        @Query("offset") Integer offset,
        @Query("size") Integer size,
        @Query("fromDate") String fromDate,
        @Query("toDate") String toDate,
        Continuation<? super List<ValidationRequestDetailResponse>> continuation
    );

    /**
     * Because waiting is a primitive boolean, it is always sent as true or false.
     */
    @GET("validation/api/v1/validation/getValidationInquiry")
    Object getValidationInquiry(
        @Query("processId") String processId,
        @Query("waiting") boolean waiting,
        Continuation<? super ValidationInquiryResponse> continuation
    );
}
