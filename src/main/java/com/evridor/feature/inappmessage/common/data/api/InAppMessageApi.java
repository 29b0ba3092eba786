/*
 * Declares a Retrofit GET endpoint returning the user's campaigns as an ArrayList of
 * InAppMessageModel.
 */
package com.evridor.feature.inappmessage.common.data.api;

import com.evridor.core.data.model.InAppMessageModel;

import java.util.ArrayList;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface InAppMessageApi {

    /**
     * Shaped as a Kotlin suspend function: the list arrives through the Continuation.
     */
    @GET("api/InAppMessaging/getUserCampaigns")
    Object getUserCampaigns(Continuation<? super ArrayList<InAppMessageModel>> continuation);

}
