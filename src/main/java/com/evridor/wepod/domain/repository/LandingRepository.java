package com.evridor.wepod.domain.repository;

import com.evridor.wepod.data.model.response.UserAutoCardRequestStatusResponse;

import okhttp3.RequestBody;

import x.BodyParam;
import x.SuspendContinuation;

public interface LandingRepository {

    /**
     * Takes a raw request body and delivers the auto card request status through the continuation.
     */
    Object getUserAutoCardRequestStatus(
            @BodyParam RequestBody requestBody,
            SuspendContinuation<? super UserAutoCardRequestStatusResponse> continuation);
}
