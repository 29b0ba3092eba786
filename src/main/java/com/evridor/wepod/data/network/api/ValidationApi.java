/*
 * Declares the validation-service endpoints as Kotlin suspend calls. A POST registers a request
 * from a caller-built body. GETs read request details, a paged and date-bounded list of requests,
 * and an inquiry by process id. No state is held between calls.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.ValidationInquiryResponse;
import com.evridor.wepod.data.model.ValidationRequestDetailResponse;
import com.evridor.wepod.data.model.response.RegisterValidationResponse;

import java.util.List;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface ValidationApi {

    @POST("validation/api/v1/validation/registerValidationRequest")
    Object registerValidationRequest(@Body RequestBody params,
                                     Continuation<? super RegisterValidationResponse> continuation);

    @GET("validation/api/v1/validation/getValidationRequestDetails")
    Object getValidationRequestDetails(@Query("requestId") String requestId,
                                       @Query("processId") String processId,
                                       Continuation<? super ValidationRequestDetailResponse> continuation);

    /**
     * Every filter here is boxed, so any null argument is left out of the URL. Dates are passed
     * through as strings, with no format applied by this interface.
     */
    @GET("validation/api/v1/validation/getValidationRequests")
    Object getValidationRequests(@Query("offset") Integer offset,
                                 @Query("size") Integer size,
                                 @Query("fromDate") String fromDate,
                                 @Query("toDate") String toDate,
                                 Continuation<? super List<ValidationRequestDetailResponse>> continuation);

    /**
     * waiting is a primitive boolean, so waiting=true or waiting=false is always sent.
     */
    @GET("validation/api/v1/validation/getValidationInquiry")
    Object getValidationInquiry(@Query("processId") String processId,
                                @Query("waiting") boolean waiting,
                                Continuation<? super ValidationInquiryResponse> continuation);
}
