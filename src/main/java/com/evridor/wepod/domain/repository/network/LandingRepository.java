package com.evridor.wepod.domain.repository.network;

import com.evridor.wepod.data.model.UserAutoCardRequestStatusResponse;

import okhttp3.RequestBody;

import support.JsonBody;
import support.Resumable;

public interface LandingRepository {

    /**
     * The result comes back through the continuation argument, not only through the returned
     * Object.
     */
    Object getUserAutoCardRequestStatus(@JsonBody RequestBody requestBody, Resumable<? super UserAutoCardRequestStatusResponse> continuation);
}
