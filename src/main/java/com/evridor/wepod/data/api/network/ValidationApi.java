package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.RegisterValidationResponse;
import com.evridor.wepod.data.model.ValidationInquiryResponse;
import com.evridor.wepod.data.model.ValidationRequestDetailResponse;

import java.util.List;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;

public interface ValidationApi {

    @pg6("validation/api/v1/validation/getValidationInquiry")
    Object getValidationInquiry(@uha("processId") String processId,
                                @uha("waiting") boolean waiting,
                                b83<? super ValidationInquiryResponse> continuation);

    /**
     * All four filters are boxed, so callers may pass null for any of them, unlike the int paging
     * in the ticketing calls.
     */
    @pg6("validation/api/v1/validation/getValidationRequests")
    Object getValidationRequests(@uha("offset") Integer offset,
                                 @uha("size") Integer size,
                                 @uha("fromDate") String fromDate,
                                 @uha("toDate") String toDate,
                                 b83<? super List<ValidationRequestDetailResponse>> continuation);

    @dr9("validation/api/v1/validation/registerValidationRequest")
    Object registerValidationRequest(@h31 RequestBody requestBody,
                                     b83<? super RegisterValidationResponse> continuation);

    /**
     * Takes both a requestId and the same processId that getValidationInquiry takes; both are
     * Strings and may be null.
     */
    @pg6("validation/api/v1/validation/getValidationRequestDetails")
    Object getValidationRequestDetails(@uha("requestId") String requestId,
                                       @uha("processId") String processId,
                                       b83<? super ValidationRequestDetailResponse> continuation);
}
