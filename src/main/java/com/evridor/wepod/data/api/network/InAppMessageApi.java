/*
 * Fetches the user's in-app message campaigns through a single parameterless Retrofit suspend GET
 * that returns a list of InAppMessageModel.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.InAppMessageModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface InAppMessageApi {

    @GET("api/InAppMessaging/getUserCampaigns")
    public Object getUserCampaigns(
            Continuation<? super ArrayList<InAppMessageModel>> continuation
    );

}
