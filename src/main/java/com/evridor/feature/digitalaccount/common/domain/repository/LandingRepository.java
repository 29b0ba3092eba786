/*
 * Declares the landing flow's data operations: reading and posting a flow state, fetching
 * auto-card request status and choice, and loading initial user info. Each method takes a Kotlin
 * Continuation and returns Object, per the Kotlin suspend-function convention: the result is
 * either the typed response or the suspension marker. Two methods may throw JSONException.
 */
package com.evridor.feature.digitalaccount.common.domain.repository;

import com.evridor.core.data.model.SayyahFlowStateResponse;
import com.evridor.feature.digitalaccount.common.data.model.LandingUserInitialInfoResponse;
import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestChoiceResponse;
import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestStatusResponse;

import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

public interface LandingRepository {
    Object getUserAutoCardRequestStatus(@Body RequestBody requestBody, Continuation<? super UserAutoCardRequestStatusResponse> continuation);

    Object getSayyahFlowState(Continuation<? super SayyahFlowStateResponse> continuation);
    /**
     * The Boolean parameter is boxed, so callers may pass null, unlike the primitive boolean taken
     * by getUserAutoCardRequestChoice.
     */
    Object postSayyahFlowState(int i, Boolean bool, String str, Continuation<? super SayyahFlowStateResponse> continuation) throws JSONException;
    Object getUserAutoCardRequestChoice(boolean z, Long l, String str, Continuation<? super UserAutoCardRequestChoiceResponse> continuation) throws JSONException;
    Object getLandingUserInitialInfo(Continuation<? super LandingUserInitialInfoResponse> continuation);
}
