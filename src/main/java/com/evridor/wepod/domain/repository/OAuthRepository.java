/*
 * Declares one suspending call that takes a code string and delivers an AuthorizationResponse
 * through the Kotlin continuation.
 */
package com.evridor.wepod.domain.repository;

import com.evridor.wepod.data.model.response.AuthorizationResponse;

import kotlin.coroutines.Continuation;
import x.ValueParam;

public interface OAuthRepository {
    Object googleLogin(
            @ValueParam String code,
            Continuation<? super AuthorizationResponse> continuation);
}
