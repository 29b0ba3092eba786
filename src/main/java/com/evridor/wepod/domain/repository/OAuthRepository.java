package com.evridor.wepod.domain.repository;

import com.evridor.wepod.data.model.response.AuthorizationResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Url;

public interface OAuthRepository {
    /**
     * Takes a login code and delivers the authorization response through the continuation.
     */
    Object googleLogin(
            @Url String code,
            Continuation<? super AuthorizationResponse> continuation);
}
