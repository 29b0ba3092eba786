/*
 * Declares one Retrofit suspend POST that sends a body built by the caller and decodes the reply
 * as a list of the user's groups.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.UserAllGroupsResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GroupApi {

    @POST("/api/Group/getUserAllGroups")
    Object getUserAllGroups(
            @Body RequestBody body, Continuation<? super ArrayList<UserAllGroupsResponse>> continuation);
}
