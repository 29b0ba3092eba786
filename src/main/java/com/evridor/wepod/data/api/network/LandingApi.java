/*
 * Drives the landing stage. It loads the user's initial info, asks for the initial flow state and
 * posts to process it, and reads or sets the user's choice about automatic card requests.
 * initialFlowStateInquiry and processSayyahState both return SayyahFlowStateResponse, so inquiry
 * and processing share one model.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.SayyahFlowStateResponse;
import com.evridor.feature.digitalaccount.common.data.model.LandingUserInitialInfoResponse;
import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestChoiceResponse;
import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestStatusResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface LandingApi {
    @GET("api/Landing/getUserInitInfo")
    Object getUserInitInfo(Continuation<? super LandingUserInitialInfoResponse> $completion);

    @GET("api/Landing/initialFlowStateInquiry")
    Object initialFlowStateInquiry(Continuation<? super SayyahFlowStateResponse> $completion);

    /**
     * The method name processSayyahState differs from its processInitialFlowState path, so trace
     * the server call by its path.
     */
    @POST("api/Landing/processInitialFlowState")
    Object processSayyahState(
            @Body RequestBody body,
            Continuation<? super SayyahFlowStateResponse> $completion
    );

    /**
     * Although it is a status read, this call goes out as a POST with a body, unlike the GET reads
     * above.
     */
    @POST("api/Landing/getUserAutoCardRequestStatus")
    Object getUserAutoCardRequestStatus(
            @Body RequestBody body,
            Continuation<? super UserAutoCardRequestStatusResponse> $completion
    );

    /**
     * Returns UserAutoCardRequestChoiceResponse rather than echoing the status model.
     */
    @POST("api/Landing/setUserAutoCardRequestChoice")
    Object setUserAutoCardRequestChoice(
            @Body RequestBody body,
            Continuation<? super UserAutoCardRequestChoiceResponse> $completion
    );
}
