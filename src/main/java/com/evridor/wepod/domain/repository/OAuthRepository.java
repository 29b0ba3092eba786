package com.evridor.wepod.domain.repository;

import com.evridor.wepod.data.model.response.AuthorizationResponse;

import x.SuspendContinuation;
import x.ValueParam;

public interface OAuthRepository {
    /**
     * Takes a login code and delivers the authorization response through the continuation.
     */
    Object googleLogin(
            @ValueParam String code,
            SuspendContinuation<? super AuthorizationResponse> continuation);
}
