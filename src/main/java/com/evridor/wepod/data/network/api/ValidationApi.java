package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.ValidationInquiryResponse;
import com.evridor.wepod.data.model.ValidationRequestDetailResponse;
import com.evridor.wepod.data.model.response.RegisterValidationResponse;

import java.util.List;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.l5a;
import x.pxa;
import x.sl6;

public interface ValidationApi {

    @l5a("validation/api/v1/validation/registerValidationRequest")
    Object registerValidationRequest(@b41 RequestBody params,
                                     ad3<? super RegisterValidationResponse> continuation);

    /**
     * Takes both requestId and processId, while getValidationInquiry needs only processId.
     */
    @sl6("validation/api/v1/validation/getValidationRequestDetails")
    Object getValidationRequestDetails(@pxa("requestId") String requestId,
                                       @pxa("processId") String processId,
                                       ad3<? super ValidationRequestDetailResponse> continuation);

    /**
     * Every filter is boxed or a String, so each may be null. The dates pass through as plain
     * strings with no parsing here.
     */
    @sl6("validation/api/v1/validation/getValidationRequests")
    Object getValidationRequests(@pxa("offset") Integer offset,
                                 @pxa("size") Integer size,
                                 @pxa("fromDate") String fromDate,
                                 @pxa("toDate") String toDate,
                                 ad3<? super List<ValidationRequestDetailResponse>> continuation);

    /**
     * waiting is a primitive boolean, so a value is always supplied.
     */
    @sl6("validation/api/v1/validation/getValidationInquiry")
    Object getValidationInquiry(@pxa("processId") String processId,
                                @pxa("waiting") boolean waiting,
                                ad3<? super ValidationInquiryResponse> continuation);
}
