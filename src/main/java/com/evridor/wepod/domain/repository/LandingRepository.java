package com.evridor.wepod.domain.repository;

import com.evridor.wepod.data.model.response.LandingUserInitialInfoResponse;
import com.evridor.wepod.data.model.response.UserAutoCardRequestChoiceResponse;
import com.evridor.wepod.data.model.response.UserAutoCardRequestStatusResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import kotlin.coroutines.Continuation;

public interface LandingRepository {

    /**
     * Takes a raw request body and delivers the auto card request status through the continuation.
     */
    Object getUserAutoCardRequestStatus(
            @Body RequestBody requestBody,
            Continuation<? super UserAutoCardRequestStatusResponse> continuation);

    /**
     * Records the user's answer to the automatic physical card request (the call the digital
     * account use cases make) and delivers the server's reply through the continuation.
     */
    Object setUserAutoCardRequestChoice(
            boolean status,
            Long step,
            String nationalId,
            Continuation<? super UserAutoCardRequestChoiceResponse> continuation);

    /** Reads the user's initial info (address included), as GetUserInitInfoUseCase calls it. */
    Object getUserInitInfo(Continuation<? super LandingUserInitialInfoResponse> continuation);
}
