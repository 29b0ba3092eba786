/*
 * Declares one suspending call that sends a raw request body and resumes, through the Kotlin
 * continuation, with the user's automatic card request status.
 */
package com.evridor.wepod.domain.repository.network;

import com.evridor.wepod.data.model.UserAutoCardRequestStatusResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import kotlin.coroutines.Continuation;

public interface LandingRepository {

    Object getUserAutoCardRequestStatus(@Body RequestBody requestBody, Continuation<? super UserAutoCardRequestStatusResponse> continuation);
}
