/*
 * Declares Retrofit endpoints under validation/api/v1 for registering a validation request,
 * polling its inquiry by process id, listing requests in a date window and reading one request's
 * details. Each call suspends through its trailing Continuation, and registerValidationRequest
 * takes a RequestBody that the caller builds.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.RegisterValidationResponse;
import com.evridor.wepod.data.model.ValidationInquiryResponse;
import com.evridor.wepod.data.model.ValidationRequestDetailResponse;

import java.util.List;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ValidationApi {

    /**
     * waiting is a primitive boolean, so it is always sent as true or false.
     */
    @GET("validation/api/v1/validation/getValidationInquiry")
    Object getValidationInquiry(@Query("processId") String processId,
                                @Query("waiting") boolean waiting,
                                Continuation<? super ValidationInquiryResponse> continuation);

    /**
     * Offset and size are boxed Integers and the dates are Strings, so any argument passed as null
     * is dropped from the query rather than sent empty.
     */
    @GET("validation/api/v1/validation/getValidationRequests")
    Object getValidationRequests(@Query("offset") Integer offset,
                                 @Query("size") Integer size,
                                 @Query("fromDate") String fromDate,
                                 @Query("toDate") String toDate,
                                 Continuation<? super List<ValidationRequestDetailResponse>> continuation);

    @POST("validation/api/v1/validation/registerValidationRequest")
    Object registerValidationRequest(@Body RequestBody requestBody,
                                     Continuation<? super RegisterValidationResponse> continuation);

    @GET("validation/api/v1/validation/getValidationRequestDetails")
    Object getValidationRequestDetails(@Query("requestId") String requestId,
                                       @Query("processId") String processId,
                                       Continuation<? super ValidationRequestDetailResponse> continuation);
}
